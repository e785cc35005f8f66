/*
 * Abstract holder for a story item with a cover image and a container layout, plus the Story model
 * that a subclass binds into them and into a name text view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.Story;

public abstract class StoryBinding extends ViewDataBinding {

  public final ShapedImageView coverImage;

  public final LinearLayout container;

  public Story mStory;

  public StoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapedImageView coverImage, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.container = container;
  }
}
