/*
 * Binds a header layout that has no variables, so it only resolves its views and keeps the
 * dirty-flag bookkeeping that ViewDataBinding expects. Bit 1 is the only flag: invalidateAll sets
 * it and executeBindings clears it, and no views are updated.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ItemHeaderBinding extends ListHeaderBaseBinding {
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags = -1;
    public final ConstraintLayout root;

    static {
        // Title, more button and list take slots 1 to 3; slot 0 is the root ConstraintLayout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.btn_more_todayRecommend, 2);
        VIEW_IDS.put(R.id.rv_book, 3);
    }

    public ItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, (IncludedLayouts) null, VIEW_IDS));
    }

    private ItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the base constructor in the order bindings[2], [3], [1]; the base keeps
        // none of them.
        super(bindingComponent, root, 0, (TextView)bindings[2], (RecyclerView)bindings[3], (TextView)bindings[1]);
        this.root = (ConstraintLayout)bindings[0];
        this.root.setTag((Object)null);
        // Registers the binding on its root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because mDirtyFlags starts at -1
        // and invalidateAll then sets it to 1.
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
