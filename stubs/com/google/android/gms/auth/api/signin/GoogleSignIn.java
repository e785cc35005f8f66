// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn of Play services auth.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED: the status when no account came back. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** The account that SignInHubActivity returned, or a failed Task when there is none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String id = data == null ? null : data.getStringExtra(SignInHubActivity.EXTRA_ACCOUNT_ID);
        // Any missing account id, including a null intent, gives the cancelled status here, while
        // the library can also report other failure codes.
        if (id == null) return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign-in cancelled")));
        return Tasks.forResult(new GoogleSignInAccount(
                id,
                data.getStringExtra(SignInHubActivity.EXTRA_ACCOUNT_ID_TOKEN),
                data.getStringExtra(SignInHubActivity.EXTRA_ACCOUNT_DISPLAY_NAME),
                data.getStringExtra(SignInHubActivity.EXTRA_ACCOUNT_PHOTO_URL)));
    }
}
