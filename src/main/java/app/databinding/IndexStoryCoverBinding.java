/*
 * Abstract binding for a story cover layout that keeps only the cover image and the root layout as
 * final fields, both taken from its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;

public abstract class IndexStoryCoverBinding
  extends ViewDataBinding
{
  public final ShapedImageView coverImage;
  /**
   * The constructor leaves this unassigned, so it is null until set from outside.
   */
  public IndexStory indexStory;
  public final ConstraintLayout rootLayout;
  
  /**
   * The title, count and status text views are received here but not stored, so code holding this
   * type cannot reach them through it.
   */
  public IndexStoryCoverBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ShapedImageView coverImage, ConstraintLayout rootLayout, TextView countText, TextView statusText)
  {
    super(bindingComponent, root, localFieldCount);
    this.coverImage = coverImage;
    this.rootLayout = rootLayout;
  }
}
