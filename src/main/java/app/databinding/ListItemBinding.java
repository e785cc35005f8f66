/*
 * Concrete binding for a layout with five tracked views whose one variable, a click listener, is
 * attached to titleText. setClickListener stores the listener, ORs bit 0x1 under the object lock,
 * notifies property 37 and requests a rebind. executeBindings snapshots and zeroes the bits and
 * reapplies the listener when 0x1 or the full-rebind bit 0x2 is set. The constructor ends with
 * invalidateAll, so the first pass sets the listener even before one is supplied.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ListItemBinding extends RecyclerTextBinding {

    /**
     * Three ids map to slots 2 to 4, and slots 0 and 1 are found through binding tags, which is
     * why mapBindings is asked for five entries.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_exclusiveBoutique, 2);
        VIEW_IDS.put(R.id.tv_sub_2, 3);
        VIEW_IDS.put(R.id.rv_exclusiveBoutique, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ListItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View root) {
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ListItemBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View root,
        Object[] bindings) {
        // The four cast slots are handed to RecyclerTextBinding by position. Three of them are
        // TextViews, so a wrong order compiles but binds the wrong views.
        super(_bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings relied on, and the R.id.dataBinding
        // tag on the root then links the view back to this binding.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings
                // still catches.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 37 belongs to this layout, and any other id reports false.
        if (37 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under one lock, so a concurrent setter's bit is
            // never lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;

        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickHandler);
        }
    }

    // Bit 0x1: click listener changed, bit 0x2: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
