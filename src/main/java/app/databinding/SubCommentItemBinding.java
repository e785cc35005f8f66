/*
 * Abstract binding base for one sub-comment row. The constructor passes the root and field count
 * to ViewDataBinding and stores each of the five views it receives in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.SubComment;

public abstract class SubCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapedImageView avatarImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView timeText;

  /**
   * Sub-comment model for the row; it starts null and is set from outside.
   */
  public SubComment comment;

  public SubCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ShapedImageView avatarImage, TextView nicknameText, TextView contentText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.contentText = contentText;
    this.timeText = timeText;
  }
}
