/*
 * Abstract base for a story list item. It stores the title, cover, hot-top icon, remark and type
 * views plus the root ConstraintLayout as final fields. It also holds the IndexStory that
 * IndexStoryItemBindingImpl3 sets and reads when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;

public abstract class IndexStoryItemBinding4 extends ViewDataBinding {
    public final TextView titleView;
    public final ImageView hotTopIconView;
    public final ShapedImageView coverImage;
    public final ConstraintLayout rootLayout;
    public final TextView remarkText;
    public final TextView typeText;

    public IndexStoryItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView titleView,
                                    ConstraintLayout footerPanel,
                                    ImageView hotTopIcon,
                                    ImageView hotTopIconView,
                                    ShapedImageView coverImage,
                                    ConstraintLayout rootLayout,
                                    TextView remarkText,
                                    TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.hotTopIconView = hotTopIconView;
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
        this.remarkText = remarkText;
        this.typeText = typeText;
    }

    /**
     * Written by the subclass's setVariable and read during executeBindings. A null value gives
     * the text views null and picks the status-zero label.
     */
    public IndexStory indexStory;
}
