/*
 * An abstract binding base for a story row that keeps the cover image and the LinearLayout
 * container, plus the Story value that StoryItemBindingImpl2 reads when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.Story;

public abstract  class StoryItemBinding5 extends ViewDataBinding {

    /**
     * Starts null until StoryItemBindingImpl2 sets it in setVariable.
     */
    public Story mStory;
    public final ShapedImageView coverImage;
    public final LinearLayout container;

    public StoryItemBinding5(Object bindingComponent, View root, int variablesBegin,
                               cn.gavinliu.android.lib.shapedimageview.ShapedImageView coverImage, android.widget.LinearLayout container) {
        super(bindingComponent, root, variablesBegin);
        this.coverImage = coverImage;
        this.container = container;
    }
}
