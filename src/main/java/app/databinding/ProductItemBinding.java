/*
 * Follows a dirty-bit cycle: setVariable stores the product, sets 0x1 and requests a rebind, and
 * invalidateAll() sets 0x2. When either bit is set, executeBindings() takes a snapshot of the
 * flags, reads every product field at once and writes all five views together. The price arrives
 * as a SpannableString and is handed to priceView as a CharSequence without being turned into a
 * String.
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
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.APPProduct;
import com.mk.read.center.utils.BindAdapterKt;

import androidx.databinding.DataBindingComponent;

/**
 * Binds one APPProduct (variable ID 27). It sets the name, remark and price text, a checked or
 * unchecked background on rootLayout, and shows mboundView5 only for valuable products.
 */
public class ProductItemBinding extends ProductBinding {

    /**
     * The constructor's call to invalidateAll() overwrites this with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final ImageView mboundView5;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots, all filled from binding tags since no id map is given. Slot 0 is the outer
        // LinearLayout and slot 5 is the ImageView whose visibility follows valuable.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view is captured, and the root then keeps this
        // binding under R.id.dataBinding.
        this.rootLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.descView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ID 27 is accepted. A value that is not an APPProduct fails the cast with
        // ClassCastException, while a null value is stored as it is.
        if (27 == variableId) {
            this.product = (APPProduct) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step, so a setVariable call made during the
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        APPProduct product = this.product;
        String productName = null;
        String productRemark = null;
        int productItemViewBackgroundDrawable = 0;
        long productDirty = dirtyFlags & 0x3L;
        SpannableString price;
        int valuableVisibility;
        if (productDirty != 0L) {
            boolean checked;
            boolean valuable;
            // With a null product, name, remark and price stay null and both flags are false. The
            // row then gets the unchecked background, null texts and a hidden mboundView5.
            if (product != null) {
                productName = product.getProductName();
                price = product.getPrice();
                productRemark = product.getProductRemark();
                checked = product.isChecked();
                valuable = product.isValuable();
            } else {
                price = null;
                valuable = false;
                checked = false;
            }
            if (productDirty != 0L) {
                dirtyFlags |= checked ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= valuable ? 0x20L : 0x10L;
            }
            // checked chooses between the two price-item drawables; the drawable id is handed to
            // BindAdapterKt.setBackground below.
            productItemViewBackgroundDrawable = checked ? R.drawable.bg_price_item_checked : R.drawable.bg_price_item_unchecked;
            valuableVisibility = valuable ? View.VISIBLE : View.GONE;
        } else {
            // Left at 0 here; the write block below tests the same 0x3 mask, so these values are
            // never applied.
            price = null;
            valuableVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            BindAdapterKt.setBackground(this.rootLayout, productItemViewBackgroundDrawable);
            this.mboundView5.setVisibility(valuableVisibility);
            TextViewBindingAdapter.setText(this.descView, productRemark);
            TextViewBindingAdapter.setText(this.nameView, productName);
            TextViewBindingAdapter.setText(this.priceView, price);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
