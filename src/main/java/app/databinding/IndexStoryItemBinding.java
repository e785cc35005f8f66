/*
 * An abstract binding base for a story list row that holds the IndexStory to show and the
 * LinearLayout that IndexStoryItemBindingImpl uses as the row container, setting its gravity from
 * the story.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.IndexStory;

public abstract class IndexStoryItemBinding extends ViewDataBinding {

    public IndexStory mStory;
    public final LinearLayout container;

    public IndexStoryItemBinding(Object bindingComponent, View root, int variablesBegin,
                                    ImageView recommend_state_image,
                                    ConstraintLayout state_layout,
                                    LinearLayout container) {
        super(bindingComponent, root, variablesBegin);
        this.container = container;
    }
}
