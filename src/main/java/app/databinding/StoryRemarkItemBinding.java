/*
 * Binds a Story into a row. setVariable stores the story under id 27 and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings snapshots and clears the flags under the object lock,
 * then writes the title, cover URL and remark when either bit is set. No field is observed, so
 * changes inside a Story reach the views only through a new setVariable call or invalidateAll.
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

import com.hedgehog.ratingbar.RatingBar;
import com.mk.read.center.models.Story;
import com.belrimex.library.databinding.BindingAdapterKt;

/**
 * Binds a Story into a row showing name, cover and remark. The rating bar is mapped but not
 * written in executeBindings().
 */
public class StoryRemarkItemBinding
  extends StoryRatingBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit 1 marks a new story and bit 2 a forced rebind from invalidateAll(). executeBindings() acts on either.
   */
  public long mDirtyFlags = -1L;

  static
  {
    // The rating bar and the read button are found by id into slots 4 and 5; slots 0 to 3 are the
    // root, cover, title and remark text.
    sViewsWithIds.put(R.id.ratingbar, 4);
    sViewsWithIds.put(R.id.btn_read, 5);
  }
  
  public StoryRemarkItemBinding(DataBindingComponent bindingComponent, View root)
  {
    // 6 slots, indices 0 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private StoryRemarkItemBinding(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject)
  {
    // The local field count is 0 because nothing is observed, and the views are passed in the
    // superclass's parameter order.
    super(bindingComponent, root, 0, (TextView)arrayOfObject[2], (ImageView)arrayOfObject[5], (ShapedImageView)arrayOfObject[1], (ConstraintLayout)arrayOfObject[0], (RatingBar)arrayOfObject[4], (TextView)arrayOfObject[3]);
    this.titleText.setTag(null);
    this.coverImage.setTag(null);
    this.itemLayout.setTag(null);
    this.authorText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The first pass runs with bit 2 set, even before a story is assigned.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero value, including the initial -1, means a pass is pending.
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
      // Assigning instead of ORing merges a pending bit 1 into the full rebind.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // No observed fields, so this always returns false.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Only id 27 is accepted; the flag update is done under the lock that executeBindings also
    // takes.
    if (27 == variableId)
    {
      this.story = (Story)variable;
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
      // Snapshot and reset happen together, so an update arriving mid-pass schedules another pass.
      dirtyFlags = this.mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Story localStory = this.story;
    String storyName = null;
    String storyUrl;
    String str1;
    // Values are read only when a pass is due and the story is non-null. A null story leaves all
    // three null, which the writes below pass on to the title, cover and remark.
    if ((3L & dirtyFlags) != 0L && localStory != null)
    {
      str1 = localStory.getStoryRemark();
      storyUrl = localStory.getStoryUrl();
      storyName = localStory.getStoryName();
    }
    else
    {
      storyUrl = null;
      str1 = null;
    }
    // The same mask as above, so views are touched only in passes that computed values.
    if ((3L & dirtyFlags) != 0L)
    {
      TextViewBindingAdapter.setText(this.titleText, storyName);
      BindingAdapterKt.loadImage(this.coverImage, storyUrl);
      TextViewBindingAdapter.setText(this.authorText, str1);
    }
  }
}
