/*
 * Abstract data-binding base for one fans-ranking row. It holds a FansRanking variable and final
 * references to the avatar, name and score views, which a concrete subclass passes in through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.FansRanking;

public abstract class FansRankingBinding extends ViewDataBinding {

  /**
   * Public and non-final, so it starts null and is assigned from outside the constructor.
   */
  public FansRanking ranking;

  public FansRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapedImageView avatarView, ImageView rankIcon, TextView nameText,
      TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.scoreText = scoreText;
  }

  public final ShapedImageView avatarView;

  public final TextView nameText;

  public final TextView scoreText;
}
