/*
 * Abstract data-binding holder that keeps a single title TextView after ViewDataBinding is
 * constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

  public final TextView titleText;

  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);

    this.titleText = titleText;
  }

}
