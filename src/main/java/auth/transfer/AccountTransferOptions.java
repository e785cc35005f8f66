/*
 * Options type with no settings, marked as not required, and cast to by MetaDataClientBuilder.
 */
package auth.transfer;

import com.google.android.gms.common.api.Api;

public final class AccountTransferOptions implements Api.ApiOptions.NotRequiredOptions, Api.ApiOptions
{
	public AccountTransferOptions(){}
}
