// Stand-in for com.linecorp.linesdk.LineApiResponseCode of the LINE SDK, which no registry here
// serves.
package com.linecorp.linesdk;

/**
 * Only three codes; the SDK also has NETWORK_ERROR, SERVER_ERROR and AUTHENTICATION_AGENT_ERROR.
 */
public enum LineApiResponseCode {
    SUCCESS,
    CANCEL,
    INTERNAL_ERROR
}
