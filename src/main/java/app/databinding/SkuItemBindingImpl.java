/*
 * Binds one MySkuDetails to a selectable price row. The container background shows the checked
 * state, an icon appears only for valuable items, and three text views show the SKU's price, the
 * product name and a formatted price. setVariable stores the item and sets dirty bit 0x1,
 * invalidateAll sets the full-rebind bit 0x2, and each requests a rebind. executeBindings
 * snapshots and clears the flags under the lock and, when either bit is set, rewrites all five
 * views together.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.SkuDetails;
import com.mk.read.center.models.MySkuDetails;
import com.mk.read.center.utils.BindAdapterKt;

public class SkuItemBindingImpl extends SkuDetailsBinding {
    // 0x1: item, 0x2: full rebind
    public long mDirtyFlags = -1L;
    public final LinearLayout container3;
    public final ImageView iconView;

    public SkuItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 6 views, and slots 0 to 5 are read by fixed index below, so they
        // must match the layout order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private SkuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the container from slot 1 and the three text views from slots 4, 2
        // and 3 in that parameter order; container3 and iconView are this class's own fields.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        this.container.setTag(null);
        this.container3 = (LinearLayout) bindings[0];
        this.container3.setTag(null);
        this.iconView = (ImageView) bindings[5];
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with bit 2 and schedules the first pass, so the views are set
        // even before an item arrives.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bool = true;
        // Only id 27 is accepted; other ids return false and leave the flags untouched.
        if (27 == variableId) {
            this.skuDetails = (MySkuDetails) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means bits set by setVariable after this point survive for
            // the next pass.
            this.mDirtyFlags = 0L;
        }
        MySkuDetails mySkuDetails = this.skuDetails;
        String skuText = null;
        int backgroundRes = 0;
        // After setVariable the flags are 0x1, and 0x1 & 0x3 = 1, so the item's values are read;
        // flags of 0 skip everything.
        long itemDirty = dirtyFlags & 0x3L;
        String productName;
        SpannableString price;
        int iconVisibility;
        if (itemDirty != 0L) {
            boolean checked;
            boolean valuable;
            SkuDetails sku;
            if (mySkuDetails != null) {
                productName = mySkuDetails.getProductName();
                price = mySkuDetails.getPrice();
                checked = mySkuDetails.isChecked();
                valuable = mySkuDetails.isValuable();
                sku = mySkuDetails.getSku();
            } else {
                sku = null;
                productName = null;
                price = null;
                checked = false;
                valuable = false;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= checked ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= valuable ? 0x20L : 0x10L;
            }
            if (checked) {
                backgroundRes = R.drawable.bg_price_item_checked;
            } else {
                backgroundRes = R.drawable.bg_price_item_unchecked;
            }
            if (valuable) {
                iconVisibility = 0;
            } else {
                // 8 is View.GONE, so for an item that is not valuable the icon takes no layout
                // space, unlike View.VISIBLE (0).
                iconVisibility = 8;
            }
            // The SKU price is read only when getSku returns a non-null SkuDetails; otherwise
            // titleText gets null.
            if (sku != null)
                skuText = sku.getPrice();
        } else {
            productName = null;
            price = null;
            iconVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            BindAdapterKt.setBackground(this.container, backgroundRes);
            this.iconView.setVisibility(iconVisibility);
            // titleText gets the SkuDetails price, priceText the product name, and
            // originalPriceText the SpannableString price.
            TextViewBindingAdapter.setText(this.titleText, skuText);
            TextViewBindingAdapter.setText(this.priceText, productName);
            TextViewBindingAdapter.setText(this.originalPriceText, price);
        }
    }
}
