// Stand-in for com.linecorp.linesdk.LineAccessToken of the LINE SDK.
package com.linecorp.linesdk;

public class LineAccessToken {
    /**
     * Only the string; the SDK's token also carries expiry and issue times.
     */
    private final String tokenString;

    public LineAccessToken(String tokenString) {
        this.tokenString = tokenString;
    }

    public String getTokenString() {
        return tokenString;
    }
}
