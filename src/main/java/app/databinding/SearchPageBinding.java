/*
 * Binds a search page with two alternate panels, switched by a Boolean flag, and three views that
 * share one click listener. setFlag and setClickHandler store their value, set dirty bit 0x1 or
 * 0x2, notify ids 24 or 37 and request a rebind; invalidateAll sets 0x4. executeBindings takes a
 * snapshot of the flags and clears them, then unboxes the flag with null read as false. It touches
 * only the views whose inputs changed: visibilities under mask 0x5 and listeners under mask 0x6.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchPageBinding extends FormBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.btn_refresh, 8);
    sViewsWithIds.put(R.id.rv_question, 9);
    sViewsWithIds.put(R.id.edit_content, 10);
    sViewsWithIds.put(R.id.toolbar2, 11);
    sViewsWithIds.put(R.id.tv_title2, 12);
  }

  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;
  @NonNull
  public final android.widget.LinearLayout mboundView1;
  @NonNull
  public final android.widget.LinearLayout mboundView4;

  public SearchPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots: 0 is the root FrameLayout, 1 to 5 are found by binding tags, and 6 to 12
    // come from the id table. Ten of them go to the superclass and slots 0, 1 and 4 are kept here.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private SearchPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        );
    this.backIcon.setTag(null);
    this.clearIcon.setTag(null);
    this.submitText.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // invalidateAll replaces the initial all-ones flags with 0x4. Both masks 0x5 and 0x6 include
    // 0x4, so the first pass sets the visibilities and listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 24 or 37 returns false and changes neither the flag nor the listener.
    if (24 == variableId) {
      setFlag((java.lang.Boolean) variable);
    }
    else if (37 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFlag(@Nullable java.lang.Boolean Flag) {
    this.flag = Flag;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean flag = this.flag;
    int goneWhenFlag = 0;
    android.view.View.OnClickListener clickHandler = this.clickHandler;
    boolean flagValue = false;
    int visibleWhenFlag = 0;

    if ((dirtyFlags & 0x5L) != 0) {
        // safeUnbox turns a null Boolean into false, so an unset flag shows mboundView1 and hides
        // mboundView4.
        flagValue = ViewDataBinding.safeUnbox(flag);
      if((dirtyFlags & 0x5L) != 0) {
        if(flagValue) {
            dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
      }

        // 0 and 8 are View.VISIBLE and View.GONE. Flag true gives mboundView4 0 and mboundView1 8,
        // and flag false gives the reverse, so exactly one panel shows.
        visibleWhenFlag = (flagValue) ? (0) : (8);
        goneWhenFlag = (flagValue) ? (8) : (0);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.backIcon.setOnClickListener(clickHandler);
        this.clearIcon.setOnClickListener(clickHandler);
        this.submitText.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // When 0x5 is not dirty, both locals keep their default 0, which would make both panels
        // visible. This guard is what stops those defaults from being written.
        this.mboundView1.setVisibility(goneWhenFlag);
        this.mboundView4.setVisibility(visibleWhenFlag);
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
