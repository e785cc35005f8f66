/*
 * Binds one IndexStory to a list item. setVariable stores the story (id 27), marks bit 0x1 and
 * requests a rebind; invalidateAll marks 0x2. executeBindings takes and clears the flags under
 * lock and reads the story's name, cover URL, hot-top icon, remark, type name, hot() value and
 * status. It then turns the status into one of two labels and pushes everything to the views.
 * Slots 0 to 7 are views whose tags the constructor clears; slots 8 and 9 come from viewIdMap.
 */
package app.databinding;

import com.mk.read.center.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.mk.read.center.models.IndexStory;
import com.belrimex.library.databinding.BindingAdapterKt;

public class IndexStoryItemBindingImpl3 extends IndexStoryItemBinding4 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the inner ConstraintLayout (slot 8) and the firefill_icon image (slot 9) are found
        // by id. The other slots of the ten-slot array hold the views the constructor clears.
        viewIdMap.put(R.id.constraintLayout, 8);
        viewIdMap.put(R.id.firefill_icon, 9);
    }
    public long dirtyFlags = -1L;
    public IndexStoryItemBindingImpl3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, IndexStoryItemBindingImpl3.viewIdMap));
    }

    public final TextView hotsText;
    public final TextView statusText;

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 27 is the story variable
        if (27 == variableId) {
            this.indexStory = (IndexStory) variable;
            synchronized(this) {
                // Bit 0x1 means the story changed; together with 0x2 it falls in the 0x3 mask that
                // executeBindings checks.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    private IndexStoryItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (ShapedImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.titleView.setTag(null);
        this.hotTopIconView.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout.setTag(null);
        // hotsText and statusText are declared in this class, not the base, and read from slots 4
        // and 6.
        this.hotsText = (TextView) bindings[4];
        this.hotsText.setTag(null);
        this.statusText = (TextView) bindings[6];
        this.statusText.setTag(null);
        this.remarkText.setTag(null);
        this.typeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot under the lock: a setVariable on another thread either lands before the
            // clear or raises a new bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer statusValue = null;
        String indexStoryHots = null;
        String indexStoryStory = null;
        String statusFldConstant = null;
        String indexStoryStoryRemark = null;
        String indexStoryStoryUrl = null;
        String indexStoryTypeName = null;
        IndexStory indexStory = this.indexStory;
        int status;
        boolean statusInt0;
        int indexStoryHotTopIcon = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null story leaves every string null and the icon 0, so the text views receive null
            // instead of keeping the values of an earlier item.
            if(indexStory != null) {
                // read indexStory.storyUrl
                indexStoryStoryUrl = indexStory.getStoryUrl();
                // read indexStory.typeName
                indexStoryTypeName = indexStory.getTypeName();
                // read indexStory.hotTopIcon
                indexStoryHotTopIcon = indexStory.getHotTopIcon();
                // read indexStory.storyName
                indexStoryStory = indexStory.getStoryName();
                // read indexStory.storyRemark
                indexStoryStoryRemark = indexStory.getStoryRemark();
                // read indexStory.hot()
                indexStoryHots = indexStory.hot();
                // read indexStory.status
                statusValue = indexStory.getStatus();
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(indexStory.status)
                status = ViewDataBinding.safeUnbox(statusValue);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(indexStory.status)) == (0)
                statusInt0 = (status) == (0);
                // Always true here, since the enclosing test already found a bit in 0x3. The 0x8
                // or 0x4 bit it adds lies outside that mask and does not change which views update
                // below.
                if(dirtyFlags != 0) {
                    if(statusInt0) {
                            dirtyFlags |= 0x8L;
                        }
                        else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Worked case: status 0, a null status and a null story all unbox to 0 and pick
                // "连载中"; status 1 or any other value picks "完结".
                statusFldConstant = ((statusInt0) ? ("连载中") : ("完结"));
        }
        // Every view is written when either bit is set, because both 0x1 and 0x2 cover the whole
        // item.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, indexStoryStory);
            // The hot-top icon is passed to loadImage as an int; the cover below is passed as a
            // URL String.
            BindingAdapterKt.loadImage(this.hotTopIconView, indexStoryHotTopIcon);
            BindingAdapterKt.loadImage(this.coverImage, indexStoryStoryUrl);
            TextViewBindingAdapter.setText(this.hotsText, indexStoryHots);
            TextViewBindingAdapter.setText(this.statusText, statusFldConstant);
            TextViewBindingAdapter.setText(this.remarkText, indexStoryStoryRemark);
            TextViewBindingAdapter.setText(this.typeText, indexStoryTypeName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
