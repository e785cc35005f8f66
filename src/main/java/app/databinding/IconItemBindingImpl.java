/*
 * Shows a single image inside a linear layout. setVariable with id 27 stores an Integer and sets
 * bit 1, and invalidateAll sets bit 2. Whenever either bit is set, executeBindings passes the
 * stored value to loadImage. The base class receives no views, so both views are held as fields
 * here.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belrimex.library.databinding.BindingAdapterKt;

public class IconItemBindingImpl extends CountBinding {

    // views
    @NonNull
    public final LinearLayout iconLayout;
    @NonNull
    public final ImageView iconImage;
    public long dirtyFlags = -1L;

    public IconItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are two slots: 0 for the layout and 1 for the image, both found through the
        // layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private IconItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconLayout = (LinearLayout) bindings[0];
        this.iconLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // executeBindings
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Integer count = this.mCount;

        long flag = dirtyFlags & 3L;
        if (flag != 0) {
            // The Integer is passed as it is, so the null held before any setVariable call reaches
            // loadImage unchanged.
            BindingAdapterKt.loadImage(iconImage, count);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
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
        if (27 == variableId) {
            // The cast throws ClassCastException if the value given for id 27 is not an Integer.
            this.mCount = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

}
