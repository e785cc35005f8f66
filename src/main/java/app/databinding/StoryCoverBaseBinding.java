/*
 * Abstract base for a story cover item. It keeps the cover image and its container layout in final
 * fields and holds the IndexStory to show in a mutable field that starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;

public abstract class StoryCoverBaseBinding extends ViewDataBinding  {


    public final ShapedImageView image;

    public final LinearLayout container;

    public IndexStory storyItem;

    public StoryCoverBaseBinding(Object bindingComponent, View root, int localFieldCount, ShapedImageView image, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
    }
}
