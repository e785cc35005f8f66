/*
 * Binds a Story model to a list row: its name to titleText, its remark to nameText and its URL to
 * the avatar image. setVariable() with id 27 stores the story, raises bit 0x1 and requests a
 * rebind, and invalidateAll() sets 0x2. On either bit, executeBindings() clears the flags under
 * the lock, rereads the story and writes all three views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class StoryItemBinding4 extends StoryItemBinding3 {

    /**
     * Pending bits guarded by synchronized (this). The -1 start value is replaced by 0x2 in the
     * constructor.
     */
    public long dirtyFlags = -1L;

    public StoryItemBinding4(androidx.databinding.DataBindingComponent bindingComponent,  View root) {
        // Four slots: the container layout at 0, the avatar at 1, the title text at 2 and the name
        // text at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private StoryItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[3]);
        // Clears the binding tags of the four mapped views after mapping.
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and zeroing in one locked step makes a story set during the pass raise a new
            // bit and schedule another pass.
            this.dirtyFlags = 0;
        }
        java.lang.String storyStoryRemark = null;
        // The story is read after the flags are cleared. A story set in between is shown by this
        // pass and again by the pass its bit schedules.
        com.mk.read.center.models.Story story = mStory;
        java.lang.String storyStoryName = null;
        java.lang.String storyStoryUrl = null;

        // Mask 3 covers the story bit 0x1 from setVariable() and the rebind bit 0x2 from invalidateAll().
        if ((dirtyFlags & 3L) != 0) {

                // A null story leaves all three values null, and those nulls are passed on to the
                // text and image adapters.
                if (story != null) {
                    // read story.storyRemark
                    storyStoryRemark = story.getStoryRemark();
                    // read story.storyUrl
                    storyStoryUrl = story.getStoryUrl();
                    // read story.storyName
                    storyStoryName = story.getStoryName();
                }

                // titleText shows storyName and nameText shows storyRemark.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, storyStoryName);
                com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.avatarImage, storyStoryUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, storyStoryRemark);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (27 == variableId) {
            // A value of another type fails the cast with ClassCastException, while null is stored
            // and gives null values.
            mStory = (com.mk.read.center.models.Story) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which mask 3 still covers, so the stored story is
            // reread in full.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
