/*
 * Fills one fan ranking row from a FansRanking. executeBindings reads the nickname, icon URL, coin
 * amount and the background and crown image values, then loads three images and sets two texts.
 * setVariable with id 27 stores the ranking and sets bit 1, and invalidateAll sets bit 2. A pass
 * runs only when either bit is set, and it clears all flags first under the lock. With a null
 * ranking the images get null or 0, and the score shows the label followed by "null".
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.R;
import com.mk.read.center.models.FansRanking;
import com.belrimex.library.databinding.BindingAdapterKt;

public class FansRankingItemBindingImpl extends FansRankingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the cover image is found by id; it lands in slot 6 of the seven-slot array, and the
        // other slots come from the layout's binding tags.
        sViewsWithIds.put(R.id.bookCover, 6);
    }

    // views
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView crownImage;
    public long dirtyFlags = -1L;

    public FansRankingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FansRankingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the avatar, cover, name and score views; the root, background
        // and crown images are kept as fields of this class.
        super(bindingComponent, root, 0
                , (ShapedImageView) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        avatarView.setTag(null);
        containerLayout = (ConstraintLayout) bindings[0];
        containerLayout.setTag(null);
        backgroundImage = (ImageView) bindings[1];
        backgroundImage.setTag(null);
        crownImage = (ImageView) bindings[5];
        crownImage.setTag(null);
        nameText.setTag(null);
        scoreText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FansRanking ranking = this.ranking;
        int crown = 0;
        int fanseBg = 0;

        String iconUrl = null;
        String rankingStr = null;
        Object price = null;
        String name = null;

        long flag = dirtyFlags & 3L;
        if (flag != 0) {
            // 数据处理
            if (ranking != null) {
                crown = ranking.getCrown();
                fanseBg = ranking.getFansBg();
                name = ranking.getNickName();
                price = ranking.getMoneyx();
                iconUrl = ranking.getIcon();
            }
            // The label is read from string resources, so it follows the device locale.
            rankingStr = scoreText.getResources().getString(R.string.bookCoin);
            // Example: a label "X" and getMoneyx() returning 12 give "X：12", with a full-width
            // colon as the separator.
            rankingStr = rankingStr + "：" + String.valueOf(price);
        }
        if (flag != 0) {
            // 数据更新
            BindingAdapterKt.loadImage(avatarView, iconUrl);
            // loadImage is called with a URL string for the avatar, but with int values for the
            // background and crown.
            BindingAdapterKt.loadImage(backgroundImage, fanseBg);
            BindingAdapterKt.loadImage(crownImage, crown);

            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(scoreText, rankingStr);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 27 returns false; id 27 casts the value to FansRanking and schedules a
        // rebind.
        if (27 == variableId) {
            this.ranking = (FansRanking) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

}
