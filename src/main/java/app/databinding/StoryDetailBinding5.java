/*
 * Abstract holder for a story detail header. The constructor keeps the title, cover image, root
 * layout, author and hotView views in final fields, and the Story being shown sits in a mutable
 * field. No binding logic lives here; rebinding belongs to ViewDataBinding and a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.Story;

public abstract class StoryDetailBinding5 extends ViewDataBinding  {


    public final TextView titleView;

    public final ShapedImageView coverImage;

    public final ConstraintLayout rootLayout;

    public final TextView authorView;

    public final TextView hotView;

    /**
     * Null until assigned.
     */
    public Story story;

    public StoryDetailBinding5(Object bindingComponent, View root, int localFieldCount, TextView titleView, ConstraintLayout headerLayout, ImageView lockIcon, ShapedImageView coverImage, ConstraintLayout rootLayout, TextView authorView, TextView hotView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
        this.authorView = authorView;
        this.hotView = hotView;
    }
}
