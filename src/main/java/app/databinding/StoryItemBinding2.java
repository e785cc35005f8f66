/*
 * Abstract data-binding base for a story list item. The subclass supplies title and subtitle text
 * views, a ShapedImageView cover and the container, all kept as final fields, plus a public
 * mutable story model field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.Story;

public abstract class StoryItemBinding2 extends ViewDataBinding {
  
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ShapedImageView coverImage;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView subtitleView;

    public Story story;

    public StoryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleView, ShapedImageView coverImage, ConstraintLayout container,
        TextView subtitleView) {
        // Argument order is title, cover, container, subtitle. The two TextViews share a type, so
        // swapping them compiles but swaps the text.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.coverImage = coverImage;
        this.container = container;
        this.subtitleView = subtitleView;
    }
}
