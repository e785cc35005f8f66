/*
 * Abstract base binding that passes its component, root and field count to ViewDataBinding. It
 * receives a title view, a list and a status text but keeps none of them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding
  extends ViewDataBinding
{
  public RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, RecyclerView list, TextView statusText)
  {
    super(bindingComponent, root, localFieldCount);
  }
}
