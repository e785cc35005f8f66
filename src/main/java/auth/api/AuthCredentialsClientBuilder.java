/*
 * Client builder that the Api framework calls to create the credentials client. buildClient casts
 * the untyped options to Auth.AuthCredentialsOptions and hands them to a new m_2, together with
 * the context, looper, client settings and both connection callbacks. Options of any other type
 * make the cast throw ClassCastException.
 */
package auth.api;

import android.content.Context;
import android.os.Looper;

import c.f.b.c.f.d.m_2;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * helps establish connection for credentials
 */
public final class AuthCredentialsClientBuilder extends Api.AbstractClientBuilder
{
	@Override
	public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
						  Object objectOptionsT, GoogleApiClient.ConnectionCallbacks aconnectioncallbacks,
						  GoogleApiClient.a_2 connectionFailedListener)
	{
		Auth.AuthCredentialsOptions options = (Auth.AuthCredentialsOptions) objectOptionsT;
		return new m_2(context, looper, settings, options, aconnectioncallbacks, connectionFailedListener);
	}
}
