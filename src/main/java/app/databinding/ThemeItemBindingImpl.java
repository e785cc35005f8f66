/*
 * Binds one ChooseThemeItem to a theme choice: its image resource is loaded into iconView, and its
 * checked state picks the root layout's background. setVariable stores the item with dirty bit
 * 0x1, invalidateAll sets the full-rebind bit 0x2, and both request a rebind. executeBindings
 * snapshots and clears the flags under the lock and applies both values when either bit is set.
 */
package app.databinding;

import com.mk.read.center.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.ChooseThemeItem;
import com.mk.read.center.utils.BindAdapterKt;
import com.belrimex.library.databinding.BindingAdapterKt;

public class ThemeItemBindingImpl extends ChooseThemeItemBinding {
    // 0x1: item, 0x2: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Taken from slot 1 of the mapped bindings; its image is reloaded on every pass that binds.
     */
    public final ImageView iconView;

    public ThemeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 2 views: slot 0 is the root layout passed to the superclass, and
        // slot 1 is iconView here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ThemeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 and schedules the first pass, so both views are bound even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bool = true;
        // Only id 27 is accepted; other ids return false and leave the flags untouched.
        if (27 == variableId) {
            this.item = (ChooseThemeItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock keeps bits set by a later setVariable for the next pass.
            this.mDirtyFlags = 0L;
        }
        ChooseThemeItem chooseThemeItem = this.item;
        int backgroundRes = 0;
        // For a null item imgRes stays 0, so loadImage receives 0, and checked stays false, so the
        // background becomes transparent.
        int imgRes = 0;
        long itemDirty = dirtyFlags & 0x3L;
        if (itemDirty != 0L) {
            boolean checked = false;
            if (chooseThemeItem != null) {
                imgRes = chooseThemeItem.getImgRes();
                checked = chooseThemeItem.getChecked();
            }
            if (itemDirty != 0L) {
                dirtyFlags |= checked ? 0x8L : 0x4L;
            }
            // Checked items get the checked drawable, and unchecked ones get the transparent
            // colour resource through the same setBackground adapter.
            if (checked) {
                backgroundRes = R.drawable.bg_theme_item_checked;
            } else {
                backgroundRes = R.color.transparent;
            }
        }
        // After setVariable the flags are 0x1, and 1 & 3 = 1, so both views are updated; flags of
        // 0 leave them as they were.
        if ((dirtyFlags & 0x3L) != 0L) {
            BindAdapterKt.setBackground(this.rootLayout, backgroundRes);
            BindingAdapterKt.loadImage(this.iconView, imgRes);
        }
    }
}
