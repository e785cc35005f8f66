// Stand-in for com.linecorp.linesdk.LineApiError of the LINE SDK.
package com.linecorp.linesdk;

public class LineApiError {
    public static final LineApiError DEFAULT = new LineApiError(-1, null);

    private final int httpResponseCode;
    /**
     * No getHttpResponseCode or getMessage here; the SDK's LineApiError exposes both, so only
     * toString shows them.
     */
    private final String message;

    public LineApiError(int httpResponseCode, String message) {
        this.httpResponseCode = httpResponseCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LineApiError{httpResponseCode=" + httpResponseCode + ", message='" + message + "'}";
    }
}
