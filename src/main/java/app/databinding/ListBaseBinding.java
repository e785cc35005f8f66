/*
 * Abstract base for a list screen binding. It keeps the title text and item list views, but not
 * the bottom count or unit text views. Subclasses store the click listener in mClickListener
 * through setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public final RecyclerView itemList;
    public final TextView titleText;
    public View.OnClickListener mClickListener;

    public ListBaseBinding(Object dataBindingComponent, View root, int localFieldCount, TextView titleText, RecyclerView itemList, TextView bottomCountText, TextView bottomUnitText) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.itemList = itemList;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
