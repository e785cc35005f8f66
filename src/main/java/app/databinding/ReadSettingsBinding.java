/*
 * Abstract binding for the reading settings panel. It keeps the title view, the nested seek bar
 * binding, the theme radio group and the chapter list, and declares setClickListener for
 * subclasses to wire a shared click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.read.center.widgets.RadioGroupPlus;

public abstract class ReadSettingsBinding
  extends ViewDataBinding
{
  /**
   * A nested binding for an included layout, so it carries its own dirty flags and passes.
   */
  public final SeekBarBinding fontSizeBar;
  public final RecyclerView chapterList;
  public final TextView titleView;
  public View.OnClickListener clickListener;
  public final RadioGroupPlus themeGroup;

  /**
   * The three radio buttons and the three extra text views are received but not stored as fields.
   */
  public ReadSettingsBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, SeekBarBinding fontSizeBar, RadioGroupPlus themeGroup, RadioButton rb_white, RadioButton rb_green, RadioButton rb_night, RecyclerView chapterList, TextView tv_fs_value, TextView tv_orientation, TextView tv_page_mode)
  {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.fontSizeBar = fontSizeBar;
    this.themeGroup = themeGroup;
    this.chapterList = chapterList;
  }
  
  /**
   * Implementations store the listener and schedule the views that use it to be rebound.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
