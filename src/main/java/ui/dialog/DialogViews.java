/*
 * Builds and owns the dialog's view tree: a full-size FrameLayout container whose first child is a
 * full-size background ImageView. BlurDialog.onCreate later adds contentView above it. findView
 * searches under the container and caches each result by id.
 */
package ui.dialog;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class DialogViews {
    
    public final BlurDialog dialog;
    // Base view
    public final FrameLayout container;
    public final ImageView background;
    // Content view
    public View contentView = null;
    public SparseArray<View> viewCache = null;
    
    public DialogViews(BlurDialog dialog) {
        this.dialog = dialog;
        container = new FrameLayout(dialog.getContext());
        // -1 is MATCH_PARENT for both dimensions.
        container.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        background = new ImageView(dialog.getContext());
        background.setScaleType(ImageView.ScaleType.FIT_XY);
        background.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        container.addView(background);
    }
    
    
    // public
    
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new SparseArray<>();
        }
        // The cache tests whether a key is present, so a null result is stored too, and later
        // calls for that id return null without searching again.
        if (this.viewCache.indexOfKey(id) < 0) {
            View foundView = this.container.findViewById(id);
            this.viewCache.put(id, foundView);
            return (V) foundView;
        }
        return (V) this.viewCache.get(id);
    }
}
