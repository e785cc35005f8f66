/*
 * Abstract data binding for a chapter row. The constructor hands the binding component, root and
 * local field count to ViewDataBinding and keeps the check box, root layout and name view as final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.base.ChapterBase;

public abstract class ChapterItemBinding2
  extends ViewDataBinding
{
  public final CheckBox checkBox;
  public final TextView nameView;
  public final ConstraintLayout rootLayout;
  /**
   * Public, and the constructor never assigns it, so it stays null until other code writes it.
   */
  public ChapterBase chapter;
  
  public ChapterItemBinding2(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, ConstraintLayout rootLayout, TextView nameView)
  {
    super(bindingComponent, root, localFieldCount);

    this.checkBox = checkBox;
    this.rootLayout = rootLayout;
    this.nameView = nameView;
  }
}
