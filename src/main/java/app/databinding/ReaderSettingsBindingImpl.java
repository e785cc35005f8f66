/*
 * Binds a settings panel from three inputs: a click listener, a nullable Boolean enabled flag and
 * a title string. Each setter stores its value, sets its own bit in mDirtyFlags under the object
 * lock, notifies its property id and requests a rebind. executeBindings then snapshots and clears
 * the flags and updates only the view groups whose mask meets them. The enabled flag picks between
 * on and off resources for text colours, backgrounds, two icons and the text of titleText. The
 * listener goes to ten views, the title fills remarkView, and four fixed icons load only on the
 * full rebind that invalidateAll requests.
 */
package app.databinding;

import com.mk.read.center.R;
import android.graphics.drawable.ColorDrawable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrimex.library.databinding.BindingAdapterKt;
import com.warkiz.widget.IndicatorSeekBar;

public class ReaderSettingsBindingImpl extends SettingsItemBinding {
    /**
     * Views listed here are found by layout id and placed at the given slot of the bindings array;
     * slots 23 and 24 go to the superclass, and nothing in executeBindings writes to them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1: clickHandler, 0x2: enabledFlag, 0x4: title, 0x8: full rebind
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView captionView;
    public final TextView remarkView;
    public final LinearLayout footerLayout;
    public final FrameLayout frameContainer;

    static {
        sViewsWithIds.put(R.id.bg, 23);
        sViewsWithIds.put(R.id.seek_changeChapter, 24);
    }

    public ReaderSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 25 slots, 0 to 24, and the private constructor reads them by fixed
        // index, so the indices and casts must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private ReaderSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives most views in its own parameter order, which differs from slot
        // order; the other six slots (0, 13, 19, 22, 5, 7) are kept in this class's own fields
        // below.
        super(bindingComponent, root, 0, (View) bindings[23],
                (ConstraintLayout) bindings[10], (ImageView) bindings[2], (LinearLayout) bindings[14], (LinearLayout) bindings[11], (View) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[20], (TextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[17], (ImageView) bindings[3], (ImageView) bindings[15], (ImageView) bindings[12], (ImageView) bindings[21], (ImageView) bindings[18], (IndicatorSeekBar) bindings[24], (ConstraintLayout) bindings[1], (TextView) bindings[16]);
        this.contentLayout.setTag(null);
        this.iconView.setTag(null);
        this.leftLayout.setTag(null);
        this.arrowLayout.setTag(null);
        this.titleDivider.setTag(null);
        this.arrowImageView.setTag(null);
        this.iconLayout.setTag(null);
        this.labelText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleLayout.setTag(null);
        this.menu2ImageView.setTag(null);
        this.menu3ImageView.setTag(null);
        this.menu0ImageView.setTag(null);
        this.menuImageView.setTag(null);
        this.menu1ImageView.setTag(null);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.titleView = (TextView) bindings[13];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[19];
        this.subtitleView.setTag(null);
        this.captionView = (TextView) bindings[22];
        this.captionView.setTag(null);
        this.remarkView = (TextView) bindings[5];
        this.remarkView.setTag(null);
        this.footerLayout = (LinearLayout) bindings[7];
        this.footerLayout.setTag(null);
        this.seekbarLayout.setTag(null);
        // titleText is the only view here whose tag is set to a value instead of cleared. Anything
        // that reads that tag sees this string.
        this.titleText.setTag("day");
        root.setTag(R.id.dataBinding, this);
        // invalidateAll sets only the full-rebind bit 8, which meets every mask in executeBindings
        // (0xA, 0xC, 0x9 and 0x8), so the first pass binds every view group, treating a null flag
        // as false.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Fields are read once into locals after the flags are cleared, so a single pass uses one
        // consistent set of values.
        View.OnClickListener handler = this.mClickHandler;
        String hintString = null;
        Boolean enabled = this.mEnabledFlag;
        String title = this.mTitle;
        int rootColor = 0;
        // 0xA joins the enabled bit 0x2 with the full-rebind bit 0x8; after setTitle alone the
        // flags are 0x4, and 0x4 & 0xA = 0, so none of the lookups below run.
        long enabledDirty = dirtyFlags & 0xAL;
        int subtitleColor;
        int footerColor;
        int valueColor;
        int starImageRes;
        int hintColor;
        int sliderColor;
        int titleColor;
        int iconImageRes;
        int captionColor;
        int labelColor;
        if (enabledDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset flag shows the off resources.
            boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0L) {
                if (isEnabled) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L | 134217728L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L | 67108864L;
                }
            }
            // Each value below is chosen by the same flag and looked up through the view it will
            // be applied to.
            iconImageRes = isEnabled ? R.mipmap.ic_reader_tools_mode_on : R.mipmap.ic_reader_tools_mode_off;
            hintColor = isEnabled ? ViewDataBinding.getColorFromResource(this.titleText, R.color.reader_tools_text_on) : ViewDataBinding.getColorFromResource(this.titleText, R.color.reader_tools_text_off);
            subtitleColor = isEnabled ? ViewDataBinding.getColorFromResource(this.subtitleView, R.color.reader_tools_text_on) : ViewDataBinding.getColorFromResource(this.subtitleView, R.color.reader_tools_text_off);
            // contentLayout, footerLayout and seekbarLayout get the on background colour when
            // enabled and white otherwise, while the text views switch between the on and off text
            // colours.
            rootColor = isEnabled ? ViewDataBinding.getColorFromResource(this.contentLayout, R.color.reader_tools_bg_on) : ViewDataBinding.getColorFromResource(this.contentLayout, R.color.white);
            titleColor = isEnabled ? ViewDataBinding.getColorFromResource(this.titleView, R.color.reader_tools_text_on) : ViewDataBinding.getColorFromResource(this.titleView, R.color.reader_tools_text_off);
            captionColor = isEnabled ? ViewDataBinding.getColorFromResource(this.captionView, R.color.reader_tools_text_on) : ViewDataBinding.getColorFromResource(this.captionView, R.color.reader_tools_text_off);
            footerColor = isEnabled ? ViewDataBinding.getColorFromResource(this.footerLayout, R.color.reader_tools_bg_on) : ViewDataBinding.getColorFromResource(this.footerLayout, R.color.white);
            // titleText shows the dayMode string when enabled and the nightMode string otherwise.
            hintString = this.titleText.getResources().getString(isEnabled ? R.string.dayMode : R.string.nightMode);
            valueColor = isEnabled ? ViewDataBinding.getColorFromResource(this.subtitleText, R.color.reader_tools_text_on) : ViewDataBinding.getColorFromResource(this.subtitleText, R.color.reader_tools_text_off);
            labelColor = isEnabled ? ViewDataBinding.getColorFromResource(this.labelText, R.color.reader_tools_text_on) : ViewDataBinding.getColorFromResource(this.labelText, R.color.reader_tools_text_off);
            // The star image chosen here is loaded into menu3ImageView, and iconImageRes goes to
            // iconView.
            starImageRes = isEnabled ? R.mipmap.ic_reader_tools_star_on : R.mipmap.ic_reader_tools_star_off;
            sliderColor = isEnabled ? ViewDataBinding.getColorFromResource(this.seekbarLayout, R.color.reader_tools_bg_on) : ViewDataBinding.getColorFromResource(this.seekbarLayout, R.color.white);
        } else {
            iconImageRes = 0;
            labelColor = 0;
            starImageRes = 0;
            hintColor = 0;
            titleColor = 0;
            captionColor = 0;
            footerColor = 0;
            sliderColor = 0;
            subtitleColor = 0;
            valueColor = 0;
        }
        // 0xC selects either the title bit 0x4 or the full-rebind bit 0x8.
        long titleDirty = dirtyFlags & 0xCL;
        if ((dirtyFlags & 0xAL) != 0L) {
            // A new ColorDrawable is built for each background on every pass in which the 0xA mask
            // is set.
            this.contentLayout.setBackground(new ColorDrawable(rootColor));
            BindingAdapterKt.loadImage(this.iconView, iconImageRes);
            this.labelText.setTextColor(labelColor);
            this.subtitleText.setTextColor(valueColor);
            BindingAdapterKt.loadImage(this.menu3ImageView, starImageRes);
            this.titleView.setTextColor(titleColor);
            this.subtitleView.setTextColor(subtitleColor);
            this.captionView.setTextColor(captionColor);
            this.footerLayout.setBackground(new ColorDrawable(footerColor));
            this.seekbarLayout.setBackground(new ColorDrawable(sliderColor));
            TextViewBindingAdapter.setText(this.titleText, hintString);
            this.titleText.setTextColor(hintColor);
        }
        // 0x9 is the listener bit 0x1 plus full rebind; the same handler, null included, is set on
        // all ten views.
        if ((dirtyFlags & 0x9L) != 0L) {
            this.iconView.setOnClickListener(handler);
            this.leftLayout.setOnClickListener(handler);
            this.arrowLayout.setOnClickListener(handler);
            this.titleDivider.setOnClickListener(handler);
            this.arrowImageView.setOnClickListener(handler);
            this.iconLayout.setOnClickListener(handler);
            this.labelText.setOnClickListener(handler);
            this.subtitleText.setOnClickListener(handler);
            this.titleLayout.setOnClickListener(handler);
            this.menu2ImageView.setOnClickListener(handler);
        }
        // These four icons depend on no input, so only the full-rebind bit 0x8 reloads them.
        if ((dirtyFlags & 0x8L) != 0L) {
            BindingAdapterKt.loadImage(this.arrowImageView, R.mipmap.ic_reader_tools_arrow);
            BindingAdapterKt.loadImage(this.menu0ImageView, R.mipmap.ic_reader_tools_close);
            BindingAdapterKt.loadImage(this.menuImageView, R.mipmap.ic_reader_tools_menu);
            BindingAdapterKt.loadImage(this.menu1ImageView, R.mipmap.ic_reader_tools_more);
        }
        // After setTitle alone, the flags 0x4 fail the 0xA, 0x9 and 0x8 checks, so remarkView is
        // the only view updated.
        if (titleDirty != 0L)
            TextViewBindingAdapter.setText(this.remarkView, title);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but bit 8 is part of every mask, so pending bits 1, 2 and 4
            // lose nothing.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 37, 19 and 29 go to the typed setters, each of which sets its own dirty bit; any
        // other id returns false without touching state.
        if (37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (19 == variableId) {
            setEnabledFlag((Boolean) variable);
        } else if (29 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEnabledFlag(Boolean enabledFlag) {
        this.mEnabledFlag = enabledFlag;
        synchronized (this) {
            // Bit 0x2 later drives the colour, icon and titleText updates in executeBindings.
            this.mDirtyFlags |= 0x2L;
        }
        // Observers registered on this binding hear of property 19 before the rebind is requested.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 0x4 reaches only the remarkView check in executeBindings.
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x1 reaches only the listener block in executeBindings.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
}
