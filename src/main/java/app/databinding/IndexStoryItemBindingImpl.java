/*
 * Binds one IndexStory to a list row. The constructor maps the inflated views, clears their tags
 * and marks everything dirty. setVariable swaps in a new story and sets a dirty bit.
 * executeBindings then reads the story once and pushes its avatar URL, recommend icon, name, hot
 * text and gravity into the views. Dirty bits are read and cleared under the object's lock, so a
 * rebind requested while binding runs is not lost.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;
import com.belrimex.library.databinding.BindingAdapterKt;

public class IndexStoryItemBindingImpl extends IndexStoryItemBinding  {

    /**
     * Maps the layout ids of views that have no tag of their own to slots in the bindings array,
     * so mapBindings puts img_bookCover at slot 5 and firefill_icon at slot 6.
     */
    public static final SparseIntArray viewIndexes;
    public final ShapedImageView avatar;
    public final ImageView recommendIcon;
    public final TextView nameText;
    public final TextView hotText;

    /**
     * Bit 0x1 means the story changed and bit 0x2 means a full refresh; the constructor's call to
     * invalidateAll replaces the -1 start value with 0x2.
     */
    public long dirtyFlags = -1;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.img_bookCover, 5);
        viewIndexes.put(R.id.firefill_icon, 6);
    }

    public IndexStoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped: the constructor below reads 0 to 4 as container, avatar,
        // recommend icon, name and hot text, and 5 and 6 come from viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndexes));
    }

    private IndexStoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[6],
                (ConstraintLayout) bindings[5],
                (android.widget.LinearLayout) bindings[0]);
        // Each mapped view's tag is cleared once mapping is done, so the tag used to find it does
        // not stay on the view.
        this.container.setTag(null);
        this.avatar = (ShapedImageView) bindings[1];
        this.avatar.setTag(null);
        this.recommendIcon = (ImageView) bindings[2];
        this.recommendIcon.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.hotText = (TextView) bindings[4];
        this.hotText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();

    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        IndexStory story = this.mStory;

        String storyName = null;
        String hot = null;
        String storyUrl = null;
        int recommendStateIcon = 0;
        int gravity = 0;
        // Either bit 0x1 or 0x2 leads here. With a null story every value stays null or 0, so the
        // views are reset rather than left with the old story's data.
        if ((dirtyFlags & 0x3L) != 0L) {


                if (story != null) {

                    recommendStateIcon = story.getRecommendStateIcon();
                    hot = story.hot();
                    storyUrl = story.getStoryUrl();
                    gravity = story.getGravity();
                    storyName = story.getStoryName();
                }
        }

        if ((dirtyFlags & 0x3L) != 0L) {

            this.container.setGravity(gravity);

            BindingAdapterKt.loadImage(this.avatar, storyUrl);
            BindingAdapterKt.loadImage(this.recommendIcon, recommendStateIcon);
            TextViewBindingAdapter.setText(this.nameText, storyName);
            TextViewBindingAdapter.setText(this.hotText, hot);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // Any other id returns false, which tells the caller this layout has no variable with that
        // id.
        if (27 == variableId) {
            this.mStory = (IndexStory) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }


}
