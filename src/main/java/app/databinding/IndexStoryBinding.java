/*
 * Abstract holder for a ranked story item: cover, avatar and badge images, the root layout, title
 * and type text, plus the IndexStory model. A subclass reads that model and pushes images, colors,
 * text and visibility into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;

public abstract class IndexStoryBinding extends ViewDataBinding {

  public final ImageView coverImage;

  public final ShapedImageView avatarImage;

  public final ShapedImageView badgeImage;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView typeText;

  /**
   * Set through setVariable in the subclass; while it is null, every view is bound with default
   * values.
   */
  public IndexStory mIndexStory;

  public IndexStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ShapedImageView avatarImage, ShapedImageView badgeImage,
      ConstraintLayout rootLayout, TextView titleText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.typeText = typeText;
  }
}
