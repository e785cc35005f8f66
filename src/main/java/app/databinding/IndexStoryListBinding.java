/*
 * Abstract holder for a story list row. It keeps the shaped image view, stores the LinearLayout
 * passed as ConstraintLayoutsMReadNameLayout as containerLayout, and exposes a public storyItem
 * field; ImageViewsMRead is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

public abstract class IndexStoryListBinding extends ViewDataBinding {

    public IndexStoryListBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ImageViewsMRead
        , ShapedImageView imageView
        , LinearLayout ConstraintLayoutsMReadNameLayout
     ) {
          super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.containerLayout = ConstraintLayoutsMReadNameLayout;
      }
      public com.mk.read.center.models.IndexStory storyItem;
    //[Views]
      public final ShapedImageView imageView;
      public final LinearLayout containerLayout;
  }
