/*
 * Abstract binding for a header, list and footer layout; the constructor accepts the three views
 * but stores none of them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding2 extends ViewDataBinding {

  public TextListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, RecyclerView listView, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
