/*
 * Abstract binding for a layout of icons and linear panels. The constructor exposes the passed
 * views as final fields. An abstract click-handler setter lets each concrete binding decide how a
 * View.OnClickListener reaches the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public View.OnClickListener clickHandler;
    public final ImageView backIcon;
    public final LinearLayout footerPanel;
    public final LinearLayout contentPanel;
    public final ImageView submitIcon;
    public final ImageView flagIcon;
    public final LinearLayout titleLayout;

    /**
     * Keeps six of the passed views in final fields so callers can reach them directly. The
     * binding component, root and observed-field count go to ViewDataBinding.
     */
    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView clearIcon,
                               ImageView backIcon,
                               LinearLayout footerPanel,
                               LinearLayout contentPanel,
                               ImageView submitIcon,
                               ImageView flagIcon,
                               LinearLayout titleLayout,
                               ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.footerPanel = footerPanel;
        this.contentPanel = contentPanel;
        this.submitIcon = submitIcon;
        this.flagIcon = flagIcon;
        this.titleLayout = titleLayout;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
