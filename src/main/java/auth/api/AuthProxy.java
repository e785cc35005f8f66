/*
 * Static wiring for the proxy API: a client key and a ProxyClientBuilder are combined into an Api
 * named "Auth.PROXY_API" with NoOptions options, alongside a shared ProxyApi instance.
 */
package auth.api;

import c.f.b.c.f.e.c_2;
import c.f.b.c.f.e.f_2;

import com.google.android.gms.auth.api.proxy.ProxyApi;
import com.google.android.gms.common.api.Api;

public final class AuthProxy
{
	public static final Api.ClientKey<c_2> proxyClientKey = new Api.ClientKey<>();
	public static final Api.AbstractClientBuilder<c_2, NoOptions> proxyClientBuilder = new ProxyClientBuilder();
	/**
	 * Static fields initialise in textual order, so the builder and key must be declared above
	 * this line or the Api would receive nulls.
	 */
	public static final Api<NoOptions> proxyApi = new Api<>("Auth.PROXY_API", proxyClientBuilder, proxyClientKey);
	public static final ProxyApi proxyInstance = new f_2();

}
