/*
 * Abstract holder for a story layout that keeps the shaped cover image view and exposes a public
 * storyItem field. The plain ImageView argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

public abstract class IndexStoryBinding2 extends ViewDataBinding {

    public IndexStoryBinding2(Object bindingComponent, View root, int localFieldCount
        , ImageView ImageViewsMRead
        , ShapedImageView imageView
     ) {
          super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
      }
      public com.mk.read.center.models.IndexStory storyItem;
    //[Views]
      public final ShapedImageView imageView;
  }
