/*
 * Abstract data-binding holder for a story list item. The constructor passes the binding
 * component, root and field count to ViewDataBinding, then keeps the title and name TextViews, the
 * ShapedImageView and the container. mStory holds the bound Story, though this class never assigns
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.Story;

public abstract class StoryItemBinding3 extends ViewDataBinding {

  public final TextView titleText;
  public final ShapedImageView avatarImage;
  public final ConstraintLayout container;
  public final TextView nameText;

  public Story mStory;

  public StoryItemBinding3(Object bindingComponent, View root, int localFieldCount
      , TextView titleText
      , ShapedImageView avatarImage
      , ConstraintLayout container
      , TextView nameText) {
    super(bindingComponent, root, localFieldCount);

    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.container = container;
    this.nameText = nameText;
  }

}
