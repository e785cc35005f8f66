/*
 * Acknowledges a purchase through the client's billing service and reports the outcome to a
 * listener. call builds a Bundle holding the library version and sends it with the package name
 * and a value from the params. It then turns the reply bundle into a BillingResult. An exception
 * on the way is logged and reported as the preset service error instead. The listener is called on
 * both paths, and the Callable itself always returns null.
 */
package billing.client;

import android.os.Bundle;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class AcknowledgeTask implements Callable {
    public final BillingClientImpl client;
    public final AcknowledgePurchaseParams params;
    public final AcknowledgeListener listener;

    public AcknowledgeTask(BillingClientImpl client, AcknowledgePurchaseParams params, AcknowledgeListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        BillingClientImpl client = this.client;
        AcknowledgePurchaseParams params = this.params;
        AcknowledgeListener listener = this.listener;
        // Throws NullPointerException before any service call if no client was given.
        Objects.requireNonNull(client);
        Bundle bundle;
        try {
            c.f.b.c.f.j.d_2 service = client.service;
            String packageName = client.context.getPackageName();
            String purchaseToken = params.a;
            String billingVersion = client.libraryVersion;
            int apiVersion = c.f.b.c.f.j.a_2.a;
            Bundle bundle2 = new Bundle();
            bundle2.putString("playBillingLibraryVersion", billingVersion);
            bundle = service.h6(9, packageName, purchaseToken, bundle2);
        } catch (Exception e) {
            String error = String.valueOf(e);
            // The capacity is the error length plus 32, which is the length of the fixed prefix.
            c.f.b.c.f.j.a_2.f("BillingClient",
                    new StringBuilder(error.length() + 32).append("Error acknowledge purchase; ex: ").append(error).toString());
            BillingResult billingResult = BillingResults.serviceError;
            listener.onAcknowledgePurchaseResponse(billingResult);
            return null;
        }
        int responseCode = c.f.b.c.f.j.a_2.a(bundle, "BillingClient");
        String debugMessage = c.f.b.c.f.j.a_2.d(bundle, "BillingClient");
        // The code and message read from the reply bundle go into the BillingResult passed to the
        // listener, so callers see the service's own status.
        BillingResult.Builder builder = BillingResult.newBuilder();
        builder.setResponseCode(responseCode);
        builder.setDebugMessage(debugMessage);
        BillingResult result = builder.build();
        listener.onAcknowledgePurchaseResponse(result);
        return null;
    }
}
