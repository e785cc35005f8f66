/*
 * Binds a row with two icons around an IndicatorSeekBar: it maps the views, takes a click listener
 * as its one variable, and on executeBindings attaches that listener to the left and right icons.
 * setClickHandler marks bit 1 and requests a rebind, while invalidateAll marks bit 2. Either bit
 * makes executeBindings rebind both icons, and the constructor's invalidateAll forces one pass.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;

public class IndicatorSeekBarBinding extends SeekBarBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  static {
    // The seek bar is found by its view id into slot 3 rather than by a binding tag, which is why
    // the constructor clears no tag for it.
    IndicatorSeekBarBinding.sViewsWithIds.put(R.id.changeFontSizeSeek, 3);
  }

  public IndicatorSeekBarBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, IndicatorSeekBarBinding.sViewsWithIds));
  }

  // The views are mapped once and then handed to the parent constructor
  private IndicatorSeekBarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (IndicatorSeekBar) bindings[3]);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, (Object)this);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int id, Object variable) {
    boolean result = true;
    if(37 == id) {
      // Id 37 is the only accepted variable; passing a value that is not a View.OnClickListener
      // with that id throws ClassCastException.
      this.setClickHandler((View.OnClickListener)variable);
    } else  {
      return false;
      }
    return result;
  }

  @Override
  public void setClickHandler(View.OnClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {

      {
        // The flag is set under the lock that executeBindings uses to read and clear dirtyFlags,
        // so the update cannot be lost.
        this.dirtyFlags |= 1;

      }
    }
    this.notifyPropertyChanged(37);
    this.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {

      {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;

      }
    }
    View.OnClickListener clickHandler = this.mClickHandler;

    if((dirtyFlags & 3) != 0) {

      // A null handler is passed on unchanged, replacing any earlier listener on both icons.
      this.leftIcon.setOnClickListener(clickHandler);
      this.rightIcon.setOnClickListener(clickHandler);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
