/*
 * Abstract base for a story image item. It keeps only the shaped image in a final field and holds
 * the IndexStory being shown in a mutable field that starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;

public abstract class StoryImageBinding extends ViewDataBinding  {


    public final ShapedImageView image;

    public IndexStory storyItem;

    public StoryImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView lockView, ShapedImageView image, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
