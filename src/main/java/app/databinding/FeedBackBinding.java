/*
 * Abstract data binding that only forwards its constructor arguments to ViewDataBinding and
 * exposes a public FeedBack field, which starts null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.FeedBack;

public abstract class FeedBackBinding
  extends ViewDataBinding
{
  public FeedBack feedBack;
  
  public FeedBackBinding(Object bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
}
