/*
 * Binds a story object to a row made of a cover image and a name. setVariable stores the story in
 * the base field mStory and sets dirty bit 0x1, and invalidateAll sets 0x2. When either bit is
 * set, executeBindings loads the story url into the cover and writes the name; the container
 * layout is only located.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;

public class StoryItemBinding8 extends StoryItemBaseBinding  {


    public long mDirtyFlags = -1L;
    public final TextView nameView;
    public StoryItemBinding8(DataBindingComponent bindingComponent, View root) {
        // A null id map means all three slots come from views with binding tags: the container at
        // 0, the cover at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private StoryItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapedImageView) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.cover.setTag(null);
        this.container.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and bit 0x1 a new story.
                mDirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 27 is the only accepted variable. Other ids return false, and a non-Story value
        // throws ClassCastException.
        if (27 == variableId) {
            super.mStory = (com.mk.read.center.models.Story) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a story set mid-pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String temStoryStoryUrl = null;
        com.mk.read.center.models.Story Story = super.mStory;
        java.lang.String temStoryStoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null story leaves both values null, so loadImage gets a null url and the name
                // text is cleared.
                if (Story != null) {
                    // read story.storyUrl
                    temStoryStoryUrl = Story.getStoryUrl();
                    // read story.storyName
                    temStoryStoryName = Story.getStoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are refreshed together, because the whole story is one variable tracked
            // by a single bit.
            BindingAdapterKt.loadImage(this.cover, temStoryStoryUrl);
            TextViewBindingAdapter.setText(this.nameView, temStoryStoryName);
        }
    }
}
