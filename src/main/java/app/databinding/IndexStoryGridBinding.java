/*
 * An abstract binding base for a story grid cell. It receives the cell's views from a subclass and
 * keeps the cover image and three other image views as final fields. It also carries an IndexStory
 * value for the cell. The constructor forwards the component, root and variable offset to
 * ViewDataBinding before storing the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.IndexStory;

public abstract class IndexStoryGridBinding extends ViewDataBinding {

    /**
     * Starts null, and nothing in this class assigns it.
     */
    public IndexStory mStory;
    public final ImageView showCover;
    public final ImageView xflRight;
    public final ImageView xflTag;
    public final ImageView typeImage;

    public IndexStoryGridBinding(Object bindingComponent, View root, int variablesBegin,
                                    android.widget.ImageView show_cover,
                                    android.widget.TextView show_info,
                                    android.widget.TextView xfl_info,
                                    android.widget.TextView xfl_type,
                                    android.widget.TextView xfl_name,
                                    android.widget.TextView xfl_date,
                                    android.widget.TextView xfl_views,
                                    android.widget.ImageView xfl_right,
                                    android.widget.ImageView xfl_tag,
                                    android.widget.ImageView tag_type) {
        super(bindingComponent, root, variablesBegin);
        this.showCover = show_cover;
        this.xflRight = xfl_right;
        this.xflTag = xfl_tag;
        // The tag_type parameter is stored under the name typeImage.
        this.typeImage = tag_type;
    }
}
