/*
 * Binds a story list item. setVariable with id 27 stores an IndexStory and requests a rebind.
 * executeBindings copies the story's URL, name and hot() text into the image view and two
 * TextViews. Five binding slots are filled once in the constructor: slot 4 from the cover id and
 * the others from layout tags. Dirty bits are swapped out under the object lock; when bit 1 (story
 * set) or bit 2 (full invalidation) is present, all three views are updated in the same pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.R;
import com.mk.read.center.models.IndexStory;
import com.belrimex.library.databinding.BindingAdapterKt;

import androidx.databinding.DataBindingComponent;

public class StoryItemBinding9 extends IndexStoryListBinding {

    public static final SparseIntArray sViewsWithIds;

    public final TextView mboundView2;

    public final TextView mboundView3;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The cover view has no binding tag, so its id is mapped to slot 4.
        sparseIntArray.put(R.id.cover, 4);
    }

    public StoryItemBinding9(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private StoryItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 1 and 0 go to the base class; slots 2 and 3 are the two text views kept here.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ShapedImageView) bindings[1], (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.containerLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Lets the data binding library recover this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (27 == variableId) {
            this.storyItem = (IndexStory) variable;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            // Tells observers of this binding that variable 27 changed before the rebind is
            // queued.
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        IndexStory storyItemValue;

        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        storyItemValue = this.storyItem;

        String storyItemValueStoryName = null;
        String storyItemValueHot = null;
        String storyItemValueUrl = null;
        // With a null story, all three values stay null and are still pushed to the views in the
        // block below.
        if ((dirtyFlags & 3L) != 0) {
            if (storyItemValue != null) {
                storyItemValueUrl = storyItemValue.getStoryUrl();
                storyItemValueStoryName = storyItemValue.getStoryName();
                storyItemValueHot = storyItemValue.hot();
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Example: after setVariable(27, story) the flags are 1; 1 & 3 is nonzero, so the URL,
            // name and hot() text are all applied in this pass.
            BindingAdapterKt.loadImage(this.imageView, storyItemValueUrl);
            TextViewBindingAdapter.setText(this.mboundView2, storyItemValueStoryName);
            TextViewBindingAdapter.setText(this.mboundView3, storyItemValueHot);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: a pending bit 1 is replaced by bit 2, and either one triggers
            // every update in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
