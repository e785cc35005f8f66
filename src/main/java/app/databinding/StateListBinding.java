/*
 * Abstract binding base that keeps an empty-state icon, a RecyclerView, a StateLayout and a
 * content layout passed in by a subclass, and declares an abstract click-listener setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StateListBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView emptyIcon;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.drake.statelayout.StateLayout stateLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // variables
    public android.view.View.OnClickListener mClickHandler;

    /**
     * Arguments are positional, so the subclass's super call must list the views in exactly this
     * order.
     */
    public StateListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView emptyIcon
        , android.widget.ImageView emptyIcon2
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.drake.statelayout.StateLayout stateLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.recyclerView = recyclerView;
        this.stateLayout = stateLayout;
        this.contentLayout = contentLayout;
    }
    /**
     * Abstract, so the concrete binding decides how the listener is kept and applied.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
