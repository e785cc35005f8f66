/*
 * Binds a checkout screen built on a user profile layout: it maps ten view slots and turns four
 * variables (title, followed flag, User and click listener) into view updates. Each setter stores
 * its value, sets its own dirty bit (1, 2, 4 or 8) and requests a rebind. invalidateAll sets bit
 * 16, which every mask in executeBindings includes, so the first pass fills every view. Later
 * passes touch only the views whose masks meet the bits taken that round.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringUtils;

import com.mk.read.center.models.User;

public class UserCheckoutBinding extends UserProfileBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  static {
    // The toolbar, chapter list and one text view are found by id into slots 7 to 9; slots 1 to 6
    // come from binding tags, which the constructor clears after mapping.
    UserCheckoutBinding.sViewsWithIds.put(R.id.toolbar, 7);
    UserCheckoutBinding.sViewsWithIds.put(R.id.rv_chapters, 8);
    UserCheckoutBinding.sViewsWithIds.put(R.id.tv3, 9);
  }

  public UserCheckoutBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, UserCheckoutBinding.sViewsWithIds));
  }

  // The views are mapped once and then handed to the parent constructor
  private UserCheckoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (ImageView)bindings[1], (TextView)bindings[6], (TextView)bindings[2], (RecyclerView)bindings[8], (ConstraintLayout)bindings[7], (TextView)bindings[3], (TextView)bindings[9], (TextView)bindings[4], (TextView)bindings[5]);
    this.avatar.setTag(null);
    this.nameText.setTag(null);
    this.ageText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.genderText.setTag(null);
    this.cityText.setTag(null);
    this.bioText.setTag(null);
    view.setTag(R.id.dataBinding, (Object)this);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int id, Object variable) {
    boolean result = true;
    // Each known id routes to its typed setter; a value of the wrong type for its id throws
    // ClassCastException, and an unknown id returns false.
    if(1 == id) {
      this.setTitle((String) variable);
    } else  {
      if(12 == id) {
        this.setFollowed((Boolean) variable);
      } else  {
        if(36 == id) {
          this.setUser((User) variable);
        } else  {
          if(37 == id) {
            this.setClickHandler(
                (View.OnClickListener)variable);
          } else  {
            return false;
          }
        }
      }
    }
    return result;
  }

  @Override
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {

      {
        this.dirtyFlags |= 1;

      }
    }
    this.notifyPropertyChanged(1);
    this.requestRebind();
  }

  @Override
  public void setFollowed(Boolean Followed) {
    this.mFollowed = Followed;
    synchronized(this) {

      {
        this.dirtyFlags |= 2;

      }
    }
    this.notifyPropertyChanged(12);
    this.requestRebind();
  }

  @Override
  public void setUser(User User) {
    this.mUser = User;
    synchronized(this) {

      {
        this.dirtyFlags |= 4;

      }
    }
    this.notifyPropertyChanged(36);
    this.requestRebind();
  }

  @Override
  public void setClickHandler(View.OnClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {

      {
        this.dirtyFlags |= 8;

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
    String title = this.mTitle;
    java.lang.Boolean followed = this.mFollowed;
    User user = this.mUser;
    View.OnClickListener clickHandler = this.mClickHandler;
    String moneyText = null;
    String selectAllText;

    // Mask 18 is bit 2 or bit 16. After setFollowed(true) alone the taken flags are 2, so this
    // branch runs while the title (17), user (20) and listener (24) branches are skipped.
    if((dirtyFlags & 18) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset followed flag shows "全选".
      boolean isFollowed = ViewDataBinding.safeUnbox(followed);

      if((dirtyFlags & 18) != 0) {

        if(isFollowed) {
          dirtyFlags |= 64;
        } else {
          dirtyFlags |= 32;
        }
      }

      selectAllText = isFollowed ? "取消全选" : "全选";
    } else {
      selectAllText = null;
    }

    if((dirtyFlags & 20) != 0) {

      if(user != null) {
        // read user.money
        moneyText = user.getMoney();
      }
      // This also runs when user is null, in which case the null moneyText is what goes to
      // concatStrings.
      moneyText = StringUtils.concatStrings(moneyText, "书币");
    }
    if((dirtyFlags & 24) != 0) {

      // The same listener instance receives clicks from all three views.
      this.avatar.setOnClickListener(clickHandler);
      this.nameText.setOnClickListener(clickHandler);
      this.ageText.setOnClickListener(clickHandler);
    }
    if((dirtyFlags & 18) != 0) {

      TextViewBindingAdapter.setText(this.ageText, selectAllText);
    }
    if((dirtyFlags & 16) != 0) {

      // Bit 16 alone guards this, so the price label is set only on construction or by
      // invalidateAll, never by a setter.
      TextViewBindingAdapter.setText(this.genderText, this.genderText.getResources().getString(R.string.price)+":");
    }
    if((dirtyFlags & 17) != 0) {

      TextViewBindingAdapter.setText(this.cityText, title);
    }
    if((dirtyFlags & 20) != 0) {

      TextViewBindingAdapter.setText(this.bioText, moneyText);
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
      // 16 is the one bit included in every mask of executeBindings, so this forces every view to
      // rebind.
      dirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
