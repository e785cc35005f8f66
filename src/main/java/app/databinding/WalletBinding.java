/*
 * Binds a wallet page: a User supplies the money text and validated coupon count, and one click
 * listener is shared by eight views. setUser marks bit 0x1 and setClickListener marks bit 0x2, and
 * each requests a rebind. executeBindings reads and clears the flags under the object lock. It
 * then writes only the groups whose own bit or the full-rebind bit 4 is set.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.mk.read.center.models.User;

public class WalletBinding extends UserPageBinding {

    /**
     * The ids listed here get slots 11 to 15 of the 16-entry array; the constructor reads the
     * other views from slots 0 to 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_beWelcome, 12);
        sViewsWithIds.put(R.id.tv_freeTime, 13);
        sViewsWithIds.put(R.id.rv_product, 14);
        sViewsWithIds.put(R.id.tv_describe, 15);
    }

    // Dirty bits: 0x1 user, 0x2 click listener, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public WalletBinding(androidx.databinding.DataBindingComponent c, View view) {
        this(c, view, ViewDataBinding.mapBindings(c, view, 16, null, sViewsWithIds));
    }

    private WalletBinding(androidx.databinding.DataBindingComponent c, View view, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange returns false.
        super(c, view, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[5],
                (TextView) bindings[10], (ImageView) bindings[2], (TextView) bindings[9], (TextView) bindings[8],
                (ImageView) bindings[7], (RecyclerView) bindings[14], (StateLayout) bindings[0],
                (ConstraintLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[15],
                (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[6]);
        avatarImage.setTag(null);
        containerLayout.setTag(null);
        actionLayout.setTag(null);
        titleText.setTag(null);
        badgeImage.setTag(null);
        subtitleText.setTag(null);
        nameText.setTag(null);
        iconImage.setTag(null);
        stateLayout.setTag(null);
        moneyText.setTag(null);
        countText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Runs only after every field is set; invalidateAll() replaces the all-ones initial flags with the
        // full-rebind bit 4.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        User user = this.user;
        View.OnClickListener listener = this.clickListener;
        // These defaults stand in for a null user: money stays null and the coupon count of 0
        // shows as "0".
        int couponsAmount = 0;
        String money = null;
        // Mask 5 pairs the user bit with full rebind. For example, flags of 1 (only setUser
        // called) skip the listener block and write just the two texts.
        long userDirty = dirtyFlags & 5L;
        String couponsAmountText;
        if (userDirty != 0L) {
            if (user != null) {
                money = user.getMoney();
                couponsAmount = user.getValidatedCouponsAmount();
            }
            couponsAmountText = String.valueOf(couponsAmount);
        } else {
            couponsAmountText = null;
        }
        // Mask 6 pairs the listener bit with full rebind; the same listener, null included, goes
        // to all eight views.
        if ((dirtyFlags & 6L) != 0L) {
            avatarImage.setOnClickListener(listener);
            containerLayout.setOnClickListener(listener);
            actionLayout.setOnClickListener(listener);
            titleText.setOnClickListener(listener);
            badgeImage.setOnClickListener(listener);
            subtitleText.setOnClickListener(listener);
            nameText.setOnClickListener(listener);
            iconImage.setOnClickListener(listener);
        }
        if (userDirty != 0L) {
            TextViewBindingAdapter.setText(moneyText, money);
            TextViewBindingAdapter.setText(countText, couponsAmountText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment replaces any pending bits with 4, which lies inside both masks, so
            // the next pass rewrites the texts and the listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 37 is the same click-listener id that the story detail binding uses; a value of the
        // wrong type throws ClassCastException in the cast.
        if (36 == variableId) {
            setUser((User) variable);
        } else if (37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(User mUser) {
        // Stores the user, marks bit 0x1 under the lock that executeBindings also takes, notifies
        // id 36 and requests a rebind. The texts change only on that pass.
        this.user = mUser;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

}
