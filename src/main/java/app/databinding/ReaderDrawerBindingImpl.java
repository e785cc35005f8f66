/*
 * Binds a click handler onto the reader screen's root layout and drives the included catalog
 * binding alongside it. The constructor maps ten view slots, one of them an included layout, links
 * the catalog binding to this one and calls invalidateAll, which also invalidates the catalog.
 * After that, setClickHandler marks a dirty bit and requests a rebind. executeBindings applies the
 * handler when needed and always runs the catalog's pending bindings, and hasPendingBindings
 * reports work if either binding has some.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import com.mk.read.center.R;

public class ReaderDrawerBindingImpl extends ReaderDrawerBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIndexes;
    public final android.widget.FrameLayout rootFrame;

    /**
     * Bit 0x1 is a change on the catalog binding, 0x2 a new click handler and 0x4 a full refresh.
     */
    public long dirtyFlags = -1;
    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        // The included navigation_catalog layout sits inside the view at slot 1, and its binding
        // is put in slot 3.
        includes.setIncludes(1, new String[] {"navigation_catalog"}, new int[] {3}, new int[] {R.layout.navigation_catalog});
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.layout_state, 4);
        viewIndexes.put(R.id.bookPageWidget, 5);
        viewIndexes.put(R.id.container_mask, 6);
        viewIndexes.put(R.id.container_readTools, 7);
        viewIndexes.put(R.id.progress_circular, 8);
        viewIndexes.put(R.id.tv_loading, 9);
    }

    public ReaderDrawerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIndexes));
    }

    private ReaderDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, which matches case 0 in onFieldChange where the catalog
        // binding is observed.
        super(bindingComponent, root, 1, (com.mk.read.center.widgets.readerWidget.ReaderView) bindings[5],
                (android.widget.FrameLayout) bindings[6],
                (android.widget.FrameLayout) bindings[7],
                (androidx.drawerlayout.widget.DrawerLayout) bindings[1],
                (com.drake.statelayout.StateLayout) bindings[4],
                (BooleanToggleBinding) bindings[3],
                (ConstraintLayout) bindings[2], (CircularProgressBar) bindings[8], (TextView) bindings[9]);
        this.drawerLayout.setTag(null);
        ViewDataBinding navigationCatalog = this.navigationCatalog;
        if (navigationCatalog != null) {
            // the included layout's binding is contained in this one
            navigationCatalog.mContainingBinding = this;
        }
        this.rootLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickHandler = this.mClickHandler;

        // 0x6 covers a new handler (0x2) or a full refresh (0x4). A catalog change alone (0x1)
        // skips this step but still reaches the catalog call below.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.rootLayout.setOnClickListener(clickHandler);
        }

        navigationCatalog.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The own dirty bits are checked first, and pending work in the included catalog also
        // counts as pending here.
        if (navigationCatalog.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean result = true;
        if (37 == variableId) {
            this.setClickHandler((View.OnClickListener) value);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                BooleanToggleBinding navigation = (BooleanToggleBinding) object;
                // Only fieldId 0 dirties this binding; any other field change on the catalog
                // returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            default :
                return false;
        }
    }

    @Override
    public  void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The included catalog gets the same full refresh as this binding.
        navigationCatalog.invalidateAll();
        requestRebind();
    }

}
