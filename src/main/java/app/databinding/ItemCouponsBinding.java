/*
 * Shows one Coupon in a list row. setCoupon stores the coupon, sets bit 0x1 under the lock,
 * notifies listeners and requests a rebind. executeBindings snapshots and clears the flags,
 * derives five texts and the stamp's visibility from the coupon, then writes them all to the
 * views. The derived state is ranked: being used is tested before expiry, and usable means
 * neither. mDirtyFlags and the mCoupon field held by the CouponBinding base are the shared state,
 * and the constructor's invalidateAll forces a full first bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mk.read.center.models.Coupon;

/**
 * Binding of item_coupons (CouponListFragment's list item), bound to the item variable m (id 27),
 * a Coupon. Slots: 0 the root ConstraintLayout (tag layout/item_coupons_0; CouponListFragment
 * listens to it as btn_go), 1 and 2 two guidelines (binding_1, binding_2), 3 the used/expired
 * stamp image (binding_3), 4 where the coupon came from (binding_4), 5 its amount (binding_5),
 * 6 what is left of it (binding_6), 7 its state, to use, used or expired (binding_7), 8 the expiry
 * date (binding_8). The stamp shows once the coupon is used up or expired.
 * Bit 0x1 is the coupon, 0x2 a full rebind.
 */
public class ItemCouponsBinding extends CouponBinding {

    public long mDirtyFlags = -1L;

    public ItemCouponsBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots, 0 to 8, all found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ItemCouponsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the two guidelines and the stamp before the root layout, not in slot
        // order, so each cast must match its slot.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (Guideline) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // The base keeps neither guideline; their tags are cleared like every tagged view's.
        ((Guideline) bindings[1]).setTag(null);
        ((Guideline) bindings[2]).setTag(null);
        this.couponImage.setTag(null);
        this.couponLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.discountText.setTag(null);
        this.validText.setTag(null);
        this.expireText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 instead of adding to it; executeBindings handles both
                // bits the same way, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the coupon; a value that is not a Coupon throws ClassCastException.
        if (27 == variableId) {
            setCoupon((Coupon) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCoupon(Coupon coupon) {
        this.mCoupon = coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the read means a setCoupon during binding sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        Coupon coupon = this.mCoupon;
        String channel = null;
        String count = null;
        String surplus = null;
        String state = null;
        String expire = null;
        boolean usable = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null coupon leaves the texts empty and the stamp hidden.
            if (coupon != null) {
                channel = coupon.getChannel();
                count = String.valueOf(coupon.getCount());
                surplus = String.valueOf(coupon.getSurplus());
                // overdueTime is epoch milliseconds as text; GetoverdueTime and isExpire parse it.
                expire = coupon.GetoverdueTime() + "\u5230\u671f";
                // Any nonzero value counts as used, 2 as much as 1.
                boolean used = coupon.getUsed() != 0;
                // isExpire is not consulted for a used coupon, so a used coupon that has also
                // lapsed still counts as used, not expired.
                boolean expired = !used && coupon.isExpire();
                usable = !used && !expired;
                // Picks the first label when used, the second when expired and the third
                // otherwise; with used 0 and isExpire true, the second label is shown.
                state = used ? "\u5df2\u4f7f\u7528" : expired ? "\u5df2\u8fc7\u671f" : "\u53bb\u4f7f\u7528";
            }
            // The stamp needs a coupon that is not usable. A null coupon leaves usable false but
            // still hides the stamp, while a used or expired coupon shows it.
            this.couponImage.setVisibility(coupon != null && !usable ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.titleText, channel);
            TextViewBindingAdapter.setText(this.priceText, count);
            TextViewBindingAdapter.setText(this.discountText, surplus);
            TextViewBindingAdapter.setText(this.validText, state);
            TextViewBindingAdapter.setText(this.expireText, expire);
        }
    }
}
