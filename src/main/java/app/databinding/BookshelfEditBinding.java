/*
 * Concrete binding for a layout with seven tracked views whose only variable, a click listener, is
 * attached to emptyIcon. The setter records a dirty bit under the object lock and requests a
 * rebind. executeBindings later snapshots and clears the bits and applies only what changed.
 * Construction ends with invalidateAll, so the first pass sets the listener even if none was
 * supplied.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BookshelfEditBinding extends StateListBinding {

    /**
     * Five layout ids map to slots 2 to 6 of the array that mapBindings fills. Slots 0 and 1 are
     * left for views it finds by their binding tags, so the array size passed below must stay at
     * 7.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.tv_title, 3);
        VIEW_IDS.put(R.id.btn_refresh, 4);
        VIEW_IDS.put(R.id.stateLayout, 5);
        VIEW_IDS.put(R.id.rv_myFeedBacks, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public BookshelfEditBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views by slot, and the private
        // constructor does all the casting.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 7, null, VIEW_IDS));
    }

    private BookshelfEditBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View root,
        Object[] bindings) {
        // Each cast slot is passed by position to StateListBinding's constructor, so the slot
        // order must follow that parameter order. A mix-up between same-typed views compiles but
        // wires the wrong view.
        super(_bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.drake.statelayout.StateLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to locate these views leaves the tags free for
        // other uses.
        this.emptyIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. Because 0x2 falls
                // inside the 0x3 mask that executeBindings tests, the listener is still applied.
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
        // Id 37 is the only variable this layout takes. Any other id returns false so the caller
        // knows it was not set here.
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
        // The lock pairs with the one in executeBindings. A bit set from another thread either
        // lands before the snapshot or survives the clear and triggers another pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;

        // Mask 0x3 covers both a listener change and a full rebind. A null listener is passed on
        // as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.emptyIcon.setOnClickListener(clickHandler);
        }
    }

    // Bit 0x1: click listener changed, bit 0x2: full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
