/*
 * Abstract base for a story avatar item. It keeps the avatar image and its container layout in
 * final fields and exposes the IndexStory being shown as a mutable field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;

public abstract class StoryAvatarBinding extends ViewDataBinding  {


    public final ShapedImageView avatar;

    public final LinearLayout container;

    /**
     * Null until assigned; not guarded by any lock here.
     */
    public IndexStory storyItem;

    public StoryAvatarBinding(Object bindingComponent, View root, int localFieldCount, ImageView lockView, ShapedImageView avatar, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.container = container;
    }
}
