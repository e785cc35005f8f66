/*
 * Binds one APPProduct to a row of views: a container whose background shows whether the product
 * is checked, a badge shown only for valuable products, and two text views for the remark and the
 * price. setVariable and invalidateAll each set a bit in mDirtyFlags under the object lock and
 * then ask for a rebind. executeBindings later takes and clears those bits and pushes the item's
 * values onto the views. The item bit and the full-rebind bit lead to the same update, so every
 * pass rewrites all four views together.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.APPProduct;
import com.mk.read.center.utils.BindAdapterKt;

public class ProductItemBindingImpl extends AppProductBinding {
    // 0x1: item, 0x2: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Taken from slot 4 of the mapped bindings; executeBindings changes only its visibility, never
     * its content.
     */
    public final TextView badgeView;
    public final LinearLayout container2;

    public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 5 views from the layout into an array, and the private constructor
        // reads slots 0 to 4 by fixed index, so the slot order must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.container.setTag(null);
        this.container2 = (LinearLayout) bindings[0];
        this.container2.setTag(null);
        this.badgeView = (TextView) bindings[4];
        this.badgeView.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, so code holding only the
        // view can look the binding up.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 flags with the full-rebind bit 2 and schedules the first pass,
        // so the views get values even if no item is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bool = true;
        // Only id 27 is accepted; any other id returns false and leaves the flags untouched.
        if (27 == variableId) {
            this.product = (APPProduct) variable;
            synchronized (this) {
                // OR-ing keeps bits from earlier calls that have not yet been bound.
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
            // Snapshot and clear happen under the lock, so a setter that runs after this point
            // sets fresh bits that keep hasPendingBindings true and are handled on the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        APPProduct aPPProduct = this.product;
        CharSequence productRemark = null;
        int backgroundRes = 0;
        // Mask 0x3 covers the item bit and the full-rebind bit; right after construction the flags
        // are 2, and 2 & 3 = 2, so this branch runs even if product is still null.
        long itemDirty = dirtyFlags & 0x3L;
        CharSequence price;
        int badgeVisibility;
        if (itemDirty != 0L) {
            boolean checked;
            boolean valuable;
            if (aPPProduct != null) {
                price = aPPProduct.getPrice();
                productRemark = aPPProduct.getProductRemark();
                checked = aPPProduct.isChecked();
                valuable = aPPProduct.isValuable();
            } else {
                price = null;
                valuable = false;
                checked = false;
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
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a badge that is not valuable keeps its
            // layout space but is not drawn.
            if (valuable) {
                badgeVisibility = 0;
            } else {
                badgeVisibility = 4;
            }
        } else {
            price = null;
            badgeVisibility = 0;
        }
        // Views are touched only when one of the two bits was set; a pass with neither bit leaves
        // them as they were.
        if ((dirtyFlags & 0x3L) != 0L) {
            BindAdapterKt.setBackground(this.container, backgroundRes);
            this.badgeView.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.nameText, productRemark);
            TextViewBindingAdapter.setText(this.priceText, price);
        }
    }
}
