/*
 * Turns an inflated coupon-list view tree into a binding object that has no data to show. The
 * public constructor has mapBindings collect the two views into an array. It hands them to the
 * StateLayoutBinding base, strips their binding tags, registers itself on the root and marks
 * itself dirty. mDirtyFlags is the only state, read and written under this object's lock:
 * invalidateAll sets it, executeBindings later zeroes it, and hasPendingBindings reports which of
 * the two happened last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

/**
 * Binding of fragment_my_coupons_list (CouponListFragment): the root StateLayout (slot 0, tag
 * layout/fragment_my_coupons_list_0, id stateLayout) holding the coupon list rv_myCoupons (slot 1,
 * tag binding_1, or found by its id). The layout has no variables and no expressions, so a rebind
 * only clears the dirty flags.
 */
public class FragmentMyCouponsListBinding extends StateLayoutBinding {

    /**
     * Gives mapBindings an id-to-slot map, so the list view is found by its id when it carries no
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.mk.read.center.R.id.rv_myCoupons, 1);
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView mboundView1;

    public FragmentMyCouponsListBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: 0 the root StateLayout, 1 the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentMyCouponsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the list before the StateLayout, the reverse of slot order, so each
        // cast must match its slot.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (StateLayout) bindings[0]
            );
        this.stateLayout.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        // Lets the data binding library find this binding again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the full-rebind bit, the only one this binding has.
                mDirtyFlags = 0x1L;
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
        // No variables: every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
