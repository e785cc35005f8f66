// Stand-in for com.android.billingclient.api.BillingClient of Google Play Billing 3.x, which no
// registry here serves. It answers unpaid: it connects, lists no purchase and no SkuDetails, and
// a launched billing flow ends as USER_CANCELED, unless a test's own call to setTestPurchases or
// setTestSkuDetails says otherwise. Listeners are called on the main thread, as the library does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {

    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    /** What the test's Play account holds: purchases by sku type, and the SkuDetails it offers. */
    private static final List<Purchase> testInApp = new ArrayList<>();
    private static final List<Purchase> testSubs = new ArrayList<>();
    private static final List<SkuDetails> testSkuDetails = new ArrayList<>();

    /**
     * For tests only: the purchases of skuType ({@link SkuType}) that the account holds. A billing
     * flow for one of their skus ends paid with that purchase; queryPurchases lists them until
     * consumed. An empty list clears them.
     */
    public static synchronized void setTestPurchases(String skuType, List<Purchase> purchases) {
        List<Purchase> list = SkuType.SUBS.equals(skuType) ? testSubs : testInApp;
        list.clear();
        list.addAll(purchases);
    }

    /** For tests only: the SkuDetails the store offers. An empty list clears them. */
    public static synchronized void setTestSkuDetails(List<SkuDetails> skuDetails) {
        testSkuDetails.clear();
        testSkuDetails.addAll(skuDetails);
    }

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is dropped. The library's builder keeps it, and its build() throws when the
     * context is null.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder() {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            if (!pendingPurchases) throw new IllegalArgumentException("Support for pending purchases must be enabled. Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // This always succeeds. The library binds to the Play Store service, can answer with other
        // codes, and calls onBillingServiceDisconnected when the connection drops; this stub never
        // calls it.
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) return new Purchase.PurchasesResult(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), null);
        synchronized (BillingClient.class) {
            List<Purchase> list = SkuType.SUBS.equals(skuType) ? testSubs : testInApp;
            return new Purchase.PurchasesResult(result(BillingResponseCode.OK, ""), new ArrayList<>(list));
        }
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        if (!ready) {
            main.post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), null));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (SkuDetails d : testSkuDetails) {
                if (params.getSkusList().contains(d.getSku()) && params.getSkuType().equals(d.getType())) found.add(d);
            }
        }
        main.post(() -> detailsListener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /** The flow "launches" (OK) and then tells the PurchasesUpdatedListener how it ended. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        Purchase bought = null;
        synchronized (BillingClient.class) {
            String sku = params.skuDetails.getSku();
            for (Purchase p : purchasesOf(params.skuDetails)) {
                if (sku.equals(p.getSku())) bought = p;
            }
        }
        Purchase purchase = bought;
        main.post(() -> {
            if (purchase == null) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled"), null);
            } else {
                listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        BillingResult r = result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token");
        if (!ready) r = result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        else synchronized (BillingClient.class) {
            for (List<Purchase> list : lists()) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPurchaseToken().equals(params.getPurchaseToken())) {
                        list.set(i, list.get(i).acknowledged());
                        r = result(BillingResponseCode.OK, "");
                    }
                }
            }
        }
        BillingResult answer = r;
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(answer));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        BillingResult r = result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token");
        if (!ready) r = result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        else synchronized (BillingClient.class) {
            for (List<Purchase> list : lists()) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).getPurchaseToken().equals(params.getPurchaseToken())) {
                        list.remove(i);
                        r = result(BillingResponseCode.OK, "");
                    }
                }
            }
        }
        BillingResult answer = r;
        main.post(() -> consumeListener.onConsumeResponse(answer, params.getPurchaseToken()));
    }

    private static List<Purchase> purchasesOf(SkuDetails details) {
        return SkuType.SUBS.equals(details.getType()) ? testSubs : testInApp;
    }

    private static List<List<Purchase>> lists() {
        List<List<Purchase>> all = new ArrayList<>();
        all.add(testInApp);
        all.add(testSubs);
        return all;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}
