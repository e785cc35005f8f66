// Stand-in for com.google.android.gms.auth.api.signin.internal.SignInHubActivity of Play services
// auth, the activity that GoogleSignInClient.getSignInIntent() opens: no real Google, it signs in
// a fixed test user at once and returns that account (RESULT_OK) to the caller.
// The app's manifest declares it.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_SERVER_CLIENT_ID = "signin.serverClientId";
    public static final String EXTRA_ACCOUNT_ID = "signin.account.id";
    public static final String EXTRA_ACCOUNT_ID_TOKEN = "signin.account.idToken";
    public static final String EXTRA_ACCOUNT_DISPLAY_NAME = "signin.account.displayName";
    public static final String EXTRA_ACCOUNT_PHOTO_URL = "signin.account.photoUrl";

    /** The signed-in test user. */
    public static final String TEST_USER_ID = "100000000000000000001";
    public static final String TEST_USER_NAME = "Test User";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String clientId = getIntent().getStringExtra(EXTRA_SERVER_CLIENT_ID);
        Intent result = new Intent();
        result.putExtra(EXTRA_ACCOUNT_ID, TEST_USER_ID);
        // an ID token is only issued when one was requested for a server client id
        result.putExtra(EXTRA_ACCOUNT_ID_TOKEN, clientId == null ? null : "test-id-token." + TEST_USER_ID + "." + clientId);
        result.putExtra(EXTRA_ACCOUNT_DISPLAY_NAME, TEST_USER_NAME);
        setResult(RESULT_OK, result);
        finish();
    }
}
