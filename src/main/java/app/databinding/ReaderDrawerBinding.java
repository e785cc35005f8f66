/*
 * An abstract binding base for the reader screen. It keeps the reader view, the left and right
 * frame layouts, the drawer, a state layout, the included catalog binding, the root constraint
 * layout and a title text. It also holds a click handler variable, which subclasses must accept
 * through setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public abstract  class ReaderDrawerBinding extends ViewDataBinding {

    public android.view.View.OnClickListener mClickHandler;
    public final com.mk.read.center.widgets.readerWidget.ReaderView imageText;
    public final android.widget.FrameLayout leftLayout;
    public final android.widget.FrameLayout rightLayout;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final com.drake.statelayout.StateLayout loading;
    /**
     * This is a nested binding for an included layout, not a view. ReaderDrawerBindingImpl marks
     * itself as its containing binding and forwards invalidation and pending-binding work to it.
     */
    public final BooleanToggleBinding navigationCatalog;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public ReaderDrawerBinding(Object bindingComponent, View root, int variablesBegin,
                                  com.mk.read.center.widgets.readerWidget.ReaderView imageText,
                                  android.widget.FrameLayout leftLayout,
                                  android.widget.FrameLayout rightLayout,
                                  androidx.drawerlayout.widget.DrawerLayout drawerLayout,
                                  com.drake.statelayout.StateLayout loading,
                                  BooleanToggleBinding navigation,
                                  ConstraintLayout rootLayout, CircularProgressBar progressCircular, TextView text_title) {
        super(bindingComponent, root, variablesBegin);
        this.imageText = imageText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.drawerLayout = drawerLayout;
        this.loading = loading;
        this.navigationCatalog = navigation;
        this.rootLayout = rootLayout;
        this.titleText = text_title;
    }

    /**
     * ReaderDrawerBindingImpl implements this by storing the handler and scheduling a rebind that
     * sets it on the root layout.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

}
