/*
 * Callback receiving the BillingResult and purchase token after a consume request.
 */
package billing.client;

import com.android.billingclient.api.BillingResult;

public interface ConsumeListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
