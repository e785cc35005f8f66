/*
 * Binds one purchase option from a MySkuDetails model to a price card. The card has a background
 * that follows the checked state, two badge views shown or hidden by the economic and valuable
 * flags, and two price texts. setVariable() with id 27 stores the model and raises bit 0x1, and
 * invalidateAll() sets 0x2. On either bit, executeBindings() clears the flags under the lock,
 * rereads every property and writes all five views at once.
 */
package app.databinding;

import com.mk.read.center.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SkuDetailsBinding3 extends SkuDetailsBinding2 {

    /**
     * Outer LinearLayout from slot 0, the root of the mapped layout.
     */
    public final android.widget.LinearLayout container;
    /**
     * Badge views from slots 4 and 5, toggled by the valuable and economic flags.
     */
    public final android.widget.TextView valuableView;
    public final android.widget.TextView economicView;
    /**
     * Pending bits guarded by synchronized (this): 0x1 marks a new model and 0x2 a full rebind.
     */
    public long dirtyFlags = -1L;

    public SkuDetailsBinding3(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // Six slots, 0 to 5, read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private SkuDetailsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes content layout, price, then original price, which are slots 1, 3
        // and 2.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        // Each of the six mapped views has its binding tag cleared once mapping is done.
        this.root.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.valuableView = (android.widget.TextView) bindings[4];
        this.valuableView.setTag(null);
        this.economicView = (android.widget.TextView) bindings[5];
        this.economicView.setTag(null);
        this.originalPriceText.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, then queues the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing in one locked step lets a model set during the pass raise a new
            // bit and schedule another pass.
            this.dirtyFlags = 0;
        }
        int checkedBackgroundRes = 0;
        int economicVisibility = 0;
        int valuableVisibility = 0;
        java.lang.String skuDetailsSkuA = null;
        java.lang.CharSequence skuDetailsPrice = null;
        // Snapshot of the field. A new value set through setVariable() raises 0x1 again and waits for the
        // next pass.
        com.mk.read.center.models.MySkuDetails skuDetails = mSkuDetails;
        boolean skuDetailsChecked = false;
        boolean skuDetailsEconomic = false;
        com.android.billingclient.api.SkuDetails skuDetailsSku = null;
        boolean skuDetailsValuable = false;

        if ((dirtyFlags & 3L) != 0) {

                // A null model leaves the defaults: the unchecked background, both badges
                // INVISIBLE and null price texts.
                if (skuDetails != null) {
                    // read skuDetails.price
                    skuDetailsPrice = skuDetails.getPrice();
                    // read skuDetails.checked
                    skuDetailsChecked = skuDetails.isChecked();
                    // read skuDetails.economic
                    skuDetailsEconomic = skuDetails.isEconomic();
                    // read skuDetails.valuable
                    skuDetailsValuable = skuDetails.isValuable();
                    // read skuDetails.sku
                    skuDetailsSku = skuDetails.getSku();
                }

        if((dirtyFlags & 3L) != 0) {
            if(skuDetailsChecked) {
                    dirtyFlags |= 8L;
            }
            else {
                    dirtyFlags |= 4L;
            }
        }

        if((dirtyFlags & 3L) != 0) {
            if(skuDetailsEconomic) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        if((dirtyFlags & 3L) != 0) {
            if(skuDetailsValuable) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
                // Example: checked true picks bg_price_item_checked, and false or a null model
                // picks bg_price_item_unchecked.
                checkedBackgroundRes = skuDetailsChecked ? R.drawable.bg_price_item_checked : R.drawable.bg_price_item_unchecked;
                // read skuDetails.economic ? 0 : 4
                economicVisibility = skuDetailsEconomic ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read skuDetails.valuable ? 0 : 4
                valuableVisibility = skuDetailsValuable ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // The price shown in priceText comes from the billing SkuDetails. Without a sku it
                // stays null, while originalPriceText still shows the model's own price.
                if (skuDetailsSku != null) {
                    // read skuDetails.sku.getPrice()
                    skuDetailsSkuA = skuDetailsSku.getPrice();
                }
        }
        if ((dirtyFlags & 3L) != 0) {
            // All five views are written together whenever 0x1 or 0x2 is pending.
            com.mk.read.center.utils.BindAdapterKt.setBackground(this.root, checkedBackgroundRes);
            this.valuableView.setVisibility(valuableVisibility);
            this.economicView.setVisibility(economicVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, skuDetailsSkuA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, skuDetailsPrice);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (27 == variableId) {
            // A value of another type fails the cast with ClassCastException. A null is stored and
            // leads to the default display.
            mSkuDetails = (com.mk.read.center.models.MySkuDetails) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which still causes a full reread of the stored
            // model.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed field by field, so a change inside the same object shows only
        // after setVariable() or invalidateAll().
        return false;
    }
}
