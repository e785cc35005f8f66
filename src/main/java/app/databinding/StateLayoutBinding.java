package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;

/**
 * Base wrapping a StateLayout. Only the StateLayout is stored, not the RecyclerView.
 */
public abstract class StateLayoutBinding
  extends ViewDataBinding
{
  public final StateLayout stateLayout;
  
  public StateLayoutBinding(Object paramObject, View paramView, int paramInt, RecyclerView list, StateLayout stateLayout)
  {
    super(paramObject, paramView, paramInt);
    this.stateLayout = stateLayout;
  }
}
