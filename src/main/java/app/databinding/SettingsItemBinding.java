/*
 * Abstract binding base that keeps final references to every view a concrete subclass passes in:
 * dividers, an icon, title and subtitle texts, an arrow, five menu images, and a seek bar with its
 * layout and label. It declares an enabled flag, a title and a click listener, each with an
 * abstract setter, and holds no binding logic itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBinding extends ViewDataBinding {

    // views
    public final android.view.View bottomDivider;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout iconLayout;
    public final android.widget.LinearLayout leftLayout;
    public final android.view.View titleDivider;
    public final android.widget.ImageView arrowImageView;
    public final android.widget.LinearLayout arrowLayout;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.LinearLayout titleLayout;
    public final android.widget.ImageView menu2ImageView;
    public final android.widget.ImageView menuImageView;
    public final android.widget.ImageView menu3ImageView;
    public final android.widget.ImageView menu1ImageView;
    public final android.widget.ImageView menu0ImageView;
    public final com.warkiz.widget.IndicatorSeekBar seekbarView;
    public final androidx.constraintlayout.widget.ConstraintLayout seekbarLayout;
    /**
     * Filled from the constructor parameter seekbarTextView, whose name differs from this field's.
     */
    public final android.widget.TextView labelText;
    // variables
    public Boolean mEnabledFlag;
    /**
     * mTitle and the other variable fields are plain fields. Assigning one directly requests no
     * rebind, unlike the setter pattern the concrete bindings in this package follow.
     */
    public String mTitle;
    public android.view.View.OnClickListener mClickHandler;

    /**
     * Each view parameter is stored in the field of the same name, except seekbarTextView, which
     * goes to labelText. The positional order must match the subclass's super call.
     */
    public SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bottomDivider
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView iconView
        , android.widget.LinearLayout iconLayout
        , android.widget.LinearLayout leftLayout
        , android.view.View titleDivider
        , android.widget.ImageView arrowImageView
        , android.widget.LinearLayout arrowLayout
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
        , android.widget.LinearLayout titleLayout
        , android.widget.ImageView menu2ImageView
        , android.widget.ImageView menuImageView
        , android.widget.ImageView menu3ImageView
        , android.widget.ImageView menu1ImageView
        , android.widget.ImageView menu0ImageView
        , com.warkiz.widget.IndicatorSeekBar seekbarView
        , androidx.constraintlayout.widget.ConstraintLayout seekbarLayout
        , android.widget.TextView seekbarTextView
        ) {
        // The local field count sizes ViewDataBinding's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.iconLayout = iconLayout;
        this.leftLayout = leftLayout;
        this.titleDivider = titleDivider;
        this.arrowImageView = arrowImageView;
        this.arrowLayout = arrowLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        this.menu2ImageView = menu2ImageView;
        this.menuImageView = menuImageView;
        this.menu3ImageView = menu3ImageView;
        this.menu1ImageView = menu1ImageView;
        this.menu0ImageView = menu0ImageView;
        this.seekbarView = seekbarView;
        this.seekbarLayout = seekbarLayout;
        this.labelText = seekbarTextView;
    }
    /**
     * Abstract, so each implementation chooses how a value is stored and when the views refresh.
     */
    public abstract void setEnabledFlag(Boolean EnabledFlag);
    public abstract void setTitle(String Title);
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
