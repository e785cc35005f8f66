/*
 * Binds one click handler to the action button of a two-list layout. The constructor maps six view
 * slots, clears the tags of the button and the root, and calls invalidateAll. setClickHandler then
 * stores the handler, sets dirty bit 0x1 and requests a rebind. executeBindings sets the handler
 * on the button whenever bit 0x1 or 0x2 is set.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public class RecyclerPairBindingImpl extends RecyclerPairBinding {

    public static final SparseIntArray viewIndexes;
    public final ConstraintLayout rootLayout;

    /**
     * 0x1 means the handler changed and 0x2 means a full refresh; invalidateAll replaces the -1
     * start value with 0x2.
     */
    public long dirtyFlags = -1;
    static {
        viewIndexes = new SparseIntArray();
        // These ids fill slots 2 to 5, while slots 0 and 1 are the root layout and the action
        // button.
        viewIndexes.put(R.id.tv_newBook, 2);
        viewIndexes.put(R.id.tv_sub_2, 3);
        viewIndexes.put(R.id.rv_newBookForestall_3, 4);
        viewIndexes.put(R.id.rv_newBookForestall, 5);
    }

    public RecyclerPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private RecyclerPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (android.widget.TextView) bindings[1],
                (RecyclerView) bindings[5],
                (RecyclerView) bindings[4],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3]

        );
        this.btnAction.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change made while binding runs sets
        // a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickHandler = this.mClickHandler;

        if ((dirtyFlags & 0x3L) != 0L) {
            // A null handler is passed through as well, which removes any earlier click listener
            // from the button.
            this.btnAction.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        // Only variable id 37 belongs to this layout; other ids return false.
        if (37 == variableId) {
            this.setClickHandler((View.OnClickListener) value);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public  void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
