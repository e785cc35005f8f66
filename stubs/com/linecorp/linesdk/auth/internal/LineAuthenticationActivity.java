// Stand-in for com.linecorp.linesdk.auth.internal.LineAuthenticationActivity of the LINE SDK, the
// activity that LineLoginApi.getLoginIntent opens: no real LINE, it logs in a fixed test user at
// once and returns the result (RESULT_OK) to the caller. The app's manifest declares it.
package com.linecorp.linesdk.auth.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.linecorp.linesdk.LineApiResponseCode;
import java.util.ArrayList;

public class LineAuthenticationActivity extends Activity {
    public static final String EXTRA_CHANNEL_ID = "line.channelId";
    public static final String EXTRA_SCOPES = "line.scopes";
    public static final String EXTRA_RESPONSE_CODE = "line.result.responseCode";
    public static final String EXTRA_USER_ID = "line.result.userId";
    public static final String EXTRA_DISPLAY_NAME = "line.result.displayName";
    public static final String EXTRA_PICTURE_URL = "line.result.pictureUrl";
    public static final String EXTRA_ACCESS_TOKEN = "line.result.accessToken";

    /** The logged-in test user. */
    public static final String TEST_USER_ID = "U00000000000000000000000000000001";
    public static final String TEST_USER_NAME = "LINE Test User";
    /** A picture address on this machine only (nothing serves it). */
    public static final String TEST_USER_PICTURE = "http://127.0.0.1/line-test-user.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String channelId = getIntent().getStringExtra(EXTRA_CHANNEL_ID);
        Intent result = new Intent();
        // Always SUCCESS, never the CANCEL or error results the SDK's activity gives.
        result.putExtra(EXTRA_RESPONSE_CODE, LineApiResponseCode.SUCCESS.name());
        ArrayList<String> scopes = getIntent().getStringArrayListExtra(EXTRA_SCOPES);
        if (scopes != null && scopes.contains("profile")) {
            // the profile comes back only when the profile scope was asked for
            result.putExtra(EXTRA_USER_ID, TEST_USER_ID);
            result.putExtra(EXTRA_DISPLAY_NAME, TEST_USER_NAME);
            result.putExtra(EXTRA_PICTURE_URL, TEST_USER_PICTURE);
        }
        // A made-up token of the test user and channel id; the SDK's token comes from LINE's
        // servers.
        result.putExtra(EXTRA_ACCESS_TOKEN, "test-access-token." + TEST_USER_ID + "." + channelId);
        setResult(RESULT_OK, result);
        finish();
    }
}
