/*
 * Renders one IndexStory into the item views. setVariable with id 27 stores the model, sets bit
 * 0x1 and requests a rebind. executeBindings takes and clears the flags under the lock, reads the
 * icon, text color, index, URL and type name, and derives two visibilities from the index. The
 * index chooses between two views that are never shown together: typeText when it is non-zero,
 * mboundView3 when it is zero. A null model binds icon 0, a null URL, name and color, and index 0.
 */
package app.databinding;

import android.view.View;

import com.mk.read.center.models.IndexStory;

public class IndexStoryBindingImpl extends IndexStoryBinding {

  public final android.widget.ImageView mboundView3;

  public IndexStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 7 slots with no id map, so every view at indices 0 to 6 is mapped from the layout itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }
  private IndexStoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // avatarImage is slot 5, badgeImage slot 6 and mboundView3 slot 3; the other fields follow the
    // order of this call.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[5]
        , (cn.gavinliu.android.lib.shapedimageview.ShapedImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.coverImage.setTag(null);
    this.avatarImage.setTag(null);
    this.badgeImage.setTag(null);
    this.rootLayout.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.titleText.setTag(null);
    this.typeText.setTag(null);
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
    // Only id 27 is accepted; a value that is not an IndexStory throws ClassCastException at the
    // cast.
    if (27 == variableId) {
      this.mIndexStory = (com.mk.read.center.models.IndexStory) variable;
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
    IndexStory indexStory = mIndexStory;
    int indexStoryTop10Icon = 0;
    java.lang.String indexStoryTop10TextColor = null;
    int indexStoryIndex = 0;
    boolean indexStoryIndexNotZero = false;
    boolean indexStoryIndexZero = false;
    int typeTextVisibility = 0;
    int mboundView3Visibility = 0;
    java.lang.String indexStoryStoryUrl = null;
    java.lang.String indexStoryTypeName = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null model every value keeps its default, so index 0 makes mboundView3
            // visible and typeText gone.
            if (indexStory != null) {
                // read indexStory.top10Icon
                indexStoryTop10Icon = indexStory.getTop10Icon();
                // read indexStory.top10TextColor
                indexStoryTop10TextColor = indexStory.getTop10TextColor();
                // read indexStory.index
                indexStoryIndex = indexStory.getIndex();
                // read indexStory.storyUrl
                indexStoryStoryUrl = indexStory.getStoryUrl();
                // read indexStory.typeName
                indexStoryTypeName = indexStory.getTypeName();
            }

            // Each boolean drives one visibility, and exactly one of the two is true.
            indexStoryIndexNotZero = indexStoryIndex != 0;
            indexStoryIndexZero = indexStoryIndex == 0;
        if((dirtyFlags & 0x3L) != 0) {
            if(indexStoryIndexNotZero) {
                    // These bits only record which branch was taken; nothing later in the method
                    // reads them.
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(indexStoryIndexZero) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // the type label shows only for stories with an index
        typeTextVisibility = ((indexStoryIndexNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // Example: index 3 gives typeText VISIBLE and mboundView3 GONE, and index 0 gives the
        // reverse.
        mboundView3Visibility = ((indexStoryIndexZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The cover gets the int icon while the avatar and the badge both load the same storyUrl;
      // which loadImage overload runs depends on the argument type.
      com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.coverImage, indexStoryTop10Icon);
      com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.avatarImage, indexStoryStoryUrl);
      com.belrimex.library.databinding.BindingAdapterKt.loadImage(this.badgeImage, indexStoryStoryUrl);
      this.mboundView3.setVisibility(mboundView3Visibility);
      // The title and the type text use the same top10TextColor.
      com.mk.read.center.utils.BindAdapterKt.setTextColor(this.titleText, indexStoryTop10TextColor);
      this.typeText.setVisibility(typeTextVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, indexStoryTypeName);
      com.mk.read.center.utils.BindAdapterKt.setTextColor(this.typeText, indexStoryTop10TextColor);
    }
  }

  // 0x1L: indexStory changed, 0x2L: rebind everything,
  // 0x4L/0x8L: index == 0 false/true, 0x10L/0x20L: index != 0 false/true
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
