// Stand-in for com.android.billingclient.api.ConsumeResponseListener of Google Play Billing 3.x.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
