/*
 * Options type carrying no settings; AuthProxy uses it as the option type of the proxy Api.
 */
package auth.api;

import com.google.android.gms.common.api.Api;

public final class NoOptions implements Api.ApiOptions.a_2, Api.ApiOptions
{
	public NoOptions(){}
}
