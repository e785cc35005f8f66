/*
 * Supplies the client for SafetyNetApi.API by passing context, looper, settings and both callbacks
 * to the c.f.b.c.f.k.n_2 constructor.
 */
package app.safetynet;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class SafetyNetClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        return new c.f.b.c.f.k.n_2(context, looper, clientSettings, connectionCallbacks, failedListener);
    }
}
