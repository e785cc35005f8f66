/*
 * An abstract binding base for a two-choice card layout that keeps the left and right button
 * containers and a click handler variable, which subclasses accept through setClickHandler.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract  class TwoCardBinding extends ViewDataBinding {

    /**
     * Starts null until TwoCardBindingImpl's setClickHandler sets it.
     */
    public android.view.View.OnClickListener mClickHandler;
    public final ConstraintLayout btnLeft;
    public final ConstraintLayout btnRight;

    public TwoCardBinding(Object bindingComponent, View root, int variablesBegin,
                             android.widget.ImageView image,
                             android.widget.ImageView icon,
                             ConstraintLayout btnLeft,
                             ConstraintLayout btnRight,
                             android.widget.ImageView iconLeft,
                             android.widget.ImageView iconRight,
                             android.widget.TextView textLeft,
                             android.widget.TextView textRight) {
        super(bindingComponent, root, variablesBegin );
        // Only the two button layouts are stored, and TwoCardBindingImpl attaches the click
        // handler to both of them.
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

}
