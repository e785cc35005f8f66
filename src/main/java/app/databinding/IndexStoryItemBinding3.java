/*
 * Binds a story object to a row made of a cover image, a name and a container whose gravity comes
 * from the story. setVariable stores the story in the base field and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the flags, reads the story once and pushes its
 * url, gravity and name to the views when either bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.belrimex.library.databinding.BindingAdapterKt;

public class IndexStoryItemBinding3 extends IndexStoryBaseBinding  {


    public long mDirtyFlags = -1L;
    public final TextView nameView;
    public IndexStoryItemBinding3(DataBindingComponent bindingComponent, View root) {
        // A null id map means all three slots are filled only from views carrying binding tags:
        // the container at 0, the cover at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private IndexStoryItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Bit 0x2 is the full refresh and bit 0x1 a newly set story.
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
        // Id 27 is the only accepted variable. Other ids return false, and a value that is not an
        // IndexStory throws ClassCastException.
        if (27 == variableId) {
            super.mIndexStory = (com.mk.read.center.models.IndexStory) variable;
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
            // The flags are snapshotted and reset under the lock, so a story set during binding
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int indexStoryGravity = 0;
        java.lang.String indexStoryStoryUrl = null;
        com.mk.read.center.models.IndexStory indexStory = super.mIndexStory;
        java.lang.String indexStoryStoryName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null story leaves url and name null and gravity 0, so loadImage receives a
                // null url, the name is cleared and the container gets gravity 0.
                if (indexStory != null) {
                    // read indexStory.storyUrl
                    indexStoryStoryUrl = indexStory.getStoryUrl();
                    // read indexStory.gravity
                    indexStoryGravity = indexStory.getGravity();
                    // read indexStory.storyName
                    indexStoryStoryName = indexStory.getStoryName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are updated together whenever the story changes, even if only one of
            // its values differs.
            BindingAdapterKt.loadImage(this.cover, indexStoryStoryUrl);
            this.container.setGravity(indexStoryGravity);
            TextViewBindingAdapter.setText(this.nameView, indexStoryStoryName);
        }
    }
}
