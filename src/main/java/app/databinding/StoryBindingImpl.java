/*
 * Binds a Story to a cover image and a name text. setVariable with id 27 stores the model, sets
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock,
 * reads storyUrl and storyName, and pushes them into coverImage and mboundView2.
 */
package app.databinding;

import android.view.View;

import com.mk.read.center.models.Story;

public class StoryBindingImpl extends StoryBinding {

  public final android.widget.TextView mboundView2;

  public StoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 3 slots, 0 to 2, all mapped from the layout with no id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private StoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.coverImage.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 27 is accepted; other ids return false, and a value that is not a Story throws
    // ClassCastException.
    if (27 == variableId) {
      this.mStory = (com.mk.read.center.models.Story) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(27);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reads and clears the flags in one locked step, so a model set during the pass causes
      // another pass.
      mDirtyFlags = 0;
    }
    Story story = mStory;
    java.lang.String storyStoryUrl = null;
    java.lang.String storyStoryName = null;

    if ((dirtyFlags & 0x3L) != 0) {
            // A null story leaves both values null, and those nulls are still passed to loadImage
            // and setText.
            if (story != null) {
                // read story.storyUrl
                storyStoryUrl = story.getStoryUrl();
                // read story.storyName
                storyStoryName = story.getStoryName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.coverImage, storyStoryUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, storyStoryName);
    }
  }

  // 0x1L: story changed, 0x2L: rebind everything
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
