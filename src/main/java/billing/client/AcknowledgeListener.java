/*
 * Callback receiving the BillingResult after a purchase acknowledgement attempt finishes.
 */
package billing.client;

import com.android.billingclient.api.BillingResult;

public interface AcknowledgeListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
