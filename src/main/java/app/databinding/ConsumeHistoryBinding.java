/*
 * Holds the title, date and amount text views of one history row and a public UserConsumeHistory
 * variable. The constructor passes the root to the base class and stores the three views in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.UserConsumeHistory;

public abstract class ConsumeHistoryBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView dateView;

  public final TextView amountView;

  public UserConsumeHistory history;

  public ConsumeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView dateView, TextView amountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.dateView = dateView;
    this.amountView = amountView;
  }
}
