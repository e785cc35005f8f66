/*
 * Abstract ViewDataBinding for a story list item that keeps the title, cover, item layout, view
 * count, date and author views, plus a Story model slot for a concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.Story;

public abstract class StoryItemBinding6 extends ViewDataBinding {
  public final TextView titleText;

  public final ShapedImageView coverView;

  public final ConstraintLayout itemLayout;

  public Story story;

  public final TextView viewCountText;

  public final TextView dateText;

  public final TextView authorText;

  /**
   * coverView comes from the fourth view argument (the ShapedImageView) and itemLayout from the
   * second ConstraintLayout, so argument order decides which views land in the fields.
   */
  public StoryItemBinding6(Object component, View view, int fieldId, TextView text,
      ConstraintLayout layout, ImageView image, ShapedImageView image2, ConstraintLayout layout2,
      TextView text2, TextView text3, TextView text4) {
    super(component, view, fieldId);
    this.titleText = text;
    this.coverView = image2;
    this.itemLayout = layout2;
    this.viewCountText = text2;
    this.dateText = text3;
    this.authorText = text4;
  }
}
