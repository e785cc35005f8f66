/*
 * Binds a ranked story grid item: it maps eleven view slots, stores an IndexStory through
 * setVariable, and on executeBindings loads the story's cover URL into one image and its rank icon
 * into three others. setVariable marks bit 1 and invalidateAll marks bit 2. executeBindings takes
 * and clears the flags under the lock and refreshes all four images when either bit is set. No
 * other variable id is accepted.
 */
package app.databinding;

import com.mk.read.center.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.read.center.models.IndexStory;
import com.belrimex.library.databinding.BindingAdapterKt;

public class StoryRankItemBinding extends IndexStoryGridBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  static {
    // The six number and star text views are located by id into slots 5 to 10; slots 1 to 4 come
    // from binding tags, and the root is slot 0.
    StoryRankItemBinding.sViewsWithIds.put(R.id.tv_num1, 5);
    StoryRankItemBinding.sViewsWithIds.put(R.id.tv_num1Star, 6);
    StoryRankItemBinding.sViewsWithIds.put(R.id.tv_num2, 7);
    StoryRankItemBinding.sViewsWithIds.put(R.id.tv_num2Star, 8);
    StoryRankItemBinding.sViewsWithIds.put(R.id.tv_num3, 9);
    StoryRankItemBinding.sViewsWithIds.put(R.id.tv_num3Star, 10);
  }

  public StoryRankItemBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, StoryRankItemBinding.sViewsWithIds));
  }

  // The views are mapped once and then handed to the parent constructor
  private StoryRankItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The parent's arguments follow its own order, not slot order: slot 1, then slots 5 to 10,
    // then slots 3, 2 and 4.
    super(bindingComponent, view, 0, (ImageView)bindings[1], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[9], (TextView)bindings[10], (ImageView)bindings[3], (ImageView)bindings[2], (ImageView)bindings[4]);
    this.showCover.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.xflTag.setTag(null);
    this.xflRight.setTag(null);
    this.typeImage.setTag(null);
    view.setTag(R.id.dataBinding, (Object)this);
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int id, Object variable) {
    boolean result = true;
    // Id 27 replaces mStory. The story object itself is not observed, so later changes inside it
    // show only after it is set again or invalidateAll runs.
    if(27 == id) {
      this.mStory = (IndexStory)variable;
      synchronized(this) {

        {
          this.dirtyFlags |= 1;

        }
      }
      this.notifyPropertyChanged(27);
      this.requestRebind();
    } else  {
      return false;
      }
    return result;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {

      {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;

      }
    }
    int rankIcon = 0;
    String storyUrl = null;
    IndexStory story = this.mStory;

    if((dirtyFlags & 3) != 0) {


      // With a null story, storyUrl stays null and rankIcon stays 0, and those defaults are still
      // passed to loadImage below.
      if(story != null) {
        // read story.storyUrl

        storyUrl = story.getStoryUrl();
        // read story.rankIcon
        rankIcon = story.getRankIcon();
      }
    }
    if((dirtyFlags & 3) != 0) {

      BindingAdapterKt.loadImage(this.showCover, storyUrl);
      BindingAdapterKt.loadImage(this.xflTag, rankIcon);
      BindingAdapterKt.loadImage(this.xflRight, rankIcon);
      BindingAdapterKt.loadImage(this.typeImage, rankIcon);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
