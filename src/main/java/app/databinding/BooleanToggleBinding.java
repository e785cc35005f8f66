/*
 * Abstract view holder for a toggle-style layout. It keeps references to a content container, a
 * list, a title and two divider views, plus a nullable Boolean checked state that a subclass turns
 * into view changes through setChecked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BooleanToggleBinding extends ViewDataBinding {

  public final LinearLayout contentLayout;

  public final RecyclerView listView;

  public final TextView titleText;

  public final View dividerTop;

  public final View dividerBottom;

  public Boolean mChecked;

  /**
   * The constructor receives two TextViews, but only the second one, titleText, is stored as a
   * field.
   */
  public BooleanToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RecyclerView listView, TextView titleText2, TextView titleText,
      View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so the views change on
   * the next bind pass rather than right away.
   */
  public abstract void setChecked(Boolean checked);
}
