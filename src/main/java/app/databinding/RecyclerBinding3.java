/*
 * Abstract ViewDataBinding whose layout exposes a single RecyclerView, kept as the final listView
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {
  public final RecyclerView listView;

  public RecyclerBinding3(Object component, View view, int fieldId, RecyclerView view2) {
    super(component, view, fieldId);
    this.listView = view2;
  }
}
