/*
 * Sets up the SMS retriever API once per class load. The static block creates the client key, an
 * SmsClientBuilder, and an Api named "SmsRetriever.API" that joins them. Each instance is then
 * built against that api with null options and default settings.
 */
package app.sms;

import android.content.Context;

import c.f.b.c.f.c.i_2;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Api.ApiOptions.NoOptions;
import com.google.android.gms.common.api.GoogleApi;

public abstract class SmsRetrieverClient extends GoogleApi<NoOptions> {

  public static final Api<NoOptions> api;
  public static final Api.AbstractClientBuilder<i_2, NoOptions> clientBuilder;
  public static final Api.ClientKey<i_2> clientKey;

  static {
    clientKey = new Api.ClientKey<>();
    clientBuilder = new SmsClientBuilder();
    // This must run after clientKey and clientBuilder are assigned, because the Api takes both;
    // reordering would pass null.
    api = new Api<>("SmsRetriever.API", SmsRetrieverClient.clientBuilder, clientKey);
  }

  public SmsRetrieverClient(Context context) {
    super(context, api, null, GoogleApi.Settings.DEFAULT_SETTINGS);
  }
}
