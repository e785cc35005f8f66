/*
 * Concrete binding for a chapter row layout. The public constructor maps the inflated views into a
 * three-slot array, and the private one hands them to ChapterFooterBinding, tags the root with
 * this binding and schedules a first rebind. The chapter variable is accepted but binds nothing,
 * so executeBindings only clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.base.ChapterBase;

public class ChapterFooterBindingImpl extends ChapterFooterBinding {

    /**
     * Gives the bindings-array slot for each view found by id: the chapter name text goes to slot
     * 1 and the lock image to slot 2. Slot 0 holds the root ConstraintLayout, as the private
     * constructor reads it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_chapterName, 1);
        viewIdMap.put(R.id.img_lock, 2);
    }
    public long dirtyFlags = -1L;
    public ChapterFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ChapterFooterBindingImpl.viewIdMap));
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
    private ChapterFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the root can be traced
        // back to this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing makes hasPendingBindings report true until the
                // next executeBindings clears it.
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
