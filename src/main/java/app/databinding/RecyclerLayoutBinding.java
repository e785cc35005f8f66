/*
 * Abstract base for a layout with an avatar image, a RecyclerView, a root ConstraintLayout and a
 * title. It keeps these views in final fields and holds the click listener that
 * ClickableLayoutBinding stores and attaches to the avatar image on rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding  {

    public final ImageView avatarImage;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    /**
     * Written by ClickableLayoutBinding.setClickListener before it flags a rebind; null until
     * then.
     */
    public View.OnClickListener clickListener;

    public RecyclerLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, RecyclerView recyclerView, ConstraintLayout rootLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
