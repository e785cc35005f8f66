/*
 * Builds the API client for AccountTransferOptions. buildClient casts the untyped options to that
 * type and passes them, with the context, looper, client settings and both connection callbacks,
 * to a new l_2. Options of another type make the cast throw ClassCastException.
 */
package auth.transfer;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

//helper class for transferring meta data
public final class MetaDataClientBuilder extends Api.AbstractClientBuilder
{
	@Override
	public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptionsT, GoogleApiClient.ConnectionCallbacks connectionCallback, GoogleApiClient.a_2 connectionFailedLiscenecr)
	{
		AccountTransferOptions options = (AccountTransferOptions)apiOptionsT;
		return new c.f.b.c.f.e.l_2(context, looper, clientSettings, options, connectionCallback, connectionFailedLiscenecr);
	}
}
