/*
 * An abstract binding base that keeps the rank text, head image and nickname views of a ranking
 * row, together with the FansRanking value shown in that row.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.FansRanking;

public abstract class FansRankingItemBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it, so it stays null until other code sets it.
     */
    public FansRanking mRanking;
    public final TextView rankText;
    public final ShapedImageView headImage;
    public final TextView nickText;

    /**
     * The component, root and variable offset go to ViewDataBinding first, and then the three
     * views are stored.
     */
    public FansRankingItemBinding(Object bindingComponent, View root, int variablesBegin,
                                     TextView rank,
                                     ShapedImageView head,
                                     TextView nickname) {
        super(bindingComponent, root, variablesBegin);
        this.rankText = rank;
        this.headImage = head;
        this.nickText = nickname;
    }

}
