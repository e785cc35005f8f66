/*
 * Builder through which the Api framework asks which scopes a sign-in configuration implies and
 * creates the sign-in client. Both methods receive the options as Object and cast them to
 * GoogleSignInOptions. buildClient passes them, with the looper, client settings and connection
 * callbacks, to a new g_2.
 */
package auth.api;

import android.content.Context;
import android.os.Looper;

import c.f.b.c.b.a.g.d.g_2;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.List;

/**
 * Builder api for interacting with google signIn feature
 */
public final class GoogleSignInClientBuilder extends Api.AbstractClientBuilder
{
	@Override
	public final List getImpliedScopes(Object apiOptions)
	{


		// With no options there are no implied scopes, so an immutable empty list is returned
		// instead of calling h0 on a null reference.
		if (apiOptions == null)
		{
			return Collections.emptyList();
		}

		// Options that are not GoogleSignInOptions make this cast throw ClassCastException.
		GoogleSignInOptions options = (GoogleSignInOptions) apiOptions;
		return options.h0();
	}

	@Override
	public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptionsT, GoogleApiClient.ConnectionCallbacks connectionCallback, GoogleApiClient.a_2 connectionFailedListener)
	{
		//GoogleSignOptions object for making connection
		GoogleSignInOptions options = (GoogleSignInOptions)apiOptionsT;
		return new g_2(context, looper, clientSettings, options, connectionCallback, connectionFailedListener);
	}
}
