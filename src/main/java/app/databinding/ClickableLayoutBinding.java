/*
 * Binds a clickable list layout. The constructor finds the root view, an avatar image, a title, a
 * right-hand view and a RecyclerView once. A click listener given through setClickListener or
 * setVariable is then attached to the avatar image. Each setter records a dirty bit under the
 * object lock and asks for a rebind. executeBindings later takes and clears the bits under the
 * same lock, and reattaches the listener when bit 1 (listener changed) or bit 2 (full
 * invalidation) is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.read.center.R;

import androidx.databinding.DataBindingComponent;

public class ClickableLayoutBinding extends RecyclerLayoutBinding {

    /**
     * Maps view ids that have no binding tag to their slots in the array that mapBindings builds;
     * slots 0 and 1 come from layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rightArrow, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ClickableLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns 5 slots, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ClickableLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[4], (ConstraintLayout) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used to locate this view, which leaves the view's tag free.
        this.mboundView0.setTag(null);
        // Registers this object on the root view so the data binding library can find the binding
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Makes the first executeBindings pass apply the listener even if none was ever set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step keeps a bit set by a concurrent setter
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.clickListener;
        // Mask 3 covers both the setter bit 1 and the invalidateAll bit 2, so either one
        // reattaches the listener; a null listener is passed on as is.
        if ((dirtyFlags & 3L) != 0L) {
            this.avatarImage.setOnClickListener(listener);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 37 is handled; any other id returns false, which tells the caller that this
        // variable is not part of the layout.
        if (37 == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener l) {
        this.clickListener = l;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that variable 37 changed before the rebind is queued.
        this.notifyPropertyChanged(37);
        requestRebind();
    }
}
