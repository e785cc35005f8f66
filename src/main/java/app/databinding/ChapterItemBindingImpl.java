/*
 * Binds a chapter row's views to seven variables and tracks which ones changed in a bit mask. Each
 * setter stores its value, ORs in that variable's bit, notifies observers and requests a rebind.
 * executeBindings() later takes and clears the mask under the lock, computes only the texts,
 * visibilities and colours whose inputs changed, and writes them to the views. The constructor
 * ends with invalidateAll(), so the first pass sees the full-rebind bit and fills every view.
 * Setters and the pass share dirtyFlags, so every access to it is synchronized on this.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.text.StringUtils;

import com.mk.read.center.base.ChapterBase;
import com.mk.read.center.models.Story;
import com.mk.read.center.R;

public class ChapterItemBindingImpl extends ChapterItemBinding {
  /**
   * Gives the bindings-array slot for views found by id rather than by binding tag: the lock
   * layout goes to slot 12 and the empty image to slot 13.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.chapter_ma_lock_layout, 12);
    viewIdMap.put(R.id.chapter_empty_ma, 13);
  }

  /**
   * These views are held only by this subclass: lockText is slot 3 and oldPriceText slot 5, and
   * both only ever receive text colours.
   */
  public final TextView lockText;

  public final TextView oldPriceText;

  /**
   * Bits: chapter 0x1, clickListener 0x2, enabled 0x4, selected 0x8, title 0x10, story 0x20,
   * subtitle 0x40. 0x80 is the full-rebind bit set by invalidateAll(), and every mask in executeBindings() includes it.
   */
  public long dirtyFlags = -1;

  public ChapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Collects 14 views from the inflated tree into an array indexed by slot, then passes it to
    // the constructor below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
  }

  protected ChapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that slot in the layout, otherwise construction fails
    // with a ClassCastException; slot 0 is the root container.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.CheckBox) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Setting each tag to null removes the binding marker the layout left on that view.
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    this.timeText.setTag(null);
    this.authorText.setTag(null);
    this.checkBox.setTag(null);
    this.lockText = (android.widget.TextView) bindings[3];
    this.lockText.setTag(null);
    this.oldPriceText = (android.widget.TextView) bindings[5];
    this.oldPriceText.setTag(null);
    this.container.setTag(null);
    this.countText.setTag(null);
    this.statusText.setTag(null);
    this.labelText.setTag(null);
    this.descText.setTag(null);
    // Registers this binding on the root view so the data binding library can find it from the
    // view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after every view field is assigned; it sets the full-rebind bit and schedules the first
    // pass, which writes to those fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x80 alone and replaces the initial -1, so the next executeBindings() recomputes every
      // expression once.
      dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero mask means a pass is due, including the initial -1.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Routes a variable id to its setter. Ids other than the seven handled return false, so
    // callers can tell the variable does not belong to this layout. A value of the wrong type
    // fails its cast.
    boolean variableSet = true;
    if (27 == variableId) {
      setChapter((com.mk.read.center.base.ChapterBase) variable);
    }
    else if (37 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else if (25 == variableId) {
      setEnabled((Boolean) variable);
    }
    else if (20 == variableId) {
      setSelected((Boolean) variable);
    }
    else if (3 == variableId) {
      setTitle((String) variable);
    }
    else if (32 == variableId) {
      setStory((com.mk.read.center.models.Story) variable);
    }
    else if (6 == variableId) {
      setSubtitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter follows one pattern: store the field, OR its bit under the lock, notify observers
   * of the property id, then request a rebind. Bits accumulate until the next pass clears them.
   */
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setSubtitle(String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public void setSelected(Boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  public void setEnabled(Boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  public void setChapter(ChapterBase Chapter) {
    this.chapter = Chapter;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  public void setStory(Story Story) {
    this.story = Story;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
  @Override
  public void setClickListener(View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The mask is copied and cleared under one lock, so a setter that runs during this pass sets
    // bits for the following pass instead of having them erased.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Each variable is read once into a local, so every expression in this pass sees the same
    // values.
    ChapterBase chapter = this.chapter;
    View.OnClickListener clickListener = this.clickListener;
    Boolean enabled = this.enabled;
    Boolean selected = this.selected;
    String title = this.title;
    Story story = this.story;
    String subtitle = this.subtitle;

    String chapterPriceText;
    // 0x81 is the chapter bit or the full-rebind bit. A null chapter prices as 0.0, so the text
    // reads single_chapter_price, a separator, 0.0, then bookCoin.
    if ((0x81L & dirtyFlags) != 0L) {
      String chapterPrice = String.valueOf(chapter != null ? chapter.getPrice() : 0.0);
      // Resources come from labelText, the view that later receives this text.
      chapterPriceText = StringUtils.builderOf(labelText.getResources().getString(R.string.single_chapter_price) + "\uff1a" + chapterPrice)
          .append(labelText.getResources().getString(R.string.bookCoin)).toString();
    } else {
      chapterPriceText = null;
    }

    // 0x84 means enabled changed or a full rebind is due.
    long enabledFlags = 0x84L & dirtyFlags;
    String priceLabel;
    int timeVisibility;
    int checkBoxVisibility;
    if (enabledFlags != 0L) {
      // safeUnbox turns a null enabled into false, so an unset value shows the
      // one_key_buy_current_chapter label.
      boolean isEnabled = ViewDataBinding.safeUnbox(enabled);
      if (enabledFlags != 0L) {
        long flags;
        long extraFlag;
        if (isEnabled) {
          flags = dirtyFlags | 0x200L | 0x8000L;
          extraFlag = 2097152L;
        } else {
          flags = dirtyFlags | 0x100L | 0x4000L;
          extraFlag = 1048576L;
        }
        dirtyFlags = flags | extraFlag;
      }
      priceLabel = this.priceText.getResources().getString(isEnabled ? R.string.buyBook : R.string.one_key_buy_current_chapter);
      // 8 and 0 are View.GONE and View.VISIBLE. When enabled, timeText is shown and checkBox
      // hidden, with the buyBook label. When not enabled, the reverse applies.
      timeVisibility = 8;
      checkBoxVisibility = isEnabled ? 8 : 0;
      if (isEnabled) {
        timeVisibility = 0;
      }
    } else {
      // These defaults never reach a view, because the write block below checks the same 0x84
      // mask.
      priceLabel = null;
      timeVisibility = 0;
      checkBoxVisibility = 0;
    }

    // 0x88 means selected changed or a full rebind is due. A null selected unboxes to false and
    // counts as unselected.
    long selectedFlags = dirtyFlags & 0x88L;
    int checkBoxColor;
    int descColor;
    int authorColor;
    int oldPriceColor;
    int lockColor;
    int countColor;
    int priceColor;
    int labelColor;
    int statusColor;
    if (selectedFlags != 0L) {
      boolean isSelected = ViewDataBinding.safeUnbox(selected);
      if (selectedFlags != 0L) {
        long flags;
        long extraFlag;
        if (isSelected) {
          flags = dirtyFlags | 0x800L | 0x2000L | 0x20000L | 0x80000L | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L;
          extraFlag = 2147483648L;
        } else {
          flags = dirtyFlags | 0x400L | 0x1000L | 0x10000L | 0x40000L | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L;
          extraFlag = 1073741824L;
        }
        dirtyFlags = flags | extraFlag;
      }
      // Selected rows use chapter_mask_text_on for most texts, with authorText white and priceText
      // text_accent. Unselected rows use text_dark, text_unselected or text_hint depending on the
      // view, and priceText turns white.
      descColor = isSelected ? ViewDataBinding.getColorFromResource(descText, R.color.chapter_mask_text_on) : ViewDataBinding.getColorFromResource(descText, R.color.text_dark);
      authorColor = ViewDataBinding.getColorFromResource(authorText, !isSelected ? R.color.text_hint : R.color.white);
      checkBoxColor = ViewDataBinding.getColorFromResource(this.checkBox, isSelected ? R.color.chapter_mask_text_on : R.color.text_unselected);
      labelColor = ViewDataBinding.getColorFromResource(labelText, isSelected ? R.color.chapter_mask_text_on : R.color.text_dark);
      countColor = ViewDataBinding.getColorFromResource(countText, isSelected ? R.color.chapter_mask_text_on : R.color.text_dark);
      priceColor = ViewDataBinding.getColorFromResource(this.priceText, isSelected ? R.color.text_accent : R.color.white);
      statusColor = ViewDataBinding.getColorFromResource(statusText, isSelected ? R.color.chapter_mask_text_on : R.color.text_dark);
      oldPriceColor = ViewDataBinding.getColorFromResource(this.oldPriceText, isSelected ? R.color.chapter_mask_text_on : R.color.text_unselected);
      lockColor = ViewDataBinding.getColorFromResource(this.lockText, isSelected ? R.color.chapter_mask_text_on : R.color.text_unselected);
    } else {
      // These zero colours are never written, because the apply block uses the same 0x88 mask.
      checkBoxColor = 0;
      oldPriceColor = 0;
      authorColor = 0;
      lockColor = 0;
      countColor = 0;
      priceColor = 0;
      labelColor = 0;
      statusColor = 0;
      descColor = 0;
    }

    // 0xd0 covers title (0x10), subtitle (0x40) and full rebind (0x80), because the balance line
    // depends on both strings.
    long titleFlags = dirtyFlags & 0xd0L;
    String countLabel;
    if (titleFlags != 0L) {
      // Builds balance, separator, title and bookCoin, then a comma, subtitle and coupon. The
      // title is joined by Java string concatenation, so a null title appears as the text null.
      countLabel = StringUtils.builderOf(StringUtils.concatStrings(StringUtils.concatStrings(StringUtils.builderOf(countText.getResources().getString(R.string.balance)
          + "\uff1a" + title).append(countText.getResources().getString(R.string.bookCoin)).toString(), ","), subtitle))
          .append(countText.getResources().getString(R.string.coupon)).toString();
    } else {
      countLabel = null;
    }

    // 0xa0 means story (0x20) changed or a full rebind is due. A null story uses price 0, giving
    // whole_book_price, separator, 0, bookCoin.
    long storyFlags = 0xa0L & dirtyFlags;
    String storyPriceText;
    if (storyFlags != 0L) {
      String storyPrice = String.valueOf(story != null ? story.getPrice() : 0);
      storyPriceText = StringUtils.builderOf(this.descText.getResources().getString(R.string.whole_book_price) + "\uff1a" + storyPrice)
          .append(this.descText.getResources().getString(R.string.bookCoin)).toString();
    } else {
      storyPriceText = null;
    }

    // The listener goes on the name, price, time and author texts and on the container, but not on
    // the check box.
    if ((0x82L & dirtyFlags) != 0L) {
      this.nameText.setOnClickListener(clickListener);
      this.priceText.setOnClickListener(clickListener);
      timeText.setOnClickListener(clickListener);
      authorText.setOnClickListener(clickListener);
      container.setOnClickListener(clickListener);
    }
    // Each write runs only under the mask used to compute its value, so placeholder values from
    // the else branches are never applied.
    if ((0x84L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.priceText, priceLabel);
      timeText.setVisibility(timeVisibility);
      this.checkBox.setVisibility(checkBoxVisibility);
    }
    if ((0x88L & dirtyFlags) != 0L) {
      this.priceText.setTextColor(priceColor);
      authorText.setTextColor(authorColor);
      this.checkBox.setTextColor(checkBoxColor);
      this.lockText.setTextColor(lockColor);
      this.oldPriceText.setTextColor(oldPriceColor);
      countText.setTextColor(countColor);
      this.statusText.setTextColor(statusColor);
      labelText.setTextColor(labelColor);
      this.descText.setTextColor(descColor);
    }
    if (titleFlags != 0L) {
      TextViewBindingAdapter.setText(countText, countLabel);
    }
    if ((dirtyFlags & 0x81L) != 0L) {
      TextViewBindingAdapter.setText(labelText, chapterPriceText);
    }
    if (storyFlags != 0L) {
      TextViewBindingAdapter.setText(this.descText, storyPriceText);
    }
  }
}
