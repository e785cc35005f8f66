// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions of Play services auth,
// which no registry here serves.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null);

    /** The server's OAuth client id for which an ID token is asked, or null for none. */
    final String serverClientId;

    private GoogleSignInOptions(String serverClientId) {
        this.serverClientId = serverClientId;
    }

    public static final class Builder {
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            serverClientId = options.serverClientId;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        /** The stand-in account carries no email, and no caller reads one. */
        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            // Only the server client id is kept, while the library's options also record the
            // requested scopes.
            return new GoogleSignInOptions(serverClientId);
        }
    }
}
