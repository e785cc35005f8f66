// Stand-in for ShapedImageView (cn.gavinliu.android.lib.shapedimageview), which no registry
// serves. The app uses it only as a view type in its layouts and bindings, so it is an image view.
package cn.gavinliu.android.lib.shapedimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Draws the image unclipped, so the library's shape and stroke attributes have no effect.
 */
public class ShapedImageView extends AppCompatImageView {
    public ShapedImageView(Context context) {
        super(context);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
