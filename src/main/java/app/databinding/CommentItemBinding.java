/*
 * Abstract ViewDataBinding for a comment row that keeps the divider, two avatar views and five
 * text views a concrete subclass passes in, plus a slot for the Comment model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.hedgehog.ratingbar.RatingBar;
import com.mk.read.center.models.Comment;

public abstract class CommentItemBinding extends ViewDataBinding {
  public final View dividerView;

  public final ImageView avatarImage;

  public final ShapedImageView avatarView;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView contentText;

  public final TextView likeText;

  public final TextView replyText;

  public Comment comment;

  public CommentItemBinding(Object component, View view, int fieldId, View view2, ImageView image,
      ImageView image2, ShapedImageView image3, RatingBar bar, TextView text, TextView text2,
      TextView text3, TextView text4, TextView text5) {
    // Arguments are positional: text to text5 become name, time, content, like and reply in that
    // order, so swapping two TextViews compiles but wires the wrong view.
    super(component, view, fieldId);
    this.dividerView = view2;
    this.avatarImage = image;
    this.avatarView = image3;
    this.nameText = text;
    this.timeText = text2;
    this.contentText = text3;
    this.likeText = text4;
    this.replyText = text5;
  }
}
