/*
 * Callbacks for billing setup finishing and the service disconnecting.
 */
package billing.client;

import com.android.billingclient.api.BillingResult;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult billingResult);
}
