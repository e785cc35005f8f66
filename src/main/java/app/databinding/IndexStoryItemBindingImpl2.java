/*
 * Renders one story row from an IndexStory. executeBindings reads the name, cover URL, hot value,
 * status, remark and type name, turns the status into one of two labels, and writes six views.
 * setVariable with id 27 stores the story and sets bit 1, and invalidateAll sets bit 2. A pass
 * copies and clears the flags under the lock, and updates the views only if either bit is set.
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
import com.mk.read.center.models.IndexStory;
import com.belrimex.library.databinding.BindingAdapterKt;

public class IndexStoryItemBindingImpl2 extends IndexStoryItemBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container and image views are found by id and go into slots 7 and 8 of the nine-slot
        // array; slots 0 to 6 come from binding tags.
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.imageView, 8);
    }

    // views
    @NonNull
    public final TextView hotText;
    @NonNull
    public final TextView statusText;

    public long dirtyFlags = -1L;

    public IndexStoryItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private IndexStoryItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 6 are not passed to the base class; they become the hot and status text
        // fields below.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[8]
                , (ShapedImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.titleText.setTag(null);
        this.coverView.setTag(null);
        this.itemLayout.setTag(null);
        hotText = (TextView) bindings[4];
        this.hotText.setTag(null);
        statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        viewCountText.setTag(null);
        dateText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer status = null;
        String statusStr = null;
        String remark = null;
        String image = null;
        String name = null;
        IndexStory story = this.mStory;
        String type = null;
        String hot = null;

        long flag = dirtyFlags & 3L;

        if (flag != 0) {
            // 数据处理
            if (story != null) {
                remark = story.getStoryRemark();
                image = story.getStoryUrl();
                type = story.getTypeName();
                hot = story.hot();
                status = story.getStatus();
                name = story.getStoryName();
            }
            // safeUnbox turns a null status into 0, so a null story or a missing status counts as
            // status 0.
            boolean isSerialize = safeUnbox(status) == 0;

            if (flag != 0) {
                if (isSerialize) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // Example: status 0 or null picks the first label (ongoing serial); 1 or any other
            // value picks the second (completed).
            statusStr = isSerialize ? "连载中" : "完结";
        }

        if ((dirtyFlags & 3L) != 0) {
            // 数据更新
            TextViewBindingAdapter.setText(this.titleText, name);
            BindingAdapterKt.loadImage(this.coverView, image);
            TextViewBindingAdapter.setText(this.hotText, hot);
            TextViewBindingAdapter.setText(this.statusText, statusStr);
            // The remark is shown in viewCountText and the type name in dateText.
            TextViewBindingAdapter.setText(this.viewCountText, remark);
            TextViewBindingAdapter.setText(this.dateText, type);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the stored story and flags unchanged.
        if (27 == variableId) {
            this.mStory = (IndexStory) variable;
            synchronized(this) {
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
