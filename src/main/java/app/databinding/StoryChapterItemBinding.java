/*
 * Binds a Story into a shelf row made of a title, a cover, a check icon whose visibility follows
 * editor mode, a status icon and a read-progress line. setVariable stores the story under id 27
 * and sets bit 1, and invalidateAll sets bit 2. executeBindings snapshots and clears the flags
 * under the lock, then derives every view value from the story. Higher bits are set only on the
 * local copy during one pass, and bit 0x200 decides whether the progress string is built.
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

import app.text.StringUtils;
import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.Story;
import com.belrimex.library.databinding.BindingAdapterKt;

public class StoryChapterItemBinding
  extends StoryItemBinding12
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit 1 means the story changed and bit 2 forces a full rebind. executeBindings() acts when either is set. All
   * bits are set until invalidateAll() resets them.
   */
  public long mDirtyFlags = -1L;
  public final ShapedImageView coverImage3;
  public final ImageView statusImage;

  static
  {
    // Only the inner layout is found by id, into slot 6; the other slots come from the bound
    // views.
    sViewsWithIds.put(R.id.img_bookCover, 6);
  }
  
  public StoryChapterItemBinding(DataBindingComponent bindingComponent, View root)
  {
    // 7 slots, indices 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private StoryChapterItemBinding(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject)
  {
    // The local field count is 0 because no field is observed. The superclass stores the title,
    // the inner layout, the check image, the root and the progress text.
    super(bindingComponent, root, 0, (TextView)arrayOfObject[4], (ConstraintLayout)arrayOfObject[6], (ImageView)arrayOfObject[3], (ConstraintLayout)arrayOfObject[0], (TextView)arrayOfObject[5]);
    this.titleText.setTag(null);
    this.coverImage.setTag(null);
    this.itemLayout.setTag(null);
    // Slot 1 holds the cover image that shows the story's URL.
    this.coverImage3 = ((ShapedImageView)arrayOfObject[1]);
    this.coverImage3.setTag(null);
    this.statusImage = ((ImageView)arrayOfObject[2]);
    this.statusImage.setTag(null);
    this.authorText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves bit 2 set, so the first pass writes every view even with a null story.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero value counts, including the initial -1.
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
      // Replaces the flags, so any pending bit 1 merges into this full rebind.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Nothing is observed, so changes inside a Story reach the views only through setVariable or
    // invalidateAll.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Id 27 is the story variable; other ids return false and leave the flags as they are.
    if (27 == variableId)
    {
      this.story = (Story)variable;
      synchronized (this)
      {
        // Set under the lock because executeBindings() reads and clears the flags there.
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
      // Copied and zeroed together, so a change made during the pass leaves a new bit and causes
      // another pass.
      dirtyFlags = this.mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Story localStory = this.story;
    String progressText = null;
    int readChapter = 0;
    String storyUrl;
    String storyName;
    int checkIcon;
    int editVisibility;
    boolean hasRead;
    int statusIcon;
    // Mask 3 means bit 1 or bit 2. Without either, nothing is computed and no view is written.
    if ((3L & dirtyFlags) != 0L)
    {
      boolean bool1;
      boolean bool2;
      int j;
      int i;
      if (localStory != null)
      {
        storyUrl = localStory.getStoryUrl();
        bool1 = localStory.isChecked();
        storyName = localStory.getStoryName();
        bool2 = localStory.isEditorMode();
        j = localStory.curChapterIndex;
        i = localStory.getStatus();
      }
      else
      {
        // A null story counts as unchecked, not in editor mode, at chapter index 0 and with status
        // 0.
        i = 0;
        bool1 = false;
        bool2 = false;
        j = 0;
        storyUrl = null;
        storyName = null;
      }
      if ((dirtyFlags & 3L) != 0L) {
        if (bool1) {
          dirtyFlags |= 0x20;
        } else {
          dirtyFlags |= 0x10;
        }
      }
      if ((dirtyFlags & 3L) != 0L) {
        if (bool2) {
          dirtyFlags |= 8L;
        } else {
          dirtyFlags |= 4L;
        }
      }
      // The checked state only chooses which of the two mipmap icons is shown.
      if (bool1) {
        checkIcon = R.mipmap.ic_shelf_check_on;
      } else {
        checkIcon = R.mipmap.ic_shelf_check_off;
      }
      // 0 and 8 are View.VISIBLE and View.GONE, so the check icon shows only in editor mode.
      if (bool2) {
        editVisibility = 0;
      } else {
        editVisibility = 8;
      }
      // Any chapter index above 0 counts as read; 0 or below falls back to the unread label.
      hasRead = j > 0;
      // Status 0 selects the ongoing icon, and any other value selects the finished icon.
      boolean ongoing = i == 0;
      // bit 0x200 marks that the read-progress text is needed
      if ((dirtyFlags & 3L) != 0L) {
        if (hasRead) {
          dirtyFlags |= 0x200;
        } else {
          dirtyFlags |= 0x100;
        }
      }
      if ((dirtyFlags & 3L) != 0L) {
        if (ongoing) {
          dirtyFlags |= 128L;
        } else {
          dirtyFlags |= 64L;
        }
      }
      if (ongoing) {
        statusIcon = R.mipmap.ic_shelf_status_ongoing;
      } else {
        statusIcon = R.mipmap.ic_shelf_status_finished;
      }
      // Kept outside the block so that the progress string below can use it.
      readChapter = j;
    }
    else
    {
      // These defaults are never written, because the view block uses the same mask.
      statusIcon = 0;
      checkIcon = 0;
      editVisibility = 0;
      hasRead = false;
      storyUrl = null;
      storyName = null;
    }
    String str1 = null;
    if ((dirtyFlags & 0x200) != 0L) {
      // Example: readChapter 12 gives the prefix, then 12, then the suffix. This is built only
      // when hasRead set bit 0x200 on this pass.
      str1 = StringUtils.concatStrings(StringUtils.concatInt("已读至", readChapter), "章");
    }
    // Picks between the built progress string and the fixed unread label.
    if ((3L & dirtyFlags) != 0L) {
      if (hasRead) {
        progressText = str1;
      } else {
        progressText = "未读";
      }
    }
    if ((3L & dirtyFlags) != 0L)
    {
      TextViewBindingAdapter.setText(this.titleText, storyName);
      // The check icon is hidden or shown before its image is loaded.
      this.coverImage.setVisibility(editVisibility);
      // loadImage receives a mipmap resource id here but a URL string for the cover below.
      BindingAdapterKt.loadImage(this.coverImage, checkIcon);
      BindingAdapterKt.loadImage(this.coverImage3, storyUrl);
      BindingAdapterKt.loadImage(this.statusImage, statusIcon);
      TextViewBindingAdapter.setText(this.authorText, progressText);
    }
  }
}
