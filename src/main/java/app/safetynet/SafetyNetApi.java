/*
 * Builds the single Api descriptor named "SafetyNet.API" from a client key and a
 * SafetyNetClientBuilder, with no options.
 */
package app.safetynet;

import com.google.android.gms.common.api.Api;

/**
 * Entry point for the SafetyNet API.
 */
public final class SafetyNetApi {
    public static final Api.ClientKey<c.f.b.c.f.k.n_2> clientKey = new Api.ClientKey<>();
    public static final Api.AbstractClientBuilder<c.f.b.c.f.k.n_2, Api.ApiOptions.NoOptions> clientBuilder = new SafetyNetClientBuilder();
    @Deprecated
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("SafetyNet.API", clientBuilder, clientKey);
}
