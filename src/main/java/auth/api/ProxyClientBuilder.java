/*
 * Creates the client for the proxy API that AuthProxy registers. buildClient casts the untyped
 * options to NoOptions and constructs a c_2 from them plus the context, looper, client settings
 * and connection callbacks. The client type matches the type of AuthProxy's proxyClientKey.
 */
package auth.api;

import android.content.Context;
import android.os.Looper;

import c.f.b.c.f.e.c_2;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class ProxyClientBuilder extends Api.AbstractClientBuilder
{
	@Override
	public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, GoogleApiClient.ConnectionCallbacks aconnectioncallbacks, GoogleApiClient.a_2 connectionFailedListener)
	{
		NoOptions options = (NoOptions)object;
		return new c_2(context, looper, clientSettings, options, aconnectioncallbacks, connectionFailedListener);
	}
}
