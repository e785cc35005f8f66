/*
 * Abstract base for a clickable row layout. It receives four views from a subclass but keeps only
 * the one passed as row, exposed as dividerView, and declares an abstract setter for a click
 * handler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableRowBinding extends ViewDataBinding {

    public ClickableRowBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView
        , View row
        , TextView textView
        , TextView textView2
     ) {
          super(bindingComponent, root, localFieldCount);
        this.dividerView = row;
      }
    //[Variables]
      public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
    //[Views]
      public final View dividerView;
  }
