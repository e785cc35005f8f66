/*
 * Binds an IndexStory into a row of text views and a cover image. setVariable stores the story
 * under id 27, sets dirty bit 1 and requests a rebind, while invalidateAll resets the flags to bit
 * 2. executeBindings copies and clears the flags under the object lock, reads the story's fields
 * and writes every view when bit 1 or 2 was set. Views are looked up once by mapBindings and cast
 * by their slot in the returned array.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;
import com.belrimex.library.databinding.BindingAdapterKt;

public class IndexStoryItemBinding6
  extends IndexStoryItemBinding5
{
  /**
   * Maps the two ids to slots 7 and 8 of the mapBindings array, which the private constructor
   * reads as the inner layout and the icon.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public final TextView hotText;
  /**
   * All bits are set until invalidateAll() resets to 2. setVariable adds bit 1, and executeBindings() acts on either.
   */
  public long mDirtyFlags = -1L;
  public final TextView statusText;

  static
  {
    sViewsWithIds.put(R.id.constraintLayout, 7);
    sViewsWithIds.put(R.id.firefill_icon, 8);
  }
  
  public IndexStoryItemBinding6(DataBindingComponent bindingComponent, View root)
  {
    // 9 is the slot count: the highest index read below is 8, so slots 0 to 8 must exist.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private IndexStoryItemBinding6(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject)
  {
    // Slot 0 is the root layout and slot 1 the cover. The local field count is 0 because nothing
    // here is observed, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0, (TextView)arrayOfObject[2], (ConstraintLayout)arrayOfObject[7], (ImageView)arrayOfObject[8], (ShapedImageView)arrayOfObject[1], (ConstraintLayout)arrayOfObject[0], (TextView)arrayOfObject[3], (TextView)arrayOfObject[5]);
    // Each bound view's tag is cleared once mapping has used it to find the view.
    this.titleText.setTag(null);
    this.coverImage.setTag(null);
    this.itemLayout.setTag(null);
    this.statusText = ((TextView)arrayOfObject[4]);
    this.statusText.setTag(null);
    this.hotText = ((TextView)arrayOfObject[6]);
    this.hotText.setTag(null);
    this.authorText.setTag(null);
    this.countText.setTag(null);
    // Stores this binding on the root so it can be found again from the view.
    root.setTag(R.id.dataBinding, this);
    // Leaves only bit 2 set, so the first pass writes every view even before any story arrives.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero value, including the initial -1, counts as pending.
      long dirtyFlags = this.mDirtyFlags;
      boolean bool = false;
      if (dirtyFlags != 0L) {
        bool = true;
      }
      return bool;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs, so a pending bit 1 is dropped; bit 2 already forces the same full
      // write.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No field is observed, so no field change can dirty this binding.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Only id 27 is accepted. Any other id returns false without touching the flags.
    if (27 == variableId)
    {
      this.indexStory = (IndexStory)variable;
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(27);
      requestRebind();
      return true;
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Copying and zeroing under the lock means a setVariable that races this pass sets a fresh
      // bit and triggers another pass, instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      mDirtyFlags = 0L;
    }
    IndexStory localIndexStory = this.indexStory;
    Integer status = null;
    String storyName = null;
    String storyUrl;
    String hot;
    String typeName;
    String storyRemark;
    String statusLabel;
    // Mask 3 covers bit 1 and bit 2. With neither set, every value stays null and the view block
    // below is skipped as well.
    if ((3L & dirtyFlags) != 0L)
    {
      // A null story leaves all texts and the URL null, and status stays null.
      if (localIndexStory != null)
      {
        storyRemark = localIndexStory.getStoryRemark();
        storyUrl = localIndexStory.getStoryUrl();
        typeName = localIndexStory.getTypeName();
        hot = localIndexStory.hot();
        status = localIndexStory.getStatus();
        storyName = localIndexStory.getStoryName();
      }
      else
      {
        storyRemark = null;
        storyUrl = null;
        typeName = null;
        hot = null;
        storyName = null;
      }
      // a missing status counts as 0, i.e. still being serialized
      boolean bool = ViewDataBinding.safeUnbox(status) == 0;
      if ((dirtyFlags & 3L) != 0L) {
        if (bool) {
          dirtyFlags |= 8L;
        } else {
          dirtyFlags |= 4L;
        }
      }
      // Example: status 0 or null selects the first label, and any other status, such as 1,
      // selects the second.
      if (bool) {
        statusLabel = "连载中";
      } else {
        statusLabel = "完结";
      }
    }
    else
    {
      statusLabel = null;
      storyUrl = null;
      storyRemark = null;
      typeName = null;
      hot = null;
    }
    // Same mask as above, so the views are written only in a pass that computed their values.
    if ((3L & dirtyFlags) != 0L)
    {
      TextViewBindingAdapter.setText(this.titleText, storyName);
      BindingAdapterKt.loadImage(this.coverImage, storyUrl);
      TextViewBindingAdapter.setText(this.statusText, hot);
      TextViewBindingAdapter.setText(this.hotText, statusLabel);
      TextViewBindingAdapter.setText(this.authorText, storyRemark);
      TextViewBindingAdapter.setText(this.countText, typeName);
    }
  }
}
