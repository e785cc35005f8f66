/*
 * Abstract ViewDataBinding for the header of a fan ranking list; it keeps the avatar, rank icon
 * and name views a subclass passes in (image2 as avatar, image3 as rank icon) and a slot for the
 * FansRanking model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.FansRanking;

public abstract class FansRankingHeaderBinding extends ViewDataBinding {
  public final ShapedImageView avatarView;

  public final ImageView rankIcon;

  public FansRanking ranking;

  public final TextView nameText;

  public FansRankingHeaderBinding(Object component, View view, int fieldId, ImageView image,
      ShapedImageView image2, ImageView image3, TextView text) {
    super(component, view, fieldId);
    this.avatarView = image2;
    this.rankIcon = image3;
    this.nameText = text;
  }
}
