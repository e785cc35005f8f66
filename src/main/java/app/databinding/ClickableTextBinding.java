/*
 * Abstract data-binding holder for a clickable row layout. The constructor passes the binding
 * component, root and field count to ViewDataBinding and keeps the title TextView, while
 * subclasses supply the click-listener setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding extends ViewDataBinding {

  public final TextView titleText;
  public View.OnClickListener mClickListener;


  public ClickableTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView iconImg
      , TextView titleText
      , TextView contentText
      , TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.titleText = titleText;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
