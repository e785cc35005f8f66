/*
 * Abstract binding base for a rated story item. The constructor passes the root and field count to
 * ViewDataBinding and keeps the author, shaped cover, item layout and title views as public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.hedgehog.ratingbar.RatingBar;
import com.mk.read.center.models.Story;

public abstract class StoryRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final ShapedImageView coverImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Story shown by the item; it starts null and is assigned from outside this class.
   */
  public Story story;

  public StoryRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, ImageView background, ShapedImageView coverImage,
      ConstraintLayout itemLayout, RatingBar ratingBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.coverImage = coverImage;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }
}
