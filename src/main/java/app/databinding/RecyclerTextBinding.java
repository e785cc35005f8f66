/*
 * Abstract binding base that keeps a title TextView and a RecyclerView passed in by a subclass,
 * and declares an abstract click-listener setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    public android.view.View.OnClickListener mClickHandler;

    public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText2
        , android.widget.TextView titleText3
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
    /**
     * Abstract, so the concrete binding decides how the listener is stored and which view receives
     * it.
     */
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
