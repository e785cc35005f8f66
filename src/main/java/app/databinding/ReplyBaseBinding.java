/*
 * Abstract data-binding base for a reply form with a cover image, title, text input, rating bar
 * and root layout. Its constructor stores those views in final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hedgehog.ratingbar.RatingBar;

public abstract class ReplyBaseBinding extends ViewDataBinding {

    /**
     * Holds the listener for subclasses. This class does not assign it, so it stays null until a
     * subclass sets it.
     */
    public View.OnClickListener mClickHandler;
    public final ImageView coverImage;
    public final TextView titleView;
    public final EditText inputField;
    public final RatingBar ratingBar;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments must be given in this order. The base class receives binding component, root and
     * local field count first.
     */
    public ReplyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            ,  ImageView coverImage
            ,  TextView titleView
            ,  EditText inputField
            ,  RatingBar ratingBar
            ,  ConstraintLayout rootLayout
            ,  TextView submitBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleView = titleView;
        this.inputField = inputField;
        this.ratingBar = ratingBar;
        this.rootLayout = rootLayout;
    }
    /**
     * Subclasses implement this to store the handler and schedule a rebind.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler);

}
