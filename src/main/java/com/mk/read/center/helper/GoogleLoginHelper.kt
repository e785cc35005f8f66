/*
 * Builds a Google sign-in client for the activity that asks for an ID token tied to the app's
 * google_client_id string resource, plus the user's email.
 */
package com.mk.read.center.helper

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.mk.read.center.R
import java.util.Objects

object GoogleLoginHelper {
    fun getGoogleSignInClient(activity: Activity): GoogleSignInClient {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.google_client_id))
            .requestEmail()
            .build()
        // Throws NullPointerException with this message if gso is null.
        Objects.requireNonNull(gso, "null reference")
        return GoogleSignIn.getClient(activity, gso)
    }
}
