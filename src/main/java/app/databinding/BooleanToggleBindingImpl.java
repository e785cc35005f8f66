/*
 * Binds the toggle layout. Views are looked up once into an array, a change to checked sets a
 * dirty bit, and executeBindings later turns pending bits into an alpha on contentLayout and a
 * text on mboundView2. setChecked or setVariable with id 2 marks the state and requests a rebind,
 * while invalidateAll forces a full pass. mDirtyFlags, guarded by synchronized(this), is the state
 * shared between the setters and the bind pass.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;

public class BooleanToggleBindingImpl extends BooleanToggleBinding {

  /**
   * Maps layout view ids to slots 3 to 7 in the bindings array; slots 0 to 2 are not listed here
   * and are filled by mapBindings from the layout itself.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv1, 3);
    sViewsWithIds.put(R.id.v1, 4);
    sViewsWithIds.put(R.id.tv_bookName, 5);
    sViewsWithIds.put(R.id.v2, 6);
    sViewsWithIds.put(R.id.rv_sections, 7);
  }
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public final android.widget.TextView mboundView2;

  public BooleanToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 8 is the size of the array, one slot for each index from 0 through 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private BooleanToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        );
    // Tags on the bound views are cleared once they have been mapped into the array.
    this.contentLayout.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view under the dataBinding id, so a lookup from the root
    // finds it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks everything dirty so the first pass sets the alpha and the text even if setChecked is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means rebind everything; assigning instead of OR-ing loses nothing, because both 0x1
        // and 0x2 fall inside the 0x3 mask that executeBindings tests.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so field change notifications never cause a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 2 is accepted; any other id returns false. A value that is not a Boolean throws
    // ClassCastException at the cast.
    if (2 == variableId) {
      setChecked((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChecked(Boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      // Sets bit 0x1 under the lock, so a concurrent bind pass either sees it or leaves it set for
      // the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step, so changes that arrive after this point set
      // new bits and cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean checked = mChecked;
    float mboundView0JavaLangFloat0 = 0f;
    boolean checkedBoolean = false;
    java.lang.String mboundView2AndroidStringChecked = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // read ViewDataBinding.safeUnbox(checked)
        checkedBoolean = safeUnbox(checked);
        if(checkedBoolean) {
                // These bits only record which branch was taken; nothing later in the method reads
                // them.
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
        }

        // checked content is dimmed
        mboundView0JavaLangFloat0 = ((checkedBoolean) ? (0.5f) : (1.0f));
        // true gives alpha 0.5 and the already_downloaded string; false or null gives alpha 1.0
        // and the download_all_catalog string.
        mboundView2AndroidStringChecked = ((checkedBoolean) ? (mboundView2.getResources().getString(R.string.already_downloaded)) : (mboundView2.getResources().getString(R.string.download_all_catalog)));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // setAlpha needs API 11, so on older builds only the text is updated.
      if (getBuildSdkInt() >= 11) {
        this.contentLayout.setAlpha(mboundView0JavaLangFloat0);
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringChecked);
    }
  }

  // 0x1L: checked changed, 0x2L: rebind everything,
  // 0x4L/0x10L: unchecked, 0x8L/0x20L: checked
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
