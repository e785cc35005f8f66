/*
 * Holds the views of a message screen, all found by id: a constraint layout, a PressedImageView, a
 * PressedTextView, a SmartRefreshLayout, a RecyclerView and an LJAbnormalStateView. No values are
 * bound to them. invalidateAll() marks a pass and executeBindings() only clears the flags.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MyMessageBinding extends ContentListBinding {

    /**
     * Id-to-slot map for slots 1 to 6. Slot 0 is the tagged root, for seven slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_titleBar, 1);
        sViewsWithIds.put(R.id.iv_return_mm, 2);
        sViewsWithIds.put(R.id.tv_right_menu_mm, 3);
        sViewsWithIds.put(R.id.sr_mm, 4);
        sViewsWithIds.put(R.id.rv_live, 5);
        sViewsWithIds.put(R.id.sv_live, 6);
    }

    public MyMessageBinding(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MyMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in the order 1, 2, 5, 4, 6, 3. If either this list or the
        // id map changes, the slot numbers must still match.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (com.mk.read.center.widgets.PressedImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[5], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4], (com.mk.read.center.widgets.LJAbnormalStateView) bindings[6], (com.mk.read.center.widgets.PressedTextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Clearing the flags is the whole pass, which ends the pending state that
        // hasPendingBindings() reports.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (28 == variableId) {
            // Id 28 is accepted and cast. A value of another type fails with ClassCastException,
            // while null passes the cast.
            com.mk.read.center.ui.viewModel.MyMessageViewModel data = (com.mk.read.center.ui.viewModel.MyMessageViewModel) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit this binding uses. hasPendingBindings() reports pending work until executeBindings() clears
            // it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
