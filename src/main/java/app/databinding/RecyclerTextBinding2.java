/*
 * Abstract ViewDataBinding for a layout with a list and two text views; it adds no fields or
 * behavior of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {
  public RecyclerTextBinding2(Object component, View view, int fieldId, RecyclerView view2,
      TextView text, TextView text2) {
    super(component, view, fieldId);
  }
}
