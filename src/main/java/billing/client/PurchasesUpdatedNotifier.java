/*
 * Runnable that passes a stored BillingResult to the purchases-updated listener, reached through
 * the client's broadcast manager receiver.
 */
package billing.client;

import com.android.billingclient.api.BillingResult;

public final class PurchasesUpdatedNotifier implements Runnable {
    public final BillingClientImpl client;
    public final BillingResult result;

    public PurchasesUpdatedNotifier(BillingClientImpl client, BillingResult result) {
        this.client = client;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BillingClientImpl client = this.client;
        BillingResult result = this.result;
        // The purchase list is passed as null, so the listener must handle a null list.
        client.broadcastManager.receiver.listener.onPurchasesUpdated(result, null);
    }
}
