// Stand-in for com.linecorp.linesdk.LineCredential of the LINE SDK.
package com.linecorp.linesdk;

public class LineCredential {
    /**
     * No scopes are kept; the SDK's LineCredential also lists the granted scopes.
     */
    private final LineAccessToken accessToken;

    public LineCredential(LineAccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public LineAccessToken getAccessToken() {
        return accessToken;
    }
}
