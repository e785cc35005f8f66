/*
 * Abstract binding whose constructor only forwards to ViewDataBinding, with a public text field
 * that starts null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding2
  extends ViewDataBinding
{
  public String text;
  
  public TextValueBinding2(Object bindingComponent, View root, int localFieldCount)
  {
    super(bindingComponent, root, localFieldCount);
  }
}
