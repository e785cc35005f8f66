/*
 * Abstract base that keeps no views and declares only a public textValue string field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextValueBinding extends ViewDataBinding {

    public TextValueBinding(Object bindingComponent, View root, int localFieldCount
     ) {
          super(bindingComponent, root, localFieldCount);
      }
      public java.lang.String textValue;
  }
