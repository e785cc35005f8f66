package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SingleRecyclerBinding extends RecyclerBinding2 {

    public long dirtyFlags = -1L;

    public SingleRecyclerBinding(a.k.c_2 bindingComponent,  View root) {
        // One slot: the RecyclerView is both the root and bindings[0], so no id map is needed.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 1, null, null));
    }

    private SingleRecyclerBinding(a.k.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean s(int variableId, Object value) {
        // Every variable id is reported as set and nothing is stored; a() binds no values.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void g() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public boolean l(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
