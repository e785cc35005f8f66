package auth.transfer;

import com.google.android.gms.auth.api.accounttransfer.AccountTransferClient;
import com.google.android.gms.common.api.Status;

public final class AccountTransferCallback
		extends c.f.b.c.f.e.k_2
{
	public final AccountTransferClient.zzc callback;

	public AccountTransferCallback(AccountTransferClient.zzc callback)
	{
		this.callback = callback;
	}

	/**
	 * pass status to callback
	 * @param status -> status to be set
	 */
	@Override
	public final void onFailure(Status status)
	{
		// The failure status is forwarded unchanged to the wrapped callback.
		this.callback.zza(status);
	}

	/**
	 * completes the callback with a null result
	 */
	@Override
	public final void zzd()
	{
		// Success carries no value, so the result is set to null.
		this.callback.setResult(null);
	}
}
