/*
 * Builds the client for the SMS retriever API. buildClient casts the options to NoOptions and
 * constructs a c.f.b.c.f.c.i_2 from the context, looper, client settings and both callbacks.
 */
package app.sms;

import android.content.Context;
import android.os.Looper;

import c.f.b.c.c.k.k.c_2;
import c.f.b.c.c.k.k.i_2;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ClientSettings;

public final class SmsClientBuilder extends Api.AbstractClientBuilder {

  @Override
  public final Api.Client buildClient(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      Object apiOptions,
      c_2 connectionCallback,
      i_2 connectionFailedListener) {
    // The cast throws ClassCastException for any other options type, and options itself is not
    // handed to the client.
    Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) apiOptions;
    return new c.f.b.c.f.c.i_2(context, looper, clientSettings, connectionCallback,
        connectionFailedListener);
  }
}
