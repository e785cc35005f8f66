/*
 * Binds one purchasable SKU row. setVariable with id 27 stores a MySkuDetails and requests a
 * rebind. executeBindings then turns the model into a background drawable, the visibility of an
 * image and two texts. The checked flag picks the checked or unchecked background, and the
 * valuable flag shows or hides the image. The title gets the billing SkuDetails price string and
 * the price view gets the model's SpannableString. Dirty bits are swapped out under the object
 * lock, and all four view updates run together whenever bit 1 or bit 2 is set.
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

import com.android.billingclient.api.SkuDetails;
import com.mk.read.center.models.MySkuDetails;
import com.mk.read.center.utils.BindAdapterKt;

import androidx.databinding.DataBindingComponent;

public class SkuItemBinding extends SkuDetailsBinding4 {
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final ImageView mboundView4;

    public SkuItemBinding(DataBindingComponent bindingComponent, View root) {
        // All five views carry layout tags, so no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SkuItemBinding(DataBindingComponent bindingComponent, View root,

            Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        // Lets the data binding library recover this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            this.skuDetails = (MySkuDetails) variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(27);
            // Tells observers of this binding that variable 27 changed before the rebind is
            // queued.
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These defaults hold when skuDetails is null: unchecked background, image hidden, and
        // null for both texts.
        String skuPriceValueOfPrice = null;
        int ivFlag = 0;
        SpannableString priceValue = null;
        int ivVisibleValueOfIsChecked = 0;
        MySkuDetails skuDetailsValue = this.skuDetails;

        if ((dirtyFlags & 3L) != 0L) {
            boolean isChecked = false;
            boolean isValuable = false;
            SkuDetails sku = null;

            // A null model leaves isChecked and isValuable false and sku null, so the defaults
            // above are used.
            if (skuDetailsValue != null) {
                priceValue = skuDetailsValue.getPrice();
                isChecked = skuDetailsValue.isChecked();
                isValuable = skuDetailsValue.isValuable();
                sku = skuDetailsValue.getSku();
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isChecked) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isValuable) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
            // background drawable resources for the checked / unchecked state
            ivFlag = isChecked ? R.drawable.bg_price_item_checked : R.drawable.bg_price_item_unchecked;
            // 0 and 8 are View.VISIBLE and View.GONE. For example, isValuable true gives 0 and the
            // image shows; false gives 8 and the image is removed from the layout.
            ivVisibleValueOfIsChecked = isValuable ? 0 : 8;
            // The billing SkuDetails can be absent even when the model exists; the title text then
            // stays null.
            if (sku != null) {
                skuPriceValueOfPrice = sku.getPrice();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The BindAdapterKt helper receives the root layout and the resource id chosen above,
            // not a Drawable.
            BindAdapterKt.setBackground(this.rootLayout, ivFlag);
            this.mboundView4.setVisibility(ivVisibleValueOfIsChecked);
            TextViewBindingAdapter.setText(this.titleView, skuPriceValueOfPrice);
            TextViewBindingAdapter.setText(this.priceView, priceValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: a pending bit 1 is replaced by bit 2, which still passes the
            // mask 3 check.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
