/*
 * Declares the contract for a chapter row binding. It holds final fields for the row's text views,
 * check box and container, and public variables for the bound data. Its abstract setters are
 * implemented by a subclass that stores each variable and schedules a rebind. The subclass finds
 * the views in the inflated layout and passes them to the constructor, which calls the base class
 * and copies them into fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.base.ChapterBase;
import com.mk.read.center.models.Story;

public abstract class ChapterItemBinding extends ViewDataBinding {
  public final TextView nameText;

  public final TextView priceText;

  public final TextView timeText;

  public final TextView authorText;

  public final CheckBox checkBox;

  public final ConstraintLayout container;

  public final TextView countText;

  public final TextView statusText;

  public final TextView labelText;

  public final TextView descText;

  public String title;

  public String subtitle;

  public Boolean selected;

  public Boolean enabled;

  public Story story;

  public View.OnClickListener clickListener;

  public ChapterBase chapter;

  /**
   * Each field takes the argument at its matching position, not one with the same name. authorText
   * holds the chapterWordCount view, checkBox the chapterOrder view, statusText the downLoadCount
   * view and descText the labelValue view.
   */
  public ChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chapterEmptyMa, TextView chapterName, TextView chapterPriceMa, TextView chapterTime,
      TextView chapterWordCount, CheckBox chapterOrder,
      ConstraintLayout chapterContainer, ConstraintLayout chapterResultContainer,
      TextView chapterWordCountTv, TextView downLoadCount, TextView labelItem, TextView labelValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = chapterName;
    this.priceText = chapterPriceMa;
    this.timeText = chapterTime;
    this.authorText = chapterWordCount;
    this.checkBox = chapterOrder;
    this.container = chapterContainer;
    this.countText = chapterWordCountTv;
    this.statusText = downLoadCount;
    this.labelText = labelItem;
    this.descText = labelValue;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  public abstract void setSelected(Boolean selected);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setChapter(ChapterBase chapter);

  public abstract void setStory(Story story);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
