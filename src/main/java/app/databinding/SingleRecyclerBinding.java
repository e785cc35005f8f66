/*
 * Wraps a layout whose root view is itself the RecyclerView, with no values bound. invalidateAll()
 * sets bit 1 and requests a rebind, and executeBindings() only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SingleRecyclerBinding extends RecyclerBinding2 {

    public long dirtyFlags = -1L;

    public SingleRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // One slot: the root view, which is the recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        // Clears the binding tag that mapBindings used to find the recycler.
        recyclerView.setTag(null);
        // The key here is the dataBinding id from the data binding library's own R.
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
        synchronized (this) {
            // Clearing the flags is the whole pass, so hasPendingBindings() reports false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is reported as set and nothing is stored; executeBindings() binds no values.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
