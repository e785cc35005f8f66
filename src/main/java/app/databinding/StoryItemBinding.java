package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.read.center.models.Story;

import core.binding.BindingComponent;

/**
 * A layout with a content layout, a text view and a recycler view, and no bound expressions. Views
 * at indexes 1 and 2 are matched by view ID.
 */
public class StoryItemBinding extends RecyclerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297246, 1);
        sViewsWithIds.put(2131296925, 2);
    }
    public long mDirtyFlags = -1L;

    public StoryItemBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private StoryItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        g();
    }

    @Override
    public void a() {
        // No expression is bound, so a pass only clears the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void g() {
        synchronized(this) {
                // Leaves f() reporting pending work until the next a() pass clears the flags.
                mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ID 27 is accepted; a value of any other type fails the cast with
        // ClassCastException. Every other ID returns false.
        if (27 == variableId) {
            // the story is only type-checked; nothing in this layout is bound to it
            Story story = (Story) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
