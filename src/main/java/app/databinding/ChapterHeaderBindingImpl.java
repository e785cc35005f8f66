/*
 * Concrete binding for a chapter header built on IndexBaseBinding. Two view slots are mapped from
 * the root: the LinearLayout in slot 0 and the chapter name text in slot 1, found by id. Both are
 * passed to the base constructor. The chapter variable is taken and dropped, so a rebind only
 * resets the dirty flags that invalidateAll raises.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.base.ChapterBase;

public class ChapterHeaderBindingImpl extends IndexBaseBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_chapterName, 1);
    }
    public long dirtyFlags = -1L;
    public ChapterHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the LinearLayout the private constructor casts, and slot 1 comes
        // from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, ChapterHeaderBindingImpl.viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the chapter variable, which this layout accepts but does not bind
        if (27 == variableId) {
            ChapterBase chapter = (ChapterBase) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    private ChapterHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.contentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so clearing the flags is all that makes hasPendingBindings
            // return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
