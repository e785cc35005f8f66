/*
 * Binds a layout whose views carry no data expressions. It maps the root and four views found by
 * id into the generated base class, and keeps only a pending flag. invalidateAll sets that flag
 * and executeBindings clears it, so hasPendingBindings reports true from construction until the
 * first binding pass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.read.center.R;

public class ChooseBookBindingImpl extends SearchResultListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the bindings array that mapBindings fills; slot
        // 0 holds the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_result_book_list, 1);
        sViewsWithIds.put(R.id.search_history_del, 2);
        sViewsWithIds.put(R.id.search_result_book_recycler_view, 3);
        sViewsWithIds.put(R.id.search_result_book_btn2, 4);
    }

    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout containerLayout;

    public ChooseBookBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover the root plus the four mapped views; the filled array goes to the
        // private constructor so the super call can receive the cast views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChooseBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        containerLayout = (ConstraintLayout) bindings[0];
        containerLayout.setTag(null);
        // Registering the binding on the root lets the data binding library find this instance
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so a pass only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing, because the layout reads no
        // variables.
        return true;
    }

}
