/*
 * Abstract binding that keeps the StateLayout from its constructor as a final field. The
 * RecyclerView argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

public abstract class StateLayoutBinding
  extends ViewDataBinding
{
  public final StateLayout stateLayout;
  
  public StateLayoutBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list, StateLayout stateLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.stateLayout = stateLayout;
  }
}
