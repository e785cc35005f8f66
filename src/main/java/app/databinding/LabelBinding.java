/*
 * Abstract ViewDataBinding holding one TextView for a label and a String field for the label value
 * that a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  public final TextView labelView;

  public String label;

  public LabelBinding(Object component, View view, int fieldId, TextView text) {
    super(component, view, fieldId);
    this.labelView = text;
  }
}
