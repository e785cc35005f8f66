/*
 * Binds a story detail screen from seven variables: story, user, collected, edit mode, select-all,
 * description and click handler. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind; executeBindings later snapshots those bits and recomputes only the groups
 * whose mask matches. Every group mask also contains the 0x80 invalidate-all bit, so invalidateAll
 * refreshes everything. Branch choices are recorded as higher bits, so later blocks can tell which
 * case ran. Views come from mapBindings, which fills a 61-slot array that the private constructor
 * unpacks.
 */
package app.databinding;

import com.mk.read.center.R;
import android.content.res.Resources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringUtils;

import at.blogc.android.views.ExpandableTextView;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.drake.statelayout.StateLayout;
import com.hedgehog.ratingbar.RatingBar;
import com.mk.read.center.models.Story;
import com.mk.read.center.models.User;
import com.belrimex.library.databinding.BindingAdapterKt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoryDetailBindingImpl extends StoryDetailBinding {

  /**
   * Maps layout ids to slots 36 through 60 of the bindings array for mapBindings. Slots 0 to 35
   * are found through the views' binding tags, which the constructor clears afterwards.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.refresh, 36);
    sViewsWithIds.put(R.id.scroller, 37);
    sViewsWithIds.put(R.id.container_bookInfo, 38);
    sViewsWithIds.put(R.id.img_bookInfoBg, 39);
    sViewsWithIds.put(R.id.img_bookCoverPrimary, 40);
    sViewsWithIds.put(R.id.ratingbar, 41);
    sViewsWithIds.put(R.id.tv_recommend, 42);
    sViewsWithIds.put(R.id.split1, 43);
    sViewsWithIds.put(R.id.tv_textCount, 44);
    sViewsWithIds.put(R.id.split2, 45);
    sViewsWithIds.put(R.id.split3, 46);
    sViewsWithIds.put(R.id.tv_reward, 47);
    sViewsWithIds.put(R.id.detail_directory_icon, 48);
    sViewsWithIds.put(R.id.tv_catalog, 49);
    sViewsWithIds.put(R.id.icon_arrow_right, 50);
    sViewsWithIds.put(R.id.detail_fans_icon, 51);
    sViewsWithIds.put(R.id.tv_fansRack, 52);
    sViewsWithIds.put(R.id.rv_fansRack, 53);
    sViewsWithIds.put(R.id.detail_comment_icon, 54);
    sViewsWithIds.put(R.id.tv_hotRemark, 55);
    sViewsWithIds.put(R.id.rv_comments, 56);
    sViewsWithIds.put(R.id.detail_more_icon, 57);
    sViewsWithIds.put(R.id.tv_todayRecommend, 58);
    sViewsWithIds.put(R.id.rv_recommendSimilarity, 59);
    sViewsWithIds.put(R.id.toolbar, 60);
  }

  // Bit mask of the bindings that still have to be executed
  public long mDirtyFlags = -1L;
  /**
   * Story cover from slot 1. It hides the superclass field of the same name; that other view is
   * reached as super.coverImage and receives the VIP badge instead.
   */
  public final ShapedImageView coverImage;
  public final TextView statusText;
  public final TextView wordCountText;
  public final ImageView praiseImage;
  public final ImageView recommendImage;
  public final TextView subtitleText;
  public final TextView reviewCountText;
  public final ConstraintLayout reviewLayout;
  public final TextView favText;

  /**
   * mapBindings walks the root and collects up to 61 views, found by tag or by sViewsWithIds, into
   * an array that the private constructor unpacks.
   */
  public StoryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 61, null, sViewsWithIds));
  }

  private StoryDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
    // Views are passed to the superclass by slot in its parameter order. Swapping an index here
    // puts the wrong view in a field or makes a cast throw ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (LinearLayout) bindings[27]
        , (LinearLayout) bindings[23]
        , (ImageView) bindings[34]
        , (LinearLayout) bindings[31]
        , (ConstraintLayout) bindings[19]
        , (TextView) bindings[22]
        , (ConstraintLayout) bindings[6]
        , (LinearLayout) bindings[13]
        , (TextView) bindings[21]
        , (TextView) bindings[25]
        , (LinearLayout) bindings[16]
        , (ImageView) bindings[35]
        , (TextView) bindings[30]
        , (ImageView) bindings[32]
        , (ConstraintLayout) bindings[38]
        , (ImageView) bindings[54]
        , (ImageView) bindings[48]
        , (ImageView) bindings[51]
        , (ImageView) bindings[57]
        , (ImageView) bindings[28]
        , (ImageView) bindings[50]
        , (ConstraintLayout) bindings[40]
        , (ImageView) bindings[39]
        , (StateLayout) bindings[0]
        , (RatingBar) bindings[41]
        , (SmartRefreshLayout) bindings[36]
        , (RecyclerView) bindings[56]
        , (RecyclerView) bindings[53]
        , (RecyclerView) bindings[59]
        , (NestedScrollView) bindings[37]
        , (View) bindings[43]
        , (View) bindings[45]
        , (View) bindings[46]
        , (Toolbar) bindings[60]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (ExpandableTextView) bindings[17]
        , (ImageView) bindings[18]
        , (TextView) bindings[5]
        , (TextView) bindings[33]
        , (TextView) bindings[49]
        , (TextView) bindings[10]
        , (ImageView) bindings[9]
        , (TextView) bindings[52]
        , (TextView) bindings[55]
        , (TextView) bindings[15]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[42]
        , (TextView) bindings[47]
        , (LinearLayout) bindings[44]
        , (TextView) bindings[58]
    );
    // Clearing each tag removes the binding tag that mapBindings used to locate the view.
    this.titleView.setTag(null);
    this.shareLayout.setTag(null);
    this.likeLayout.setTag(null);
    this.backIcon.setTag(null);
    this.infoLayout.setTag(null);
    this.headerLayout.setTag(null);
    this.ratingText.setTag(null);
    this.ratingLayout.setTag(null);
    this.tagLayout.setTag(null);
    this.readCountText.setTag(null);
    this.likeCountText.setTag(null);
    this.actionLayout.setTag(null);
    this.menuIcon.setTag(null);
    this.buyText.setTag(null);
    this.playIcon.setTag(null);
    this.favIcon.setTag(null);
    this.stateLayout.setTag(null);
    // Views the superclass does not hold are cast from their slots and kept as fields of this
    // class.
    this.coverImage = (ShapedImageView) bindings[1];
    this.coverImage.setTag(null);
    this.statusText = (TextView) bindings[11];
    this.statusText.setTag(null);
    this.wordCountText = (TextView) bindings[12];
    this.wordCountText.setTag(null);
    this.praiseImage = (ImageView) bindings[14];
    this.praiseImage.setTag(null);
    this.recommendImage = (ImageView) bindings[2];
    this.recommendImage.setTag(null);
    this.subtitleText = (TextView) bindings[20];
    this.subtitleText.setTag(null);
    this.reviewCountText = (TextView) bindings[24];
    this.reviewCountText.setTag(null);
    this.reviewLayout = (ConstraintLayout) bindings[26];
    this.reviewLayout.setTag(null);
    this.favText = (TextView) bindings[29];
    this.favText.setTag(null);
    this.titleLabel.setTag(null);
    this.authorText.setTag(null);
    this.descriptionView.setTag(null);
    this.shareIcon.setTag(null);
    this.subtitleLabel.setTag(null);
    this.priceText.setTag(null);
    this.countText.setTag(null);
    // This is the superclass's coverImage, a different view from this.coverImage assigned above.
    super.coverImage.setTag(null);
    this.shareText.setTag(null);
    this.originalPriceText.setTag(null);
    // Registers this binding on the root view so it can be looked up from the root later.
    root.setTag(R.id.dataBinding, this);
    // Sets only the 0x80 bit and schedules the first pass, so every view gets its initial value.
    invalidateAll();
  }

  /**
   * Reads each variable once into a local, derives display values for each dirty group, then
   * applies them. Views in groups whose bits are clear are not touched and keep what they showed.
   */
  @Override
  public void executeBindings() {
    // Low dirty bits: 0x1 edit mode, 0x2 collected, 0x4 description, 0x8 story, 0x10 user, 0x20
    // click handler, 0x40 selectAll, 0x80 invalidate-all.
    long dirtyFlags;
    // Snapshot and clear under the lock, so that a setter running during this pass marks bits for
    // the next pass instead of losing them.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean hasReadHistory = this.editMode;
    Boolean collected = this.collected;
    String subtitle = this.description;
    Story story = this.story;
    User user = this.user;
    View.OnClickListener clickListener = this.clickHandler;
    Boolean purchasable = this.selectAll;
    int praiseIcon = 0;
    // Mask 0x89 covers edit mode, story and invalidate-all; a null editMode unboxes to false. True
    // records 0x800000 and false records 0x400000, and the false bit later selects the
    // free-reading text.
    long readHistoryDirty = 0x89L & dirtyFlags;
    boolean hasReadHistoryValue;
    if (readHistoryDirty != 0L) {
      hasReadHistoryValue = ViewDataBinding.safeUnbox(hasReadHistory);
      if (readHistoryDirty != 0L) {
        if (hasReadHistoryValue) {
          dirtyFlags |= 0x800000L;
        } else {
          dirtyFlags |= 0x400000L;
        }
      }
    } else {
      hasReadHistoryValue = false;
    }
    int notFree = 1;
    String readText = null;
    long collectedDirty = 0x82L & dirtyFlags;
    int favTextColor;
    String favString;
    int favIconRes;
    // A null collected unboxes to false, so an unset value shows the add state: collect icon,
    // accent colour and addToBookShelf. True shows the done icon, unselected colour and
    // removeToBookShelf.
    if (collectedDirty != 0L) {
      boolean notCollected = !ViewDataBinding.safeUnbox(collected);
      if (collectedDirty != 0L) {
        long flags;
        long extraFlag;
        if (notCollected) {
          flags = dirtyFlags | 0x2000L | 0x2000000L;
          extraFlag = 536870912L;
        } else {
          flags = dirtyFlags | 0x1000L | 0x1000000L;
          extraFlag = 268435456L;
        }
        dirtyFlags = flags | extraFlag;
      }
      if (notCollected) {
        favIconRes = R.mipmap.ic_detail_collect;
      } else {
        favIconRes = R.mipmap.ic_detail_done;
      }
      TextView favTextView = this.favText;
      if (notCollected) {
        favTextColor = ViewDataBinding.getColorFromResource(favTextView, R.color.text_accent);
      } else {
        favTextColor = ViewDataBinding.getColorFromResource(favTextView, R.color.text_unselected);
      }
      Resources resources;
      int favStringRes;
      if (notCollected) {
        resources = this.favText.getResources();
        favStringRes = R.string.addToBookShelf;
      } else {
        resources = this.favText.getResources();
        favStringRes = R.string.removeToBookShelf;
      }
      favString = resources.getString(favStringRes);
    } else {
      favTextColor = 0;
      favIconRes = 0;
      favString = null;
    }
    long storyDirty = dirtyFlags & 0x88L;
    int recommendStateIcon;
    String wordCount;
    String storyRemark;
    String praiseCountString;
    String authorLabel;
    String reviewCountString;
    int praised;
    String statusString;
    String storyName;
    String typeName;
    String storyUrl;
    String chaseBookCount;
    if (storyDirty != 0L) {
      String storyCount_;
      Integer praiseCount;
      int status;
      Integer praiseId;
      String authorName;
      int evaluateCount;
      // With a null story every raw value falls back to null or 0, so the story counts as
      // serializing and its counts show as zero.
      if (story != null) {
        storyCount_ = story.getStoryCount_();
        storyName = story.getStoryName();
        authorName = story.getAuthorName();
        evaluateCount = story.getEvaluateCount();
        praiseCount = story.getPraiseCount();
        status = story.getStatus();
        typeName = story.getTypeName();
        recommendStateIcon = story.getRecommendStateIcon();
        storyUrl = story.getStoryUrl();
        praiseId = story.getPraiseId();
        chaseBookCount = story.getChaseBookCount();
        storyRemark = story.getStoryRemark();
      } else {
        status = 0;
        recommendStateIcon = 0;
        storyCount_ = null;
        authorName = null;
        praiseCount = null;
        typeName = null;
        storyUrl = null;
        praiseId = null;
        chaseBookCount = null;
        storyRemark = null;
        storyName = null;
        evaluateCount = 0;
      }
      // Labels are built by StringUtils from raw story values plus fixed prefixes or suffixes. The
      // review label joins a prefix, evaluateCount and a suffix.
      wordCount = StringUtils.concatStrings(storyCount_, "\u4e07\u5b57");
      authorLabel = StringUtils.concatStrings(authorName, "/\u8457");
      String reviewPrefix = StringUtils.concatInt("\u5168\u90e8\u4e66\u8bc4", evaluateCount);
      int praiseCountValue = ViewDataBinding.safeUnbox(praiseCount);
      int serializing;
      // Status 0 picks the first status string and any other value picks the second; for example,
      // status 2 gives the second.
      if (status == 0) {
        serializing = 1;
      } else {
        serializing = 0;
      }
      int praiseIdValue = ViewDataBinding.safeUnbox(praiseId);
      if (storyDirty != 0L) {
        dirtyFlags |= serializing != 0 ? 2147483648L : 1073741824L;
      }
      reviewCountString = StringUtils.concatStrings(reviewPrefix, "\u6761");
      String shareText = String.valueOf(praiseCountValue);
      statusString = serializing != 0 ? "\u8fde\u8f7d\u4e2d" : "\u5b8c\u7ed3";
      // Praised means praiseId is non-null and non-zero, so praiseId 5 gives praised and null
      // gives not praised.
      if (praiseIdValue != 0) {
        praised = 1;
      } else {
        praised = 0;
      }
      // Bit 0x2000000000 marks praised, which makes the praise-state block below compute the icon;
      // 0x1000000000 marks not praised.
      if ((dirtyFlags & 0x88L) != 0L) {
        if (praised != 0) {
          dirtyFlags |= 0x2000000000L;
        } else {
          dirtyFlags |= 0x1000000000L;
        }
      }
      // Applause label followed by the count. For example, praiseCount 42 appends "42", and a null
      // count unboxes to 0 and appends "0".
      praiseCountString = this.shareText.getResources().getString(R.string.applause) + shareText;
    } else {
      recommendStateIcon = 0;
      storyRemark = null;
      reviewCountString = null;
      typeName = null;
      authorLabel = null;
      chaseBookCount = null;
      storyUrl = null;
      statusString = null;
      wordCount = null;
      storyName = null;
      praiseCountString = null;
      praised = 0;
    }
    long userDirty = dirtyFlags & 0x90L;
    String vipStateString;
    int vipIconRes;
    String vipLabelString;
    if (userDirty != 0L) {
      // A null user or a null getSvip counts as not svip.
      boolean svip = ViewDataBinding.safeUnbox(user != null ? user.getSvip() : null);
      if (userDirty != 0L) {
        long flags;
        long extraFlag;
        if (svip) {
          flags = dirtyFlags | 0x20000L | 0x200000L;
          extraFlag = 2199023255552L;
        } else {
          flags = dirtyFlags | 0x10000L | 0x100000L;
          extraFlag = 1099511627776L;
        }
        dirtyFlags = flags | extraFlag;
      }
      // svip selects all_free, the svip label and the svip badge; otherwise the buy-VIP text, the
      // enroll_vip label and the regular badge are used.
      vipStateString = this.originalPriceText.getResources().getString(svip ? R.string.all_free : R.string.buy_vip_6_discount_view_all);
      if (svip) {
        vipLabelString = this.titleLabel.getResources().getString(R.string.svip);
      } else {
        vipLabelString = this.titleLabel.getResources().getString(R.string.enroll_vip);
      }
      vipIconRes = svip ? R.mipmap.ic_svip_badge : R.mipmap.ic_vip_badge;
    } else {
      vipLabelString = null;
      vipStateString = null;
      vipIconRes = 0;
    }
    // selectAll, held here as purchasable, is re-read when it, the story or invalidate-all
    // changes, because the price row also depends on the story's purchase state. True records
    // 0x200, 0x8000 and 0x200000000, so the purchased-state values get computed; false records the
    // lower counterparts.
    long purchasableDirty = dirtyFlags & 0xc8L;
    boolean purchasableValue;
    if (purchasableDirty != 0L) {
      purchasableValue = ViewDataBinding.safeUnbox(purchasable);
      if (purchasableDirty != 0L) {
        if (purchasableValue) {
          dirtyFlags = dirtyFlags | 0x200L | 0x8000L | 0x200000000L;
        } else {
          dirtyFlags = dirtyFlags | 0x100L | 0x4000L | 0x100000000L;
        }
      }
    } else {
      purchasableValue = false;
    }
    // Default icon, which stays in effect when selectAll is false.
    int purchaseIconRes = R.mipmap.ic_detail_buy;
    int praiseStateIcon;
    String purchaseString;
    int purchaseTextColor;
    int purchasedIconRes;
    String freeString;
    // Entered only when a recorded branch needs story state: praised, no read history, or
    // purchasable.
    if ((dirtyFlags & 0x2200408200L) != 0L) {
      long praisedDirty = dirtyFlags & 0x2000000000L;
      if (praisedDirty != 0L) {
        int notPraised;
        // A praise state of 0 or null shows the off icon; any other value shows the on icon.
        if (ViewDataBinding.safeUnbox(story != null ? story.getPraiseState() : null) == 0) {
          notPraised = 1;
        } else {
          notPraised = 0;
        }
        if (praisedDirty != 0L) {
          dirtyFlags |= notPraised != 0 ? 134217728L : 67108864L;
        }
        praiseStateIcon = notPraised != 0 ? R.mipmap.ic_detail_praise_off : R.mipmap.ic_detail_praise_on;
      } else {
        praiseStateIcon = 0;
      }
      long freeDirty = dirtyFlags & 0x400000L;
      // Runs only without read history. notFree stays 1 unless story.getIsFree() is non-zero, so
      // isFree 1 gives free_try and isFree 0 gives readForFree.
      if (freeDirty != 0L) {
        if ((story != null ? story.getIsFree() : 0) != 0) {
          notFree = 0;
        }
        if (freeDirty != 0L) {
          dirtyFlags |= notFree != 0 ? 2048L : 1024L;
        }
        freeString = this.buyText.getResources().getString(notFree != 0 ? R.string.readForFree : R.string.free_try);
      } else {
        freeString = null;
      }
      // purchased comes from story.isPurchased() and is false for a null story. It picks the
      // colour (unselected or accent), the text (alreadyPurchased or buyBook) and the icon (done
      // or buy).
      if ((dirtyFlags & 0x200008200L) != 0L) {
        boolean purchased;
        if (story != null) {
          purchased = story.isPurchased();
        } else {
          purchased = false;
        }
        if ((dirtyFlags & 0x200000000L) != 0L) {
          dirtyFlags |= purchased ? 524288L : 262144L;
        }
        if ((dirtyFlags & 0x200L) != 0L) {
          dirtyFlags |= purchased ? 34359738368L : 17179869184L;
        }
        if ((dirtyFlags & 0x8000L) != 0L) {
          dirtyFlags |= purchased ? 549755813888L : 274877906944L;
        }
        if ((dirtyFlags & 0x200000000L) != 0L) {
          TextView colorView;
          int colorRes;
          if (purchased) {
            colorView = this.priceText;
            colorRes = R.color.text_unselected;
          } else {
            colorView = this.priceText;
            colorRes = R.color.text_accent;
          }
          purchaseTextColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        } else {
          purchaseTextColor = 0;
        }
        if ((dirtyFlags & 0x200L) != 0L) {
          if (purchased) {
            purchaseString = this.priceText.getResources().getString(R.string.alreadyPurchased);
          } else {
            purchaseString = this.priceText.getResources().getString(R.string.buyBook);
          }
        } else {
          purchaseString = null;
        }
        if ((dirtyFlags & 0x8000L) != 0L) {
          if (purchased) {
            purchasedIconRes = R.mipmap.ic_detail_done;
          } else {
            purchasedIconRes = R.mipmap.ic_detail_buy;
          }
        } else {
          purchasedIconRes = 0;
        }
      } else {
        purchasedIconRes = 0;
        purchaseTextColor = 0;
        purchaseString = null;
      }
    } else {
      purchasedIconRes = 0;
      purchaseTextColor = 0;
      praiseStateIcon = 0;
      purchaseString = null;
      freeString = null;
    }
    // When selectAll is false, buy_batch in accent colour with the default buy icon overrides the
    // story-based values. When it is true, the purchased-state values stay; for example, a
    // purchased story gives the done icon, alreadyPurchased and the unselected colour.
    long purchaseDirty = dirtyFlags & 0xc8L;
    if (purchaseDirty != 0L) {
      if (!purchasableValue) {
        purchaseString = this.priceText.getResources().getString(R.string.buy_batch);
      }
      if (purchasableValue) {
        purchaseIconRes = purchasedIconRes;
      }
      if (!purchasableValue) {
        purchaseTextColor = ViewDataBinding.getColorFromResource(this.priceText, R.color.text_accent);
      }
    } else {
      purchaseTextColor = 0;
      purchaseIconRes = 0;
      purchaseString = null;
    }
    // With read history, continueReader replaces the free-reading text; without it, freeString
    // keeps the free_try or readForFree value from above.
    long readTextDirty = dirtyFlags & 0x89L;
    if (readTextDirty != 0L) {
      if (hasReadHistoryValue) {
        readText = this.buyText.getResources().getString(R.string.continueReader);
        freeString = readText;
      }
    } else {
      freeString = readText;
    }
    long storyBindDirty = dirtyFlags & 0x88L;
    // Not praised shows the on icon directly, while praised defers to the praise-state icon; for
    // example, praiseId 5 with praiseState 0 gives the off icon.
    if (storyBindDirty != 0L) {
      praiseIcon = praised != 0 ? praiseStateIcon : R.mipmap.ic_detail_praise_on;
    }
    // Story-derived values reach the views only when the story or invalidate bit is set.
    if (storyBindDirty != 0L) {
      TextViewBindingAdapter.setText(this.titleView, storyName);
      BindingAdapterKt.loadImage(this.coverImage, storyUrl);
      TextViewBindingAdapter.setText(this.statusText, statusString);
      TextViewBindingAdapter.setText(this.wordCountText, wordCount);
      BindingAdapterKt.loadImage(this.praiseImage, praiseIcon);
      BindingAdapterKt.loadImage(this.recommendImage, recommendStateIcon);
      TextViewBindingAdapter.setText(this.reviewCountText, reviewCountString);
      TextViewBindingAdapter.setText(this.authorText, authorLabel);
      TextViewBindingAdapter.setText(this.descriptionView, storyRemark);
      TextViewBindingAdapter.setText(this.subtitleLabel, typeName);
      TextViewBindingAdapter.setText(this.countText, chaseBookCount);
      TextViewBindingAdapter.setText(this.shareText, praiseCountString);
    }
    // Mask 0xa0: the same listener instance is attached to all sixteen clickable views below.
    if ((0xa0L & dirtyFlags) != 0L) {
      this.shareLayout.setOnClickListener(clickListener);
      this.likeLayout.setOnClickListener(clickListener);
      this.backIcon.setOnClickListener(clickListener);
      this.infoLayout.setOnClickListener(clickListener);
      this.headerLayout.setOnClickListener(clickListener);
      this.ratingText.setOnClickListener(clickListener);
      this.ratingLayout.setOnClickListener(clickListener);
      this.tagLayout.setOnClickListener(clickListener);
      this.readCountText.setOnClickListener(clickListener);
      this.likeCountText.setOnClickListener(clickListener);
      this.actionLayout.setOnClickListener(clickListener);
      this.menuIcon.setOnClickListener(clickListener);
      this.buyText.setOnClickListener(clickListener);
      this.reviewLayout.setOnClickListener(clickListener);
      this.shareIcon.setOnClickListener(clickListener);
      this.subtitleLabel.setOnClickListener(clickListener);
    }
    // buyText is refreshed whenever edit mode, story or invalidate-all changed.
    if (readTextDirty != 0L) {
      TextViewBindingAdapter.setText(this.buyText, freeString);
    }
    if (purchaseDirty != 0L) {
      BindingAdapterKt.loadImage(this.playIcon, purchaseIconRes);
      TextViewBindingAdapter.setText(this.priceText, purchaseString);
      this.priceText.setTextColor(purchaseTextColor);
    }
    if ((0x82L & dirtyFlags) != 0L) {
      BindingAdapterKt.loadImage(this.favIcon, favIconRes);
      TextViewBindingAdapter.setText(this.favText, favString);
      this.favText.setTextColor(favTextColor);
    }
    // The description string is shown as is in subtitleText.
    if ((0x84L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
    // VIP values; the badge goes to super.coverImage, not to the story cover.
    if ((dirtyFlags & 0x90L) != 0L) {
      TextViewBindingAdapter.setText(this.titleLabel, vipLabelString);
      BindingAdapterKt.loadImage(super.coverImage, vipIconRes);
      TextViewBindingAdapter.setText(this.originalPriceText, vipStateString);
    }
  }

  /**
   * True while any dirty bit remains, that is between a setter or invalidateAll and the next
   * executeBindings.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets just 0x80, which every group mask includes, and schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  /**
   * Local field count is 0, so no observable fields are registered and this never asks for a
   * rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Maps generic ids to typed setters: 21 edit mode, 17 collected, 26 description, 27 story, 36
   * user, 37 click handler, 25 selectAll. An unknown id returns false, and a value of the wrong
   * type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (21 == variableId) {
      setEditMode((Boolean) variable);
    } else if (17 == variableId) {
      setCollected((Boolean) variable);
    } else if (26 == variableId) {
      setDescription((String) variable);
    } else if (27 == variableId) {
      setStory((Story) variable);
    } else if (36 == variableId) {
      setUser((User) variable);
    } else if (37 == variableId) {
      setClickHandler((View.OnClickListener) variable);
    } else if (25 == variableId) {
      setSelectAll((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter keeps the same order: store the value, set its bit under the lock, notify with
   * the id that setVariable uses, then request a rebind. Bit 0x2 refreshes the favourite icon,
   * text and colour.
   */
  @Override
  public void setCollected(Boolean collected) {
    this.collected = collected;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

  /**
   * Bit 0x1 is part of mask 0x89, so changing it recomputes the read or free text on buyText.
   */
  @Override
  public void setEditMode(Boolean hasReadHistory) {
    this.editMode = hasReadHistory;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }

  /**
   * Bit 0x40 recomputes the price row together with the story's purchase state.
   */
  @Override
  public void setSelectAll(Boolean purchasable) {
    this.selectAll = purchasable;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(25);
    requestRebind();
  }

  /**
   * Bit 0x4 drives only subtitleText.
   */
  @Override
  public void setDescription(String subtitle) {
    this.description = subtitle;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(26);
    requestRebind();
  }

  /**
   * Bit 0x8 feeds the most groups: the story labels, the read or free text, and the price row.
   */
  @Override
  public void setStory(Story story) {
    this.story = story;
    synchronized (this) {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(27);
    requestRebind();
  }

  /**
   * Bit 0x10 drives the VIP label, the VIP text and the badge.
   */
  @Override
  public void setUser(User user) {
    this.user = user;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  /**
   * Bit 0x20 makes the next pass re-attach this listener to all the clickable views.
   */
  @Override
  public void setClickHandler(View.OnClickListener clickListener) {
    this.clickHandler = clickListener;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(37);
    requestRebind();
  }
}
