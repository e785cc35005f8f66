/*
 * Binds a SubComment into a reply row made of an avatar, a nickname, the content and a time text.
 * setVariable stores the comment under id 27 and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings copies and clears the flags under the lock, reads the four comment fields when a
 * pass is due and writes them to the views. No field is observed, so edits inside a SubComment
 * show only after setVariable or invalidateAll.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.SubComment;
import com.belrimex.library.databinding.BindingAdapterKt;

public class SubCommentItemBinding2
  extends SubCommentItemBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit 1 flags a new comment and bit 2 the forced rebind from invalidateAll(). executeBindings() needs either.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  static
  {
    // Only the divider is found by id, into slot 5.
    sViewsWithIds.put(R.id.divider1, 5);
  }
  
  public SubCommentItemBinding2(DataBindingComponent bindingComponent, View root)
  {
    // 6 slots: the root at 0, the four bound views at 1 to 4 and the divider at 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SubCommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] arrayOfObject)
  {
    // Zero local fields are observed. The superclass receives the divider, the avatar and the
    // three text views.
    super(bindingComponent, root, 0, (View)arrayOfObject[5], (ShapedImageView)arrayOfObject[1], (TextView)arrayOfObject[2], (TextView)arrayOfObject[3], (TextView)arrayOfObject[4]);
    this.avatarImage.setTag(null);
    // Slot 0 is the root layout, kept here as a final field.
    this.rootLayout = ((ConstraintLayout)arrayOfObject[0]);
    this.rootLayout.setTag(null);
    this.nicknameText.setTag(null);
    this.contentText.setTag(null);
    this.timeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Leaves bit 2 set, so the first pass writes all four views.
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Nonzero flags, including the initial -1, mean work is pending.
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
      // Replaces the flags, so a pending bit 1 is merged into this full rebind.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Nothing is observed, so field changes are never reported.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    // Id 27 is the comment variable; any other id returns false.
    if (27 == variableId)
    {
      this.comment = (SubComment)variable;
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      // Notifies listeners of property 27, then schedules the pass that writes the views.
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
      // Flags are read and zeroed under one lock, so a concurrent setVariable is not lost.
      dirtyFlags = this.mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SubComment localSubComment = this.comment;
    String userIcon = null;
    String createTime;
    String nickName;
    String content;
    // With a null comment or no due pass, all four values stay null.
    if ((3L & dirtyFlags) != 0L && localSubComment != null)
    {
      userIcon = localSubComment.getUserIcon();
      createTime = localSubComment.getCreateTime();
      nickName = localSubComment.getNickName();
      content = localSubComment.getContent();
    }
    else
    {
      createTime = null;
      nickName = null;
      content = null;
    }
    if ((3L & dirtyFlags) != 0L)
    {
      // A null comment passes nulls to all four writes.
      BindingAdapterKt.loadImage(this.avatarImage, userIcon);
      TextViewBindingAdapter.setText(this.nicknameText, nickName);
      TextViewBindingAdapter.setText(this.contentText, content);
      TextViewBindingAdapter.setText(this.timeText, createTime);
    }
  }
}
