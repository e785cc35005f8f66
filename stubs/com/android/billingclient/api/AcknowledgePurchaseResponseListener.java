// Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener of Google Play Billing 3.x.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
