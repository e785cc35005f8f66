/*
 * A concrete binding for a tabbed page inside a state layout, extending TabPagerBinding. The
 * constructor maps six view slots, clears the tags of the image and the state layout, and calls
 * invalidateAll. setClickListener stores a listener, sets bit 0x1 and requests a rebind.
 * executeBindings then sets that listener on the image view.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.DataBindingComponent;

public class StateTabBinding extends TabPagerBinding  {

    /**
     * Slots 2 to 5 come from these ids, while slot 0 is the state layout root and slot 1 is the
     * image.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.toolbar, 2);
        viewIndexes.put(R.id.tv_title, 3);
        viewIndexes.put(R.id.tab, 4);
        viewIndexes.put(R.id.viewPager, 5);
    }

    public StateTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }

    private StateTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 ,
                (android.widget.ImageView) bindings[1], 
                (com.drake.statelayout.StateLayout) bindings[0], 
                (com.flyco.tablayout.SlidingTabLayout) bindings[4], 
                (ConstraintLayout) bindings[2], 
                (android.widget.TextView) bindings[3],
                (ViewPager) bindings[5]);

        // Only the two views taken from tagged slots have their tags cleared.
        this.image.setTag(null);
        this.stateLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // mClickListener is inherited from TabPagerBinding.
        View.OnClickListener clickListener = this.mClickListener;

        // Bit 0x1 (a new listener) or 0x2 (a full refresh) applies the listener, and a null
        // listener clears the image's click handling.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.image.setOnClickListener(clickListener);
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
        // Variable id 37 is routed to setClickListener, which also notifies and requests a rebind;
        // other ids return false.
        if (37 == variableId) {
            this.setClickListener((View.OnClickListener) value);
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
    public  void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        requestRebind();
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }


}
