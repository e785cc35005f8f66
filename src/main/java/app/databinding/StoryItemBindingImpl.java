/*
 * Binds one Story to a card: its name and remark go to two text views, and its URL is loaded into
 * a ShapedImageView through loadImage. setVariable and invalidateAll set dirty bits 0x1 and 0x2
 * under the object lock and request a rebind. executeBindings clears the bits and, if either was
 * set, rewrites all three views at once.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.Story;
import com.belrimex.library.databinding.BindingAdapterKt;

public class StoryItemBindingImpl extends StoryItemBinding2 {
    // 0x1: item, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public StoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 4 views in slots 0 to 3, which go to the superclass in the order
        // title, cover, container, subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private StoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ShapedImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        this.titleView.setTag(null);
        this.coverImage.setTag(null);
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        // The lookup id here comes from the data-binding library's R class, not the app's.
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 and schedules the first pass, so binding happens even if setVariable
        // is never called; with a null story it sets both texts and the image URL to null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bool = true;
        // Only id 27 is accepted; other ids return false and leave the flags untouched.
        if (27 == variableId) {
            this.story = (Story) variable;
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
            // Clearing under the lock keeps bits set later for the next pass.
            this.mDirtyFlags = 0L;
        }
        Story story = this.story;
        String storyName = null;
        long itemDirty = dirtyFlags & 0x3L;
        String storyUrl;
        String storyRemark;
        // Values are read only when a bit is set and the story is non-null; otherwise all three
        // stay null.
        if (itemDirty != 0L && story != null) {
            storyRemark = story.getStoryRemark();
            storyUrl = story.getStoryUrl();
            storyName = story.getStoryName();
        } else {
            storyUrl = null;
            storyRemark = null;
        }
        // With flags 0x2 from invalidateAll, 2 & 3 = 2, so the views are updated; null values
        // clear the texts and pass a null URL to loadImage.
        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, storyName);
            BindingAdapterKt.loadImage(this.coverImage, storyUrl);
            TextViewBindingAdapter.setText(this.subtitleView, storyRemark);
        }
    }
}
