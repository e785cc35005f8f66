/*
 * Abstract data-binding base for a story list item. It keeps the title, cover, item layout,
 * view-count and date views passed in by a concrete subclass, and holds the IndexStory variable in
 * mStory.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;

public abstract class IndexStoryItemBinding2 extends ViewDataBinding {

  public final TextView titleText;

  public final ShapedImageView coverView;

  public final ConstraintLayout itemLayout;

  public final TextView viewCountText;

  public final TextView dateText;

  /**
   * Public and mutable, and it starts null, so code reading it must handle a story that has not
   * been set yet.
   */
  public IndexStory mStory;

  public IndexStoryItemBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ConstraintLayout stateLayout, ImageView icon,
      ShapedImageView coverView, ConstraintLayout itemLayout, TextView viewCountText,
      TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.coverView = coverView;
    this.itemLayout = itemLayout;
    this.viewCountText = viewCountText;
    this.dateText = dateText;
  }
}
