/*
 * Binds one row of a fan ranking list: it maps the inflated views, takes a FansRanking through
 * setVariable, and on executeBindings copies the nick name, avatar, reward icon and a composed
 * amount text into the views. Setting the ranking marks bit 1 in dirtyFlags and requests a rebind,
 * while invalidateAll marks bit 2. executeBindings takes and clears the flags under the lock and
 * updates all four views when either bit is set. Because the constructor calls invalidateAll, the
 * first pass always runs.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.StringUtils;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.FansRanking;
import com.belrimex.library.databinding.BindingAdapterKt;

public class FansRankingItemBinding2 extends FansRankingItemBinding {
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public final ImageView rankIcon;

  public FansRankingItemBinding2(DataBindingComponent bindingComponent, View view) {
    // mapBindings fills five slots from the layout's binding tags, with the root at index 0; the
    // private constructor below casts them to their view types.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
  }

  // The views are mapped once and then handed to the parent constructor
  private FansRankingItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (TextView)bindings[3], (ShapedImageView)bindings[1], (TextView)bindings[2]);
    // Each mapped view's layout tag is cleared once read, leaving it null for other code; the
    // dataBinding tag set on the root lets the binding be looked up from its root view.
    this.rankText.setTag(null);
    this.headImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rankIcon = (ImageView) bindings[4];
    this.rankIcon.setTag(null);
    this.nickText.setTag(null);
    view.setTag(R.id.dataBinding, (Object)this);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int id, Object variable) {
    boolean result = true;
    // Only variable id 27 is accepted and stores the ranking; any other id returns false so the
    // caller knows the variable is not part of this layout.
    if(27 == id) {
      this.mRanking = (FansRanking)variable;
      synchronized(this) {

        {
          this.dirtyFlags |= 1;

        }
      }
      this.notifyPropertyChanged(27);
      this.requestRebind();
    } else  {
      return false;
      }
    return result;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {

      {
        // Reading and clearing happen under the same lock the setter uses, so a bit set by another
        // thread cannot fall between the read and the clear and be lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;

      }
    }
    String moneyText = null;
    String nickName = null;
    int numIcon = 0;
    String icon = null;
    FansRanking ranking = this.mRanking;
    java.lang.Object money = null;

    // Mask 3 covers both the ranking bit and the invalidate bit. With a null ranking the nick name
    // and icon stay null, numIcon stays 0, and String.valueOf turns the null amount into the text
    // "null" before it is joined.
    if((dirtyFlags & 3) != 0) {


      if(ranking != null) {
        // read ranking.rewardNumIcon()
        numIcon = ranking.rewardNumIcon();
        // read ranking.nickName
        nickName = ranking.getNickName();
        // read ranking.moneyx
        money = ranking.getMoneyx();


        // read ranking.icon
        icon = ranking.getIcon();
      }


      // "\u6295\u4e86" followed by the amount
      moneyText = StringUtils.concatStrings("\u6295\u4e86", java.lang.String.valueOf(money));
      // the amount text followed by the string resource
      moneyText = StringUtils.builderOf(moneyText).append(rankText.getResources().getString(R.string.bookCoin)).toString();
    }
    if((dirtyFlags & 3) != 0) {

      TextViewBindingAdapter.setText(this.rankText, moneyText);
      BindingAdapterKt.loadImage(this.headImage, icon);
      BindingAdapterKt.loadImage(this.rankIcon, numIcon);
      TextViewBindingAdapter.setText(this.nickText,
          nickName);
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
