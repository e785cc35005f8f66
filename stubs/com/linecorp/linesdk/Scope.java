// Stand-in for com.linecorp.linesdk.Scope of the LINE SDK.
package com.linecorp.linesdk;

public class Scope {
    /**
     * The only scope here; the SDK also defines OPENID_CONNECT, OC_EMAIL and others.
     */
    public static final Scope PROFILE = new Scope("profile");

    private final String code;

    private Scope(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
