/*
 * Abstract data-binding base for a title, list and icon layout; its constructor passes only the
 * binding component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends ViewDataBinding {

  public TextListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleText
      , RecyclerView listView
      , ImageView iconImg) {
    super(_bindingComponent, _root, _localFieldCount);

  }

}
