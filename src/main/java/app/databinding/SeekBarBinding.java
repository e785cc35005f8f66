/*
 * An abstract binding base that holds the left and right icons and the IndicatorSeekBar of a seek
 * bar row, with a click handler variable that subclasses accept through setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

public abstract class SeekBarBinding extends ViewDataBinding {

    /**
     * This class never sets it, so it starts null.
     */
    public View.OnClickListener mClickHandler;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final IndicatorSeekBar seekBar;

    public SeekBarBinding(Object bindingComponent, View root, int variablesBegin,
                             ImageView leftIcon,
                             ImageView rightIcon,
                             IndicatorSeekBar seekbar) {
        super(bindingComponent, root, variablesBegin);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.seekBar = seekbar;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
