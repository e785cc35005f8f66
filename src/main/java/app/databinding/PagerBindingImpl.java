/*
 * Binding for a layout holding a NoScrollViewPager inside a root ConstraintLayout. The pager (slot
 * 1, found by id) goes to PagerBaseBinding, and the root (slot 0) is kept here. The click-handler
 * variable is accepted by setVariable and by the setter, yet neither stores it, so each rebind
 * only resets the dirty flags.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.widgets.NoScrollViewPager;

public class PagerBindingImpl extends PagerBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.viewPager, 1);
    }
    public long dirtyFlags = -1L;
    public PagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the pager at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, PagerBindingImpl.viewIdMap));
    }
    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 37 is the click handler variable, which this layout accepts but does not bind
        if (37 == variableId) {
            View.OnClickListener clickHandler = (View.OnClickListener) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Empty body: a listener passed here has no effect on any view.
     */
    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
    }
    private PagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NoScrollViewPager) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 only so hasPendingBindings reports work; executeBindings reads no bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
