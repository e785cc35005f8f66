/*
 * Abstract binding base for a story list item. The constructor hands the root and the local field
 * count to ViewDataBinding and keeps five of the views it receives as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;

public abstract class IndexStoryItemBinding5 extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final ShapedImageView coverImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Model for the item; it starts null and is only set from outside this class.
   */
  public IndexStory indexStory;

  public IndexStoryItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, ConstraintLayout cardLayout, ImageView lightImage,
      ShapedImageView coverImage, ConstraintLayout itemLayout, TextView titleText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.coverImage = coverImage;
    this.countText = countText;
    this.itemLayout = itemLayout;
    this.titleText = titleText;
  }
}
