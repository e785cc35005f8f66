/*
 * Shows one IndexStory as a cover tile. setIndexStory stores the story, sets bit 0x1 under the
 * lock, notifies listeners and requests a rebind. executeBindings snapshots and clears the flags,
 * reads the url, name, popularity and status from the story, and pushes them into the cover and
 * the three texts. Besides mDirtyFlags and the base's indexStory field, the class keeps its own
 * final references to the three text views, set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.mk.read.center.models.IndexStory;

/**
 * Binding of item_home_block_2_sample_4, a story cover tile of a home block, bound to the item
 * variable m (id 27), an IndexStory. Slots: 0 the root ConstraintLayout (tag
 * layout/item_home_block_2_sample_4_0), 1 the story name (binding_1), 2 the cover (binding_2),
 * 3 the popularity (binding_3), 4 the status, serialising or finished (binding_4). Bit 0x1 is the
 * story, 0x2 a full rebind.
 */
public class ItemHomeBlock2Sample4Binding extends IndexStoryCoverBinding {

    public long mDirtyFlags = -1L;
    /**
     * These are the same views the base receives in slots 1, 3 and 4; executeBindings writes
     * through these references.
     */
    public final TextView titleView;
    public final TextView countText;
    public final TextView statusText;

    public ItemHomeBlock2Sample4Binding(DataBindingComponent bindingComponent, View root) {
        // 5 slots, 0 to 4, all found by tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemHomeBlock2Sample4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes title, cover, root layout, count, status and keeps the cover and root.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ShapedImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        // Assigned after super because the base call must come first, and a final field can only
        // be set in the constructor.
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1; executeBindings treats both bits alike, so nothing is
                // lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the story; a value that is not an IndexStory throws ClassCastException.
        if (27 == variableId) {
            setIndexStory((IndexStory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndexStory(IndexStory indexStory) {
        this.indexStory = indexStory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so a story set during binding sets a
            // new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        IndexStory story = this.indexStory;
        String storyUrl = null;
        String storyName = null;
        String hot = null;
        String statusName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null story leaves the texts and the cover url null.
            if (story != null) {
                storyUrl = story.getStoryUrl();
                storyName = story.getStoryName();
                // hot() needs a count; none shows no text.
                hot = story.getHot() != null ? story.hot() : null;
                // Status 0 is serialising, anything else finished, as on the other home blocks.
                statusName = ViewDataBinding.safeUnbox(story.getStatus()) == 0 ? "\u8fde\u8f7d\u4e2d" : "\u5b8c\u7ed3";
            }
            // Called on every bind, with a null url when there is no story; what the cover then
            // shows is up to loadImage.
            BindingAdapterKt.loadImage(this.coverImage, storyUrl);
            TextViewBindingAdapter.setText(this.titleView, storyName);
            TextViewBindingAdapter.setText(this.countText, hot);
            TextViewBindingAdapter.setText(this.statusText, statusName);
        }
    }
}
