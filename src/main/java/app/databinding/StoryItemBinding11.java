/*
 * Abstract base for a story item binding. The constructor forwards the binding component, root and
 * field count to ViewDataBinding and keeps six views as final fields. The public story field holds
 * the Story that StoryItemBindingImpl3 reads on each rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.hedgehog.ratingbar.RatingBar;
import com.mk.read.center.models.Story;

public abstract class StoryItemBinding11 extends ViewDataBinding {
    public final TextView titleView;
    public final ShapedImageView coverImage;
    public final ConstraintLayout rootLayout;
    public final TextView statusText;
    public final TextView remarkText;
    public final TextView typeText;

    /**
     * Parameter order follows the concrete binding's array reads: slots 7, 2, 8, 9, 1, 0, 10, 6,
     * 3, 5.
     */
    public StoryItemBinding11(Object bindingComponent, View root,
                                int localFieldCount,
                                ImageView backIcon,
                                TextView titleView,
                                ConstraintLayout footerPanel,
                                ImageView clearIcon,
                                ShapedImageView coverImage,
                                ConstraintLayout rootLayout,
                                RatingBar ratingBar,
                                TextView statusText,
                                TextView remarkText,
                                TextView typeText) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.typeText = typeText;
    }

    /**
     * Null is allowed; the subclass then writes null text and picks the status-zero label.
     */
    public Story story;
}
