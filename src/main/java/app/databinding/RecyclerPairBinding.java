/*
 * An abstract binding base for a layout with an action button and two recycler views, plus a click
 * handler variable that subclasses accept through setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPairBinding extends ViewDataBinding {

    public View.OnClickListener mClickHandler;
    public final TextView btnAction;
    /**
     * Both recyclers are filled in the order the subclass passes them; RecyclerPairBindingImpl
     * passes slot 5 first and slot 4 second.
     */
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;

    public RecyclerPairBinding(Object bindingComponent, View root, int variablesBegin,
                                  TextView btnAction,
                                  RecyclerView firstRecycler,
                                  RecyclerView secondRecycler,
                                  TextView first_title,
                                  TextView second_title) {
        super(bindingComponent, root, variablesBegin);
        this.btnAction = btnAction;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
