/*
 * Callable that makes one call on the client's billing service with the package name, a value from
 * the given SkuDetails and the sku type, and returns the service's reply unchanged.
 */
package billing.client;

import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class SkuDetailsQuery implements Callable {
    public final BillingClientImpl client;
    public final SkuDetails skuDetails;
    public final String skuType;

    public SkuDetailsQuery(BillingClientImpl client, SkuDetails skuDetails, String skuType) {
        this.client = client;
        this.skuDetails = skuDetails;
        this.skuType = skuType;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws RemoteException {
        BillingClientImpl client = this.client;
        SkuDetails skuDetails = this.skuDetails;
        String skuType = this.skuType;
        // A RemoteException from the service is not caught here; it reaches whoever runs the
        // Callable, such as an executor's Future.
        return client.service.S2(3, client.context.getPackageName(), skuDetails.d(), skuType, null);
    }
}
