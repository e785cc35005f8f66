/*
 * Abstract base for a binding that shows an IndexStory. It keeps the cover image and container
 * views passed in by a subclass, plus the mIndexStory field that holds the bound value.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;

public abstract class IndexStoryBaseBinding extends ViewDataBinding {
    public final ShapedImageView cover;
    public final LinearLayout container;
    public IndexStory mIndexStory;

    public IndexStoryBaseBinding(Object dataBindingComponent, View root, int localFieldCount, ShapedImageView cover, LinearLayout container) {
        super(dataBindingComponent, root, localFieldCount);
        this.cover = cover;
        this.container = container;
    }
}
