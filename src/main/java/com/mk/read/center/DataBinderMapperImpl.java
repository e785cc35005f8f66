/*
 * Turns a layout resource id plus the tag on an inflated root view into the ViewDataBinding class
 * that belongs to that layout, for the 111 layouts of the com.mk.read.center module. A static
 * SparseIntArray converts each R.layout id into a local number from 1 to 111. getDataBinder checks
 * the root view's tag, switches on that number and builds the matching binding, sending numbers
 * above 100 to createSecondaryBinding. InnerLayoutIdLookup maps the same tag strings back to
 * R.layout ids for getLayoutId, and InnerBrLookup maps variable ids 0–39 to names for
 * convertBrIdToString. The constants, the id lookup, both switches and the tag map must stay in
 * step, or a layout silently returns null or throws.
 */
package com.mk.read.center;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.StringUtils;
import app.databinding.AboutBinding;
import app.databinding.BooleanToggleBindingImpl;
import app.databinding.BookshelfEditBinding;
import app.databinding.CartBinding;
import app.databinding.ChapterFooterBindingImpl;
import app.databinding.ChapterHeaderBindingImpl;
import app.databinding.ChapterItemBindingImpl;
import app.databinding.ChooseBookBindingImpl;
import app.databinding.ChooseItemBindingImpl;
import app.databinding.ChooseNumItemBinding;
import app.databinding.ChooseNumItemBinding2;
import app.databinding.ClickableItemBinding;
import app.databinding.ClickableLayoutBinding;
import app.databinding.CommentItemBinding2;
import app.databinding.CommentListBinding;
import app.databinding.ConsumeHistoryBinding2;
import app.databinding.DualLayoutClickBindingImpl;
import app.databinding.EmptyBindingImpl;
import app.databinding.FansRankingItemBinding2;
import app.databinding.FansRankingItemBinding3;
import app.databinding.FansRankingItemBinding4;
import app.databinding.FansRankingItemBindingImpl;
import app.databinding.FeedbackBindingImpl;
import app.databinding.FeedbackQuestionBinding;
import app.databinding.FragmentMyCouponsListBinding;
import app.databinding.HomeBlockListBinding;
import app.databinding.HomePageBinding;
import app.databinding.IconItemBindingImpl;
import app.databinding.ImageClickBindingImpl;
import app.databinding.IndexCoverBinding;
import app.databinding.IndexStoryBinding3;
import app.databinding.IndexStoryBindingImpl;
import app.databinding.IndexStoryItemBindingImpl;
import app.databinding.IndexStoryItemBindingImpl2;
import app.databinding.IndexStoryItemBindingImpl3;
import app.databinding.IndexStoryItemBinding3;
import app.databinding.IndexStoryItemBinding6;
import app.databinding.IndexTextBinding;
import app.databinding.IndicatorSeekBarBinding;
import app.databinding.ItemButtonListBinding;
import app.databinding.ItemChooseBookChapterForBuyBinding;
import app.databinding.ItemCouponsBinding;
import app.databinding.ItemHeaderBinding;
import app.databinding.ItemHomeBlock2Sample4Binding;
import app.databinding.ItemMyFeedBackBinding;
import app.databinding.ItemTickTextsBinding;
import app.databinding.LinearItemBindingImpl;
import app.databinding.LinearTitleBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListItemBinding2;
import app.databinding.ListPanelAltContentBinding;
import app.databinding.ListPanelBinding2;
import app.databinding.ListPanelContentBinding;
import app.databinding.MainTabBarBinding;
import app.databinding.MenuBinding;
import app.databinding.MyMessageBinding;
import app.databinding.OptionRowBinding;
import app.databinding.PagerBindingImpl;
import app.databinding.ProductItemBinding;
import app.databinding.ProductItemBindingImpl;
import app.databinding.RankingListBinding;
import app.databinding.ReaderDrawerBindingImpl;
import app.databinding.ReaderSettingsBindingImpl;
import app.databinding.ReadSettingsPanelBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerLayoutBindingImpl;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RecyclerPairBindingImpl;
import app.databinding.RecyclerPanelBindingImpl;
import app.databinding.RefreshLayoutBinding;
import app.databinding.ReplyDetailBinding;
import app.databinding.SearchBookActivityBindingImpl;
import app.databinding.SearchHistoryBindingImpl;
import app.databinding.SearchPageBinding;
import app.databinding.ShelfBinding;
import app.databinding.SignInBinding;
import app.databinding.SingleRecyclerBinding;
import app.databinding.SkuDetailsBinding3;
import app.databinding.SkuItemBinding;
import app.databinding.SkuItemBindingImpl;
import app.databinding.SlidingTabBindingImpl;
import app.databinding.StateTabBinding;
import app.databinding.StoryBindingImpl;
import app.databinding.StoryChapterItemBinding;
import app.databinding.StoryCoverBinding;
import app.databinding.StoryDetailBinding3;
import app.databinding.StoryDetailBinding4;
import app.databinding.StoryDetailBindingImpl;
import app.databinding.StoryItemBinding;
import app.databinding.StoryItemBinding10;
import app.databinding.StoryItemBinding4;
import app.databinding.StoryItemBinding7;
import app.databinding.StoryItemBinding8;
import app.databinding.StoryItemBinding9;
import app.databinding.StoryItemBindingImpl;
import app.databinding.StoryItemBindingImpl2;
import app.databinding.StoryItemBindingImpl3;
import app.databinding.StoryListBinding;
import app.databinding.StoryRankItemBinding;
import app.databinding.StoryRemarkItemBinding;
import app.databinding.SubCommentItemBinding2;
import app.databinding.TextCountBinding;
import app.databinding.TextItemBinding;
import app.databinding.TextItemBinding2;
import app.databinding.TextListBindingImpl;
import app.databinding.ThemeItemBindingImpl;
import app.databinding.TwoCardBindingImpl;
import app.databinding.UserCheckoutBinding;
import app.databinding.UserProfileBinding;
import app.databinding.UserProfileBinding3;
import app.databinding.WalletBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 111, one per layout, in the alphabetical order of the
   * layout names across all prefixes. Zero is never assigned. SparseIntArray.get returns 0 for a
   * key it does not hold, so getDataBinder and its View[] overload read 0 as a layout this mapper
   * does not own.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL3 = 2;

  private static final int LAYOUT_ACTIVITYBUYVIP = 3;

  private static final int LAYOUT_ACTIVITYCATALOGS = 4;

  private static final int LAYOUT_ACTIVITYCHOOSEBOOKCHAPTERFORBUY = 5;

  private static final int LAYOUT_ACTIVITYCOMMENTS = 6;

  private static final int LAYOUT_ACTIVITYFANSRANK = 7;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 8;

  private static final int LAYOUT_ACTIVITYFREEFORLIMITTIME = 9;

  private static final int LAYOUT_ACTIVITYINDEXSTORIESLIST = 10;

  private static final int LAYOUT_ACTIVITYINTRO = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMYCOUPONS = 14;

  private static final int LAYOUT_ACTIVITYMYFEEDBACKS = 15;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 16;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 17;

  private static final int LAYOUT_ACTIVITYREAD = 18;

  private static final int LAYOUT_ACTIVITYRECHARGE = 19;

  private static final int LAYOUT_ACTIVITYSEARCHBOOK = 20;

  private static final int LAYOUT_ACTIVITYSIGNIN = 21;

  private static final int LAYOUT_ACTIVITYSPLASH = 22;

  private static final int LAYOUT_ACTIVITYSUBCOMMENTS = 23;

  private static final int LAYOUT_ACTIVITYWRITECOMMENT = 24;

  private static final int LAYOUT_ACTIVITYWRITEFEEDBACK = 25;

  /**
   * The dialog layout takes 26, between the activity numbers 1–25 and the fragment numbers 27–56.
   * The numbering follows name order rather than screen type, and only the number decides which
   * switch and which case handle the layout.
   */
  private static final int LAYOUT_DIALOGREADERVIEWSETTINGS = 26;

  private static final int LAYOUT_FRAGMENTBOOKNEEDBUYMASK = 27;

  private static final int LAYOUT_FRAGMENTBOOKSHELF = 28;

  private static final int LAYOUT_FRAGMENTCATALOGS = 29;

  private static final int LAYOUT_FRAGMENTGUIDECHOOSELANGUAGE = 30;

  private static final int LAYOUT_FRAGMENTGUIDECHOOSESEX = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE1 = 33;

  private static final int LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE2 = 34;

  private static final int LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE3 = 35;

  private static final int LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE4 = 36;

  private static final int LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE5 = 37;

  private static final int LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE6 = 38;

  private static final int LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE7 = 39;

  private static final int LAYOUT_FRAGMENTHOMEBLOCKCHASEBOOKHOT = 40;

  private static final int LAYOUT_FRAGMENTHOMEBLOCKEXCLUSIVEBOUTIQUE = 41;

  private static final int LAYOUT_FRAGMENTHOMEBLOCKFREEFORLIMITTIME = 42;

  private static final int LAYOUT_FRAGMENTHOMEBLOCKGUESSYOURLIKE = 43;

  private static final int LAYOUT_FRAGMENTHOMEBLOCKNEWBOOKFORESTALL = 44;

  private static final int LAYOUT_FRAGMENTHOMEBLOCKNEWBOOKPOTENTIALLYHOT = 45;

  private static final int LAYOUT_FRAGMENTHOMEBLOCKNEWESTBOOKS = 46;

  private static final int LAYOUT_FRAGMENTHOMEBLOCKPOTENTIALGOODBOOK = 47;

  private static final int LAYOUT_FRAGMENTHOMEBLOCKSPECIALLYENDEDRECOMMEND = 48;

  private static final int LAYOUT_FRAGMENTHOMEBLOCKTODAYRECOMMEND = 49;

  private static final int LAYOUT_FRAGMENTHOMEBLOCKWEEKLYBOOKS = 50;

  private static final int LAYOUT_FRAGMENTMINE = 51;

  private static final int LAYOUT_FRAGMENTMYCOUPONSLIST = 52;

  private static final int LAYOUT_FRAGMENTPAGEBOOKSHELF = 53;

  private static final int LAYOUT_FRAGMENTREADTOOLS = 54;

  private static final int LAYOUT_FRAGMENTSPLASHFIRST = 55;

  private static final int LAYOUT_FRAGMENTWELFARE = 56;

  /**
   * The item layouts start at 57. Dispatch is decided purely by number: 1–100 are handled by
   * getDataBinder's own switch and 101–111 by createSecondaryBinding, whatever the name prefix.
   */
  private static final int LAYOUT_ITEMBOOK = 57;

  private static final int LAYOUT_ITEMBOOKCOMMENT = 58;

  private static final int LAYOUT_ITEMBOOKDETAILFANSRANK = 59;

  private static final int LAYOUT_ITEMBOOKDETAILGUESSYOURLIKE = 60;

  private static final int LAYOUT_ITEMBOOKLABELS = 61;

  private static final int LAYOUT_ITEMBOOKNOHOT = 62;

  private static final int LAYOUT_ITEMBOOKSECTIONDETAIL = 63;

  private static final int LAYOUT_ITEMBOOKSHELF = 64;

  private static final int LAYOUT_ITEMCHOOSEBOOKCHAPTERFORBUY = 65;

  private static final int LAYOUT_ITEMCHOOSENUMITEM = 66;

  private static final int LAYOUT_ITEMCHOOSEREADERVIEWTHEME = 67;

  private static final int LAYOUT_ITEMCHOOSEREWARDNUM = 68;

  private static final int LAYOUT_ITEMCOUPONS = 69;

  private static final int LAYOUT_ITEMDAB = 70;

  private static final int LAYOUT_ITEMFANSRANK = 71;

  private static final int LAYOUT_ITEMFEEDCENTERCHOOSEQUESTION = 72;

  private static final int LAYOUT_ITEMFEEDQUESTIONANSWER = 73;

  private static final int LAYOUT_ITEMGOODPRICES = 74;

  private static final int LAYOUT_ITEMHOMEBLOCK2SAMPLE1 = 75;

  private static final int LAYOUT_ITEMHOMEBLOCK2SAMPLE2 = 76;

  private static final int LAYOUT_ITEMHOMEBLOCK2SAMPLE3 = 77;

  private static final int LAYOUT_ITEMHOMEBLOCK2SAMPLE4 = 78;

  private static final int LAYOUT_ITEMHOMEBLOCK2SAMPLE5 = 79;

  private static final int LAYOUT_ITEMHOMEBLOCK2SAMPLE5CHILD1 = 80;

  private static final int LAYOUT_ITEMHOMEBLOCK2SAMPLE6 = 81;

  private static final int LAYOUT_ITEMHOMEBLOCK2SAMPLE7 = 82;

  private static final int LAYOUT_ITEMHOMEBLOCKENDEDBOOKSRECOMMEND = 83;

  private static final int LAYOUT_ITEMHOMEBLOCKGUESSYOURLIKE = 84;

  private static final int LAYOUT_ITEMHOMEBLOCKNEWBOOKFORESTALL = 85;

  private static final int LAYOUT_ITEMHOMEBLOCKNEWBOOKPOTENTIALLYHOT = 86;

  private static final int LAYOUT_ITEMHOMEBLOCKSPECIALLYPICKEDBOOKS = 87;

  private static final int LAYOUT_ITEMHOMEBLOCKTODAYRECOMMEND = 88;

  private static final int LAYOUT_ITEMHOTBOOKS = 89;

  private static final int LAYOUT_ITEMLIKETOP = 90;

  private static final int LAYOUT_ITEMMYFEEDBACK = 91;

  private static final int LAYOUT_ITEMORDERHISTORY = 92;

  private static final int LAYOUT_ITEMPRODUCTPRICES = 93;

  private static final int LAYOUT_ITEMPRODUCTPRICES2 = 94;

  private static final int LAYOUT_ITEMQGBOOK = 95;

  private static final int LAYOUT_ITEMRECENTREWARDRANK = 96;

  private static final int LAYOUT_ITEMRECOMMENDWORDS = 97;

  private static final int LAYOUT_ITEMREDPACKICONS = 98;

  private static final int LAYOUT_ITEMREWORDTICKTEXTS = 99;

  /**
   * 100 is the last number that getDataBinder's switch handles; LAYOUT_ITEMSEARCHRESULT, at 101,
   * is the first one forwarded to createSecondaryBinding. A constant that moves across this
   * boundary needs its case moved to the other switch. Otherwise its number reaches a switch with
   * no matching case and the call returns null instead of a binding.
   */
  private static final int LAYOUT_ITEMSEARCHHOTBOOKS = 100;

  private static final int LAYOUT_ITEMSEARCHRESULT = 101;

  private static final int LAYOUT_ITEMSECTIONANDBOOKNAME = 102;

  private static final int LAYOUT_ITEMSUBCOMMENT = 103;

  private static final int LAYOUT_ITEMTICKTEXTS = 104;

  private static final int LAYOUT_ITEMVIPPRICES = 105;

  private static final int LAYOUT_ITEMVIPPRICES2 = 106;

  private static final int LAYOUT_LAYOUTTVBOTTOMLINE = 107;

  private static final int LAYOUT_NAVIGATIONCATALOG = 108;

  private static final int LAYOUT_VIEWFONTSIZESEEKBAR = 109;

  private static final int LAYOUT_VIEWPAGEBOOKCOMMENTS = 110;

  /**
   * 111 is both the highest local number and the count of layouts. It matches the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys. That capacity only
   * presizes the storage and does not limit how many entries fit.
   */
  private static final int LAYOUT_VIEWSIGNINREWORDSEEK = 111;

  /**
   * Keyed by R.layout resource id and valued by the local number above. The field is public,
   * static and mutable, so other code in the process can read it or add entries. Both
   * getDataBinder overloads consult it first and treat a missing key, read back as 0, as a layout
   * they do not handle.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Each put pairs one layout resource with its local number. For example,
    // R.layout.activity_about_us maps to 1, so getDataBinder(component, view,
    // R.layout.activity_about_us) lands on case LAYOUT_ACTIVITYABOUTUS. A layout missing here is
    // never bound by this class even if a switch has a case for it, because the lookup yields 0
    // and both overloads stop at the > 0 test.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_book_detail3, LAYOUT_ACTIVITYBOOKDETAIL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_buy_vip, LAYOUT_ACTIVITYBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_catalogs, LAYOUT_ACTIVITYCATALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_choose_book_chapter_for_buy, LAYOUT_ACTIVITYCHOOSEBOOKCHAPTERFORBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_fans_rank, LAYOUT_ACTIVITYFANSRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_free_for_limit_time, LAYOUT_ACTIVITYFREEFORLIMITTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_index_stories_list, LAYOUT_ACTIVITYINDEXSTORIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_my_coupons, LAYOUT_ACTIVITYMYCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_my_feed_backs, LAYOUT_ACTIVITYMYFEEDBACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_search_book, LAYOUT_ACTIVITYSEARCHBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_sub_comments, LAYOUT_ACTIVITYSUBCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_write_comment, LAYOUT_ACTIVITYWRITECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.activity_write_feed_back, LAYOUT_ACTIVITYWRITEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.dialog_reader_view_settings, LAYOUT_DIALOGREADERVIEWSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_book_need_buy_mask, LAYOUT_FRAGMENTBOOKNEEDBUYMASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_bookshelf, LAYOUT_FRAGMENTBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_catalogs, LAYOUT_FRAGMENTCATALOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_guide_choose_language, LAYOUT_FRAGMENTGUIDECHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_guide_choose_sex, LAYOUT_FRAGMENTGUIDECHOOSESEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_2_sample_1, LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_2_sample_2, LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_2_sample_3, LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_2_sample_4, LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_2_sample_5, LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_2_sample_6, LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_2_sample_7, LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_chase_book_hot, LAYOUT_FRAGMENTHOMEBLOCKCHASEBOOKHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_exclusive_boutique, LAYOUT_FRAGMENTHOMEBLOCKEXCLUSIVEBOUTIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_free_for_limit_time, LAYOUT_FRAGMENTHOMEBLOCKFREEFORLIMITTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_guess_your_like, LAYOUT_FRAGMENTHOMEBLOCKGUESSYOURLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_new_book_forestall, LAYOUT_FRAGMENTHOMEBLOCKNEWBOOKFORESTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_new_book_potentially_hot, LAYOUT_FRAGMENTHOMEBLOCKNEWBOOKPOTENTIALLYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_newest_books, LAYOUT_FRAGMENTHOMEBLOCKNEWESTBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_potential_good_book, LAYOUT_FRAGMENTHOMEBLOCKPOTENTIALGOODBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_specially_ended_recommend, LAYOUT_FRAGMENTHOMEBLOCKSPECIALLYENDEDRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_today_recommend, LAYOUT_FRAGMENTHOMEBLOCKTODAYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_home_block_weekly_books, LAYOUT_FRAGMENTHOMEBLOCKWEEKLYBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_my_coupons_list, LAYOUT_FRAGMENTMYCOUPONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_page_bookshelf, LAYOUT_FRAGMENTPAGEBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_read_tools, LAYOUT_FRAGMENTREADTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_splash_first, LAYOUT_FRAGMENTSPLASHFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_book, LAYOUT_ITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_book_comment, LAYOUT_ITEMBOOKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_book_detail_fans_rank, LAYOUT_ITEMBOOKDETAILFANSRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_book_detail_guess_your_like, LAYOUT_ITEMBOOKDETAILGUESSYOURLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_book_labels, LAYOUT_ITEMBOOKLABELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_book_no_hot, LAYOUT_ITEMBOOKNOHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_book_section_detail, LAYOUT_ITEMBOOKSECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_book_shelf, LAYOUT_ITEMBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_choose_book_chapter_for_buy, LAYOUT_ITEMCHOOSEBOOKCHAPTERFORBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_choose_num_item, LAYOUT_ITEMCHOOSENUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_choose_reader_view_theme, LAYOUT_ITEMCHOOSEREADERVIEWTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_choose_reward_num, LAYOUT_ITEMCHOOSEREWARDNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_coupons, LAYOUT_ITEMCOUPONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_dab, LAYOUT_ITEMDAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_fans_rank, LAYOUT_ITEMFANSRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_feed_center_choose_question, LAYOUT_ITEMFEEDCENTERCHOOSEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_feed_question_answer, LAYOUT_ITEMFEEDQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_good_prices, LAYOUT_ITEMGOODPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_home_block_2_sample_1, LAYOUT_ITEMHOMEBLOCK2SAMPLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_home_block_2_sample_2, LAYOUT_ITEMHOMEBLOCK2SAMPLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_home_block_2_sample_3, LAYOUT_ITEMHOMEBLOCK2SAMPLE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_home_block_2_sample_4, LAYOUT_ITEMHOMEBLOCK2SAMPLE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_home_block_2_sample_5, LAYOUT_ITEMHOMEBLOCK2SAMPLE5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_home_block_2_sample_5_child_1, LAYOUT_ITEMHOMEBLOCK2SAMPLE5CHILD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_home_block_2_sample_6, LAYOUT_ITEMHOMEBLOCK2SAMPLE6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_home_block_2_sample_7, LAYOUT_ITEMHOMEBLOCK2SAMPLE7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_home_block_ended_books_recommend, LAYOUT_ITEMHOMEBLOCKENDEDBOOKSRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_home_block_guess_your_like, LAYOUT_ITEMHOMEBLOCKGUESSYOURLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_home_block_new_book_forestall, LAYOUT_ITEMHOMEBLOCKNEWBOOKFORESTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_home_block_new_book_potentially_hot, LAYOUT_ITEMHOMEBLOCKNEWBOOKPOTENTIALLYHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_home_block_specially_picked_books, LAYOUT_ITEMHOMEBLOCKSPECIALLYPICKEDBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_home_block_today_recommend, LAYOUT_ITEMHOMEBLOCKTODAYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_hot_books, LAYOUT_ITEMHOTBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_like_top, LAYOUT_ITEMLIKETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_my_feed_back, LAYOUT_ITEMMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_product_prices, LAYOUT_ITEMPRODUCTPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_product_prices_2, LAYOUT_ITEMPRODUCTPRICES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_qg_book, LAYOUT_ITEMQGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_recent_reward_rank, LAYOUT_ITEMRECENTREWARDRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_recommend_words, LAYOUT_ITEMRECOMMENDWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_red_pack_icons, LAYOUT_ITEMREDPACKICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_reword_tick_texts, LAYOUT_ITEMREWORDTICKTEXTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_search_hot_books, LAYOUT_ITEMSEARCHHOTBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_section_and_bookname, LAYOUT_ITEMSECTIONANDBOOKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_sub_comment, LAYOUT_ITEMSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_tick_texts, LAYOUT_ITEMTICKTEXTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_vip_prices, LAYOUT_ITEMVIPPRICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.item_vip_prices_2, LAYOUT_ITEMVIPPRICES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.layout_tv_bottom_line, LAYOUT_LAYOUTTVBOTTOMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.navigation_catalog, LAYOUT_NAVIGATIONCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.view_font_size_seek_bar, LAYOUT_VIEWFONTSIZESEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.view_page_book_comments, LAYOUT_VIEWPAGEBOOKCOMMENTS);
    // This is the last of the 111 entries. view_sign_in_reword_seek maps to 111, which
    // getDataBinder forwards to createSecondaryBinding, where the final case builds
    // RecyclerLayoutBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mk.read.center.R.layout.view_sign_in_reword_seek, LAYOUT_VIEWSIGNINREWORDSEEK);
  }

  /**
   * Works in three steps: translate layoutId into the local number, require a non-null tag on the
   * given root view, then switch on the number and compare the tag with the single string that
   * case accepts. The outcomes are a new binding for a known layout with a matching tag, null for
   * an unregistered layoutId, RuntimeException for a null tag, and IllegalArgumentException for
   * any other tag. Every call constructs a fresh binding object; nothing is cached or reused
   * between calls.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Every real local number is at least 1, so this value doubles as a membership test.
    // R.layout.item_book gives 57, while a layout id that was never put into the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and fall through to the final return null. A
    // layout id owned by another module therefore never raises an exception here.
    if(localizedLayoutId > 0) {
      // The tag is read once and then used by whichever switch handles the number. It is the only
      // property of the view that the cases inspect; the view's class and children are never
      // checked here.
      final Object tag = view.getTag();
      // This check runs before either switch, so both switches only ever see a non-null tag. An
      // untagged root fails here with a plain RuntimeException rather than the
      // IllegalArgumentException a case would throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // ids above 100 are handled by createSecondaryBinding
      if(localizedLayoutId > 100) {
        // The tag already read is passed along, so createSecondaryBinding does not fetch it again.
        // Because this returns, the switch below only sees numbers 1–100. For example,
        // item_tick_texts has number 104, goes this way, and comes back as ItemTickTextsBinding or
        // an exception.
        return createSecondaryBinding(component, view, localizedLayoutId, tag);
      }
      // Every number from 1 to 100 has a case here, and each case either returns or throws. Once a
      // known number enters this switch, control never reaches the closing return null.
      switch(localizedLayoutId) {
        // Every case has the same shape. The expected literal calls equals with the tag as
        // argument, so a tag that is not a String, or any other string, simply compares unequal.
        // The case then throws instead of returning null. For example, tag
        // "layout/activity_about_us_0" yields AboutBinding, while tag "layout/activity_login_0" on
        // this layout throws.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new AboutBinding(component, view);
          }
          // The tag is passed to StringUtils.concatObject as an Object together with the fixed
          // text. The message therefore names both the layout the number stands for and what the
          // view actually carried, including non-String tags.
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_about_us is invalid. Received: ", tag));
        }
        // The binding class is chosen per case and does not follow the layout name.
        // activity_book_detail3 builds StoryDetailBindingImpl, while activity_comments (6) and
        // fragment_home (32) build StoryDetailBinding4 and StoryDetailBinding3. Changing which
        // class a layout gets means editing exactly the case that names it.
        case  LAYOUT_ACTIVITYBOOKDETAIL3: {
          if ("layout/activity_book_detail3_0".equals(tag)) {
            return new StoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_book_detail3 is invalid. Received: ", tag));
        }
        // activity_buy_vip builds UserProfileBinding, while fragment_mine (51) builds
        // UserProfileBinding3. The two cases name different classes, and neither layout's tag is
        // accepted by the other's case.
        case  LAYOUT_ACTIVITYBUYVIP: {
          if ("layout/activity_buy_vip_0".equals(tag)) {
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_buy_vip is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCATALOGS: {
          if ("layout/activity_catalogs_0".equals(tag)) {
            return new StateTabBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_catalogs is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCHOOSEBOOKCHAPTERFORBUY: {
          if ("layout/activity_choose_book_chapter_for_buy_0".equals(tag)) {
            return new UserCheckoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_choose_book_chapter_for_buy is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOMMENTS: {
          if ("layout/activity_comments_0".equals(tag)) {
            return new StoryDetailBinding4(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_comments is invalid. Received: ", tag));
        }
        // Four layouts resolve to four distinct fans-ranking classes. activity_fans_rank gets
        // FansRankingItemBinding4, item_book_detail_fans_rank (59) gets
        // FansRankingItemBindingImpl, item_fans_rank (71) gets FansRankingItemBinding3, and
        // item_recent_reward_rank (96) gets FansRankingItemBinding2. The suffixes do not follow
        // the local numbers, so look the pair up here rather than inferring it.
        case  LAYOUT_ACTIVITYFANSRANK: {
          if ("layout/activity_fans_rank_0".equals(tag)) {
            return new FansRankingItemBinding4(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_fans_rank is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new RankingListBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_feed_back is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFREEFORLIMITTIME: {
          if ("layout/activity_free_for_limit_time_0".equals(tag)) {
            return new HomePageBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_free_for_limit_time is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYINDEXSTORIESLIST: {
          if ("layout/activity_index_stories_list_0".equals(tag)) {
            return new ClickableLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_index_stories_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new PagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_intro is invalid. Received: ", tag));
        }
        // activity_login returns MenuBinding, and activity_splash (22) below returns
        // OptionRowBinding. As in every case, the class built depends only on the local number
        // from the lookup and the tag match, never on the type of the view passed in.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new MenuBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainTabBarBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_main is invalid. Received: ", tag));
        }
        // The three coupon layouts take separate numbers and classes. activity_my_coupons builds
        // SlidingTabBindingImpl, fragment_my_coupons_list (52) builds
        // FragmentMyCouponsListBinding, and item_coupons (69) builds ItemCouponsBinding. Each
        // accepts only its own tag string.
        case  LAYOUT_ACTIVITYMYCOUPONS: {
          if ("layout/activity_my_coupons_0".equals(tag)) {
            return new SlidingTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_my_coupons is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMYFEEDBACKS: {
          if ("layout/activity_my_feed_backs_0".equals(tag)) {
            return new BookshelfEditBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_my_feed_backs is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMYMESSAGE: {
          if ("layout/activity_my_message_0".equals(tag)) {
            return new MyMessageBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_my_message is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYORDERHISTORY: {
          if ("layout/activity_order_history_0".equals(tag)) {
            return new ImageClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_order_history is invalid. Received: ", tag));
        }
        // activity_read (18) builds ReaderDrawerBindingImpl. The other reader-named layouts have
        // their own numbers and classes: dialog_reader_view_settings (26) builds
        // ReadSettingsPanelBinding and fragment_read_tools (54) builds ReaderSettingsBindingImpl.
        case  LAYOUT_ACTIVITYREAD: {
          if ("layout/activity_read_0".equals(tag)) {
            return new ReaderDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_read is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new WalletBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_recharge is invalid. Received: ", tag));
        }
        // activity_search_book builds SearchBookActivityBindingImpl. SearchHistoryBindingImpl is
        // built for fragment_home_block_newest_books (46), and SearchPageBinding for
        // activity_write_feed_back (25). A class's name is therefore no guide to the layout it
        // serves; this switch is the only place the pairing is recorded.
        case  LAYOUT_ACTIVITYSEARCHBOOK: {
          if ("layout/activity_search_book_0".equals(tag)) {
            return new SearchBookActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_search_book is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new SignInBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_sign_in is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new OptionRowBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSUBCOMMENTS: {
          if ("layout/activity_sub_comments_0".equals(tag)) {
            return new ReplyDetailBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_sub_comments is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWRITECOMMENT: {
          if ("layout/activity_write_comment_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_write_comment is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWRITEFEEDBACK: {
          if ("layout/activity_write_feed_back_0".equals(tag)) {
            return new SearchPageBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_write_feed_back is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGREADERVIEWSETTINGS: {
          if ("layout/dialog_reader_view_settings_0".equals(tag)) {
            return new ReadSettingsPanelBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for dialog_reader_view_settings is invalid. Received: ", tag));
        }
        // fragment_book_need_buy_mask builds ChapterItemBindingImpl even though its number, 27,
        // falls among the fragments. The case must stay keyed to the same constant that
        // INTERNAL_LAYOUT_ID_LOOKUP assigns to this layout, or the lookup and the switch point at
        // different layouts.
        case  LAYOUT_FRAGMENTBOOKNEEDBUYMASK: {
          if ("layout/fragment_book_need_buy_mask_0".equals(tag)) {
            return new ChapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_book_need_buy_mask is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBOOKSHELF: {
          if ("layout/fragment_bookshelf_0".equals(tag)) {
            return new CartBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_bookshelf is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCATALOGS: {
          if ("layout/fragment_catalogs_0".equals(tag)) {
            return new SingleRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_catalogs is invalid. Received: ", tag));
        }
        // The two guide fragments are handled apart. fragment_guide_choose_language builds
        // DualLayoutClickBindingImpl and fragment_guide_choose_sex (31) builds TwoCardBindingImpl.
        // Each accepts only its own tag.
        case  LAYOUT_FRAGMENTGUIDECHOOSELANGUAGE: {
          if ("layout/fragment_guide_choose_language_0".equals(tag)) {
            return new DualLayoutClickBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_guide_choose_language is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGUIDECHOOSESEX: {
          if ("layout/fragment_guide_choose_sex_0".equals(tag)) {
            return new TwoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_guide_choose_sex is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new StoryDetailBinding3(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home is invalid. Received: ", tag));
        }
        // The seven fragment_home_block_2_sample_N layouts (33–39) each build a different class:
        // ChooseBookBindingImpl, ItemHeaderBinding, ListPanelContentBinding, StoryListBinding,
        // RecyclerPanelBindingImpl, CommentListBinding and ListPanelBinding2. The matching
        // item_home_block_2_sample_N layouts (75–82) build yet another set further down.
        case  LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE1: {
          if ("layout/fragment_home_block_2_sample_1_0".equals(tag)) {
            return new ChooseBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_2_sample_1 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE2: {
          if ("layout/fragment_home_block_2_sample_2_0".equals(tag)) {
            return new ItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_2_sample_2 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE3: {
          if ("layout/fragment_home_block_2_sample_3_0".equals(tag)) {
            return new ListPanelContentBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_2_sample_3 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE4: {
          if ("layout/fragment_home_block_2_sample_4_0".equals(tag)) {
            return new StoryListBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_2_sample_4 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE5: {
          if ("layout/fragment_home_block_2_sample_5_0".equals(tag)) {
            return new RecyclerPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_2_sample_5 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE6: {
          if ("layout/fragment_home_block_2_sample_6_0".equals(tag)) {
            return new CommentListBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_2_sample_6 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCK2SAMPLE7: {
          if ("layout/fragment_home_block_2_sample_7_0".equals(tag)) {
            return new ListPanelBinding2(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_2_sample_7 is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCKCHASEBOOKHOT: {
          if ("layout/fragment_home_block_chase_book_hot_0".equals(tag)) {
            return new LinearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_chase_book_hot is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCKEXCLUSIVEBOUTIQUE: {
          if ("layout/fragment_home_block_exclusive_boutique_0".equals(tag)) {
            return new ListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_exclusive_boutique is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCKFREEFORLIMITTIME: {
          if ("layout/fragment_home_block_free_for_limit_time_0".equals(tag)) {
            return new ListItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_free_for_limit_time is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCKGUESSYOURLIKE: {
          if ("layout/fragment_home_block_guess_your_like_0".equals(tag)) {
            return new TextListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_guess_your_like is invalid. Received: ", tag));
        }
        // fragment_home_block_new_book_forestall builds RecyclerPairBindingImpl, while
        // item_home_block_new_book_forestall (85) builds IndexStoryItemBindingImpl2. The fragment
        // and item of the same block are separate numbers with separate tags.
        case  LAYOUT_FRAGMENTHOMEBLOCKNEWBOOKFORESTALL: {
          if ("layout/fragment_home_block_new_book_forestall_0".equals(tag)) {
            return new RecyclerPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_new_book_forestall is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCKNEWBOOKPOTENTIALLYHOT: {
          if ("layout/fragment_home_block_new_book_potentially_hot_0".equals(tag)) {
            return new HomeBlockListBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_new_book_potentially_hot is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCKNEWESTBOOKS: {
          if ("layout/fragment_home_block_newest_books_0".equals(tag)) {
            return new SearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_newest_books is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCKPOTENTIALGOODBOOK: {
          if ("layout/fragment_home_block_potential_good_book_0".equals(tag)) {
            return new ItemButtonListBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_potential_good_book is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCKSPECIALLYENDEDRECOMMEND: {
          if ("layout/fragment_home_block_specially_ended_recommend_0".equals(tag)) {
            return new ListPanelAltContentBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_specially_ended_recommend is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCKTODAYRECOMMEND: {
          if ("layout/fragment_home_block_today_recommend_0".equals(tag)) {
            return new ShelfBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_today_recommend is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHOMEBLOCKWEEKLYBOOKS: {
          if ("layout/fragment_home_block_weekly_books_0".equals(tag)) {
            return new RecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_home_block_weekly_books is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new UserProfileBinding3(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_mine is invalid. Received: ", tag));
        }
        // fragment_my_coupons_list is one of the few cases whose class name repeats the layout
        // name, as are item_choose_book_chapter_for_buy, item_home_block_2_sample_4,
        // item_my_feed_back and item_tick_texts. Most other cases use unrelated names.
        case  LAYOUT_FRAGMENTMYCOUPONSLIST: {
          if ("layout/fragment_my_coupons_list_0".equals(tag)) {
            return new FragmentMyCouponsListBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_my_coupons_list is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTPAGEBOOKSHELF: {
          if ("layout/fragment_page_bookshelf_0".equals(tag)) {
            return new RefreshLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_page_bookshelf is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREADTOOLS: {
          if ("layout/fragment_read_tools_0".equals(tag)) {
            return new ReaderSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_read_tools is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSPLASHFIRST: {
          if ("layout/fragment_splash_first_0".equals(tag)) {
            return new ClickableItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_splash_first is invalid. Received: ", tag));
        }
        // fragment_welfare, at 56, is the last fragment number and returns EmptyBindingImpl. The
        // tag must still match exactly, so a root tagged for any other layout throws here like in
        // every other case.
        case  LAYOUT_FRAGMENTWELFARE: {
          if ("layout/fragment_welfare_0".equals(tag)) {
            return new EmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_welfare is invalid. Received: ", tag));
        }
        // item_book opens the item numbers at 57 and builds IndexStoryItemBindingImpl. Its
        // siblings IndexStoryItemBindingImpl2 and IndexStoryItemBindingImpl3 belong to
        // item_home_block_new_book_forestall (85) and item_hot_books (89).
        case  LAYOUT_ITEMBOOK: {
          if ("layout/item_book_0".equals(tag)) {
            return new IndexStoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_book is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKCOMMENT: {
          if ("layout/item_book_comment_0".equals(tag)) {
            return new CommentItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_book_comment is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKDETAILFANSRANK: {
          if ("layout/item_book_detail_fans_rank_0".equals(tag)) {
            return new FansRankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_book_detail_fans_rank is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKDETAILGUESSYOURLIKE: {
          if ("layout/item_book_detail_guess_your_like_0".equals(tag)) {
            return new StoryItemBinding8(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_book_detail_guess_your_like is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKLABELS: {
          if ("layout/item_book_labels_0".equals(tag)) {
            return new LinearTitleBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_book_labels is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKNOHOT: {
          if ("layout/item_book_no_hot_0".equals(tag)) {
            return new IndexStoryBinding3(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_book_no_hot is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKSECTIONDETAIL: {
          if ("layout/item_book_section_detail_0".equals(tag)) {
            return new ChapterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_book_section_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKSHELF: {
          if ("layout/item_book_shelf_0".equals(tag)) {
            return new StoryChapterItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_book_shelf is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHOOSEBOOKCHAPTERFORBUY: {
          if ("layout/item_choose_book_chapter_for_buy_0".equals(tag)) {
            return new ItemChooseBookChapterForBuyBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_choose_book_chapter_for_buy is invalid. Received: ", tag));
        }
        // item_choose_num_item builds ChooseNumItemBinding and item_choose_reward_num (68) builds
        // ChooseNumItemBinding2. The names are similar but the cases are separate, so each layout
        // gets only its own class.
        case  LAYOUT_ITEMCHOOSENUMITEM: {
          if ("layout/item_choose_num_item_0".equals(tag)) {
            return new ChooseNumItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_choose_num_item is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHOOSEREADERVIEWTHEME: {
          if ("layout/item_choose_reader_view_theme_0".equals(tag)) {
            return new ThemeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_choose_reader_view_theme is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHOOSEREWARDNUM: {
          if ("layout/item_choose_reward_num_0".equals(tag)) {
            return new ChooseNumItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_choose_reward_num is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOUPONS: {
          if ("layout/item_coupons_0".equals(tag)) {
            return new ItemCouponsBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_coupons is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMDAB: {
          if ("layout/item_dab_0".equals(tag)) {
            return new StoryItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_dab is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFANSRANK: {
          if ("layout/item_fans_rank_0".equals(tag)) {
            return new FansRankingItemBinding3(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_fans_rank is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFEEDCENTERCHOOSEQUESTION: {
          if ("layout/item_feed_center_choose_question_0".equals(tag)) {
            return new ChooseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_feed_center_choose_question is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFEEDQUESTIONANSWER: {
          if ("layout/item_feed_question_answer_0".equals(tag)) {
            return new FeedbackQuestionBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_feed_question_answer is invalid. Received: ", tag));
        }
        // item_good_prices builds SkuItemBinding, while item_vip_prices (105) builds
        // SkuItemBindingImpl in createSecondaryBinding. The two similar names are split across the
        // two switches by the 100 boundary.
        case  LAYOUT_ITEMGOODPRICES: {
          if ("layout/item_good_prices_0".equals(tag)) {
            return new SkuItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_good_prices is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEBLOCK2SAMPLE1: {
          if ("layout/item_home_block_2_sample_1_0".equals(tag)) {
            return new IndexCoverBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_home_block_2_sample_1 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEBLOCK2SAMPLE2: {
          if ("layout/item_home_block_2_sample_2_0".equals(tag)) {
            return new StoryItemBindingImpl3(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_home_block_2_sample_2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEBLOCK2SAMPLE3: {
          if ("layout/item_home_block_2_sample_3_0".equals(tag)) {
            return new StoryRemarkItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_home_block_2_sample_3 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEBLOCK2SAMPLE4: {
          if ("layout/item_home_block_2_sample_4_0".equals(tag)) {
            return new ItemHomeBlock2Sample4Binding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_home_block_2_sample_4 is invalid. Received: ", tag));
        }
        // item_home_block_2_sample_5 (79) gets StoryItemBinding and
        // item_home_block_2_sample_5_child_1 (80) gets StoryItemBindingImpl. The two carry
        // distinct tags, so inflating one layout and passing the other's id fails with
        // IllegalArgumentException.
        case  LAYOUT_ITEMHOMEBLOCK2SAMPLE5: {
          if ("layout/item_home_block_2_sample_5_0".equals(tag)) {
            return new StoryItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_home_block_2_sample_5 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEBLOCK2SAMPLE5CHILD1: {
          if ("layout/item_home_block_2_sample_5_child_1_0".equals(tag)) {
            return new StoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_home_block_2_sample_5_child_1 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEBLOCK2SAMPLE6: {
          if ("layout/item_home_block_2_sample_6_0".equals(tag)) {
            return new StoryItemBinding4(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_home_block_2_sample_6 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEBLOCK2SAMPLE7: {
          if ("layout/item_home_block_2_sample_7_0".equals(tag)) {
            return new IndexStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_home_block_2_sample_7 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEBLOCKENDEDBOOKSRECOMMEND: {
          if ("layout/item_home_block_ended_books_recommend_0".equals(tag)) {
            return new StoryRankItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_home_block_ended_books_recommend is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEBLOCKGUESSYOURLIKE: {
          if ("layout/item_home_block_guess_your_like_0".equals(tag)) {
            return new StoryItemBinding7(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_home_block_guess_your_like is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEBLOCKNEWBOOKFORESTALL: {
          if ("layout/item_home_block_new_book_forestall_0".equals(tag)) {
            return new IndexStoryItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_home_block_new_book_forestall is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEBLOCKNEWBOOKPOTENTIALLYHOT: {
          if ("layout/item_home_block_new_book_potentially_hot_0".equals(tag)) {
            return new IndexStoryItemBinding3(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_home_block_new_book_potentially_hot is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEBLOCKSPECIALLYPICKEDBOOKS: {
          if ("layout/item_home_block_specially_picked_books_0".equals(tag)) {
            return new StoryCoverBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_home_block_specially_picked_books is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMEBLOCKTODAYRECOMMEND: {
          if ("layout/item_home_block_today_recommend_0".equals(tag)) {
            return new IndexTextBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_home_block_today_recommend is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOTBOOKS: {
          if ("layout/item_hot_books_0".equals(tag)) {
            return new IndexStoryItemBindingImpl3(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_hot_books is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLIKETOP: {
          if ("layout/item_like_top_0".equals(tag)) {
            return new IndexStoryItemBinding6(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_like_top is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMYFEEDBACK: {
          if ("layout/item_my_feed_back_0".equals(tag)) {
            return new ItemMyFeedBackBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_my_feed_back is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMORDERHISTORY: {
          if ("layout/item_order_history_0".equals(tag)) {
            return new ConsumeHistoryBinding2(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_order_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMPRODUCTPRICES: {
          if ("layout/item_product_prices_0".equals(tag)) {
            return new SkuDetailsBinding3(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_product_prices is invalid. Received: ", tag));
        }
        // item_product_prices_2 builds ProductItemBindingImpl, item_vip_prices_2 (106) builds
        // ProductItemBinding, and item_product_prices (93) builds SkuDetailsBinding3. These three
        // price layouts use three unrelated classes, so each must be looked up by its own case.
        case  LAYOUT_ITEMPRODUCTPRICES2: {
          if ("layout/item_product_prices_2_0".equals(tag)) {
            return new ProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_product_prices_2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMQGBOOK: {
          if ("layout/item_qg_book_0".equals(tag)) {
            return new StoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_qg_book is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRECENTREWARDRANK: {
          if ("layout/item_recent_reward_rank_0".equals(tag)) {
            return new FansRankingItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_recent_reward_rank is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRECOMMENDWORDS: {
          if ("layout/item_recommend_words_0".equals(tag)) {
            return new TextItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_recommend_words is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMREDPACKICONS: {
          if ("layout/item_red_pack_icons_0".equals(tag)) {
            return new IconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_red_pack_icons is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMREWORDTICKTEXTS: {
          if ("layout/item_reword_tick_texts_0".equals(tag)) {
            return new TextItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_reword_tick_texts is invalid. Received: ", tag));
        }
        // item_search_hot_books, at 100, is the highest number this switch handles. Its neighbour
        // item_search_result (101) is served by createSecondaryBinding.
        case  LAYOUT_ITEMSEARCHHOTBOOKS: {
          if ("layout/item_search_hot_books_0".equals(tag)) {
            return new StoryItemBinding9(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_search_hot_books is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the local number is 0, that is, when layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP, because every known number returns or throws earlier. Null tells
    // the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Lists the mappers this module depends on: the androidx baseAdapters mapper, the com.drake.brv
   * mapper and the com.belrimex.library mapper. A new list with fresh instances is built on every
   * call. It is sized 3 for exactly these entries and returns them in this insertion order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.belrimex.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variant for a binding that receives several root views. It returns null for a null or empty
   * array, then applies the same lookup and null-tag check as the single-view method, using
   * views[0]. After that it returns null whether or not the layout is known. Its only other
   * outcome is the RuntimeException for a known layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that indexing views[0] below cannot fail on a missing or empty array. A
    // null element at index 0 would still fail when getTag is called on it.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule applies as in the single-view overload: 0 means the layout is not registered,
    // and then the array is not touched again.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the rest of the array is never examined. The tag's
      // value does not change the result, because the check only decides whether to throw.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for an unknown layout and also for a known layout whose first view is tagged. No
    // case in this overload constructs a binding.
    return null;
  }

  /**
   * Reverses the layout lookup, going from a root-view tag string such as "layout/item_book_0" to
   * R.layout.item_book. Tags must match exactly, including the trailing "_0", so
   * "layout/item_book" returns 0. A null tag returns 0 before the map is touched.
   */
  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block. The 111-entry map is therefore built on the first getLayoutId call, not when
    // the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a variable id. Ids 0–39 are registered, for example 3 gives
   * "balance" and 32 gives "story". SparseArray.get returns null for any other id, negatives
   * included, so callers must allow for null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Second half of the dispatch, handling local numbers 101–111 with the same compare-or-throw
   * shape as getDataBinder. It does no lookup and no null check of its own, so it expects an
   * already translated number. A null tag passed here compares unequal and throws
   * IllegalArgumentException. Any number outside 101–111 returns null.
   */
  public final ViewDataBinding createSecondaryBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
        // item_search_result (101) builds StoryItemBinding10. StoryItemBinding4, 7, 8 and 9 are
        // built in getDataBinder, for item_home_block_2_sample_6, item_home_block_guess_your_like,
        // item_book_detail_guess_your_like and item_search_hot_books respectively.
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new StoryItemBinding10(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_search_result is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSECTIONANDBOOKNAME: {
          if ("layout/item_section_and_bookname_0".equals(tag)) {
            return new ChapterFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_section_and_bookname is invalid. Received: ", tag));
        }
        // item_sub_comment builds SubCommentItemBinding2, while activity_sub_comments (23) builds
        // ReplyDetailBinding in the first switch. The two layouts are registered and matched
        // independently.
        case  LAYOUT_ITEMSUBCOMMENT: {
          if ("layout/item_sub_comment_0".equals(tag)) {
            return new SubCommentItemBinding2(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_sub_comment is invalid. Received: ", tag));
        }
        // item_tick_texts (104) builds ItemTickTextsBinding. item_reword_tick_texts, at 99, sits
        // just below the boundary and builds TextItemBinding2 in getDataBinder instead.
        case  LAYOUT_ITEMTICKTEXTS: {
          if ("layout/item_tick_texts_0".equals(tag)) {
            return new ItemTickTextsBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_tick_texts is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVIPPRICES: {
          if ("layout/item_vip_prices_0".equals(tag)) {
            return new SkuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_vip_prices is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVIPPRICES2: {
          if ("layout/item_vip_prices_2_0".equals(tag)) {
            return new ProductItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for item_vip_prices_2 is invalid. Received: ", tag));
        }
        // Worked trace: getDataBinder with R.layout.layout_tv_bottom_line gets 107 from the lookup
        // and passes the > 100 test. It arrives here and returns TextCountBinding when the tag is
        // "layout/layout_tv_bottom_line_0".
        case  LAYOUT_LAYOUTTVBOTTOMLINE: {
          if ("layout/layout_tv_bottom_line_0".equals(tag)) {
            return new TextCountBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for layout_tv_bottom_line is invalid. Received: ", tag));
        }
        // navigation_catalog builds BooleanToggleBindingImpl. activity_catalogs (4) and
        // fragment_catalogs (29) build StateTabBinding and SingleRecyclerBinding, so the three
        // catalog-named layouts have three different classes.
        case  LAYOUT_NAVIGATIONCATALOG: {
          if ("layout/navigation_catalog_0".equals(tag)) {
            return new BooleanToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for navigation_catalog is invalid. Received: ", tag));
        }
        // view_font_size_seek_bar builds IndicatorSeekBarBinding and view_page_book_comments (110)
        // builds RecyclerItemBinding. These are both view-prefixed layouts and are reached only
        // through the > 100 branch.
        case  LAYOUT_VIEWFONTSIZESEEKBAR: {
          if ("layout/view_font_size_seek_bar_0".equals(tag)) {
            return new IndicatorSeekBarBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_font_size_seek_bar is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWPAGEBOOKCOMMENTS: {
          if ("layout/view_page_book_comments_0".equals(tag)) {
            return new RecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_page_book_comments is invalid. Received: ", tag));
        }
        // This is the last case, because 111 is the highest registered number. There is no case
        // above it, and the lookup table holds no larger value.
        case  LAYOUT_VIEWSIGNINREWORDSEEK: {
          if ("layout/view_sign_in_reword_seek_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for view_sign_in_reword_seek is invalid. Received: ", tag));
        }
    }
    // Reached only for numbers outside 101–111, which getDataBinder never passes here. A direct
    // caller with such a number gets null rather than an exception.
    return null;
  }

  /**
   * Holds the tag-to-layout map that getLayoutId reads. As a static nested class it is initialized
   * separately from the outer class, on first access to sKeys. The private constructor below
   * prevents instances, since everything it holds is static.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tag strings such as "layout/activity_main_0", and values are R.layout
     * ids. These are the same strings the switches compare against, so a tag renamed in a case
     * must be renamed here too. Otherwise getLayoutId and getDataBinder disagree about which tag
     * belongs to which layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Each StringUtils.putLayoutIds call receives the map and four layout-id/tag pairs, with the
      // first id passed ahead of the map. The 27 grouped calls carry 108 layouts, and the three
      // single puts at the end carry the rest. That makes 111, matching the numbers in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.activity_about_us, sKeys, "layout/activity_about_us_0", com.mk.read.center.R.layout.activity_book_detail3, "layout/activity_book_detail3_0", com.mk.read.center.R.layout.activity_buy_vip, "layout/activity_buy_vip_0", com.mk.read.center.R.layout.activity_catalogs, "layout/activity_catalogs_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.activity_choose_book_chapter_for_buy, sKeys, "layout/activity_choose_book_chapter_for_buy_0", com.mk.read.center.R.layout.activity_comments, "layout/activity_comments_0", com.mk.read.center.R.layout.activity_fans_rank, "layout/activity_fans_rank_0", com.mk.read.center.R.layout.activity_feed_back, "layout/activity_feed_back_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.activity_free_for_limit_time, sKeys, "layout/activity_free_for_limit_time_0", com.mk.read.center.R.layout.activity_index_stories_list, "layout/activity_index_stories_list_0", com.mk.read.center.R.layout.activity_intro, "layout/activity_intro_0", com.mk.read.center.R.layout.activity_login, "layout/activity_login_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.activity_main, sKeys, "layout/activity_main_0", com.mk.read.center.R.layout.activity_my_coupons, "layout/activity_my_coupons_0", com.mk.read.center.R.layout.activity_my_feed_backs, "layout/activity_my_feed_backs_0", com.mk.read.center.R.layout.activity_my_message, "layout/activity_my_message_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.activity_order_history, sKeys, "layout/activity_order_history_0", com.mk.read.center.R.layout.activity_read, "layout/activity_read_0", com.mk.read.center.R.layout.activity_recharge, "layout/activity_recharge_0", com.mk.read.center.R.layout.activity_search_book, "layout/activity_search_book_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.activity_sign_in, sKeys, "layout/activity_sign_in_0", com.mk.read.center.R.layout.activity_splash, "layout/activity_splash_0", com.mk.read.center.R.layout.activity_sub_comments, "layout/activity_sub_comments_0", com.mk.read.center.R.layout.activity_write_comment, "layout/activity_write_comment_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.activity_write_feed_back, sKeys, "layout/activity_write_feed_back_0", com.mk.read.center.R.layout.dialog_reader_view_settings, "layout/dialog_reader_view_settings_0", com.mk.read.center.R.layout.fragment_book_need_buy_mask, "layout/fragment_book_need_buy_mask_0", com.mk.read.center.R.layout.fragment_bookshelf, "layout/fragment_bookshelf_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.fragment_catalogs, sKeys, "layout/fragment_catalogs_0", com.mk.read.center.R.layout.fragment_guide_choose_language, "layout/fragment_guide_choose_language_0", com.mk.read.center.R.layout.fragment_guide_choose_sex, "layout/fragment_guide_choose_sex_0", com.mk.read.center.R.layout.fragment_home, "layout/fragment_home_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.fragment_home_block_2_sample_1, sKeys, "layout/fragment_home_block_2_sample_1_0", com.mk.read.center.R.layout.fragment_home_block_2_sample_2, "layout/fragment_home_block_2_sample_2_0", com.mk.read.center.R.layout.fragment_home_block_2_sample_3, "layout/fragment_home_block_2_sample_3_0", com.mk.read.center.R.layout.fragment_home_block_2_sample_4, "layout/fragment_home_block_2_sample_4_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.fragment_home_block_2_sample_5, sKeys, "layout/fragment_home_block_2_sample_5_0", com.mk.read.center.R.layout.fragment_home_block_2_sample_6, "layout/fragment_home_block_2_sample_6_0", com.mk.read.center.R.layout.fragment_home_block_2_sample_7, "layout/fragment_home_block_2_sample_7_0", com.mk.read.center.R.layout.fragment_home_block_chase_book_hot, "layout/fragment_home_block_chase_book_hot_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.fragment_home_block_exclusive_boutique, sKeys, "layout/fragment_home_block_exclusive_boutique_0", com.mk.read.center.R.layout.fragment_home_block_free_for_limit_time, "layout/fragment_home_block_free_for_limit_time_0", com.mk.read.center.R.layout.fragment_home_block_guess_your_like, "layout/fragment_home_block_guess_your_like_0", com.mk.read.center.R.layout.fragment_home_block_new_book_forestall, "layout/fragment_home_block_new_book_forestall_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.fragment_home_block_new_book_potentially_hot, sKeys, "layout/fragment_home_block_new_book_potentially_hot_0", com.mk.read.center.R.layout.fragment_home_block_newest_books, "layout/fragment_home_block_newest_books_0", com.mk.read.center.R.layout.fragment_home_block_potential_good_book, "layout/fragment_home_block_potential_good_book_0", com.mk.read.center.R.layout.fragment_home_block_specially_ended_recommend, "layout/fragment_home_block_specially_ended_recommend_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.fragment_home_block_today_recommend, sKeys, "layout/fragment_home_block_today_recommend_0", com.mk.read.center.R.layout.fragment_home_block_weekly_books, "layout/fragment_home_block_weekly_books_0", com.mk.read.center.R.layout.fragment_mine, "layout/fragment_mine_0", com.mk.read.center.R.layout.fragment_my_coupons_list, "layout/fragment_my_coupons_list_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.fragment_page_bookshelf, sKeys, "layout/fragment_page_bookshelf_0", com.mk.read.center.R.layout.fragment_read_tools, "layout/fragment_read_tools_0", com.mk.read.center.R.layout.fragment_splash_first, "layout/fragment_splash_first_0", com.mk.read.center.R.layout.fragment_welfare, "layout/fragment_welfare_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.item_book, sKeys, "layout/item_book_0", com.mk.read.center.R.layout.item_book_comment, "layout/item_book_comment_0", com.mk.read.center.R.layout.item_book_detail_fans_rank, "layout/item_book_detail_fans_rank_0", com.mk.read.center.R.layout.item_book_detail_guess_your_like, "layout/item_book_detail_guess_your_like_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.item_book_labels, sKeys, "layout/item_book_labels_0", com.mk.read.center.R.layout.item_book_no_hot, "layout/item_book_no_hot_0", com.mk.read.center.R.layout.item_book_section_detail, "layout/item_book_section_detail_0", com.mk.read.center.R.layout.item_book_shelf, "layout/item_book_shelf_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.item_choose_book_chapter_for_buy, sKeys, "layout/item_choose_book_chapter_for_buy_0", com.mk.read.center.R.layout.item_choose_num_item, "layout/item_choose_num_item_0", com.mk.read.center.R.layout.item_choose_reader_view_theme, "layout/item_choose_reader_view_theme_0", com.mk.read.center.R.layout.item_choose_reward_num, "layout/item_choose_reward_num_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.item_coupons, sKeys, "layout/item_coupons_0", com.mk.read.center.R.layout.item_dab, "layout/item_dab_0", com.mk.read.center.R.layout.item_fans_rank, "layout/item_fans_rank_0", com.mk.read.center.R.layout.item_feed_center_choose_question, "layout/item_feed_center_choose_question_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.item_feed_question_answer, sKeys, "layout/item_feed_question_answer_0", com.mk.read.center.R.layout.item_good_prices, "layout/item_good_prices_0", com.mk.read.center.R.layout.item_home_block_2_sample_1, "layout/item_home_block_2_sample_1_0", com.mk.read.center.R.layout.item_home_block_2_sample_2, "layout/item_home_block_2_sample_2_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.item_home_block_2_sample_3, sKeys, "layout/item_home_block_2_sample_3_0", com.mk.read.center.R.layout.item_home_block_2_sample_4, "layout/item_home_block_2_sample_4_0", com.mk.read.center.R.layout.item_home_block_2_sample_5, "layout/item_home_block_2_sample_5_0", com.mk.read.center.R.layout.item_home_block_2_sample_5_child_1, "layout/item_home_block_2_sample_5_child_1_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.item_home_block_2_sample_6, sKeys, "layout/item_home_block_2_sample_6_0", com.mk.read.center.R.layout.item_home_block_2_sample_7, "layout/item_home_block_2_sample_7_0", com.mk.read.center.R.layout.item_home_block_ended_books_recommend, "layout/item_home_block_ended_books_recommend_0", com.mk.read.center.R.layout.item_home_block_guess_your_like, "layout/item_home_block_guess_your_like_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.item_home_block_new_book_forestall, sKeys, "layout/item_home_block_new_book_forestall_0", com.mk.read.center.R.layout.item_home_block_new_book_potentially_hot, "layout/item_home_block_new_book_potentially_hot_0", com.mk.read.center.R.layout.item_home_block_specially_picked_books, "layout/item_home_block_specially_picked_books_0", com.mk.read.center.R.layout.item_home_block_today_recommend, "layout/item_home_block_today_recommend_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.item_hot_books, sKeys, "layout/item_hot_books_0", com.mk.read.center.R.layout.item_like_top, "layout/item_like_top_0", com.mk.read.center.R.layout.item_my_feed_back, "layout/item_my_feed_back_0", com.mk.read.center.R.layout.item_order_history, "layout/item_order_history_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.item_product_prices, sKeys, "layout/item_product_prices_0", com.mk.read.center.R.layout.item_product_prices_2, "layout/item_product_prices_2_0", com.mk.read.center.R.layout.item_qg_book, "layout/item_qg_book_0", com.mk.read.center.R.layout.item_recent_reward_rank, "layout/item_recent_reward_rank_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.item_recommend_words, sKeys, "layout/item_recommend_words_0", com.mk.read.center.R.layout.item_red_pack_icons, "layout/item_red_pack_icons_0", com.mk.read.center.R.layout.item_reword_tick_texts, "layout/item_reword_tick_texts_0", com.mk.read.center.R.layout.item_search_hot_books, "layout/item_search_hot_books_0");
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.item_search_result, sKeys, "layout/item_search_result_0", com.mk.read.center.R.layout.item_section_and_bookname, "layout/item_section_and_bookname_0", com.mk.read.center.R.layout.item_sub_comment, "layout/item_sub_comment_0", com.mk.read.center.R.layout.item_tick_texts, "layout/item_tick_texts_0");
      // This is the last grouped call, ending at navigation_catalog (108). The three remaining
      // layouts, 109–111, do not fill another group of four and are put one by one below.
      StringUtils.putLayoutIds(com.mk.read.center.R.layout.item_vip_prices, sKeys, "layout/item_vip_prices_0", com.mk.read.center.R.layout.item_vip_prices_2, "layout/item_vip_prices_2_0", com.mk.read.center.R.layout.layout_tv_bottom_line, "layout/layout_tv_bottom_line_0", com.mk.read.center.R.layout.navigation_catalog, "layout/navigation_catalog_0");
      // A plain HashMap.put with the tag as key and the layout id as value. Putting an existing
      // key would replace the earlier id, so each tag must stay unique across this block.
      sKeys.put("layout/view_font_size_seek_bar_0", com.mk.read.center.R.layout.view_font_size_seek_bar);
      sKeys.put("layout/view_page_book_comments_0", com.mk.read.center.R.layout.view_page_book_comments);
      sKeys.put("layout/view_sign_in_reword_seek_0", com.mk.read.center.R.layout.view_sign_in_reword_seek);
    }

    private InnerLayoutIdLookup() {}
  }

  /**
   * Holds the variable-id names for convertBrIdToString and is initialized on first access, like
   * InnerLayoutIdLookup. The ids run densely from 0 to 39, which matches the initial capacity of
   * 40.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      // Id 0 holds "_all", and every later id follows the alphabetical order of its name: 1 is
      // "actualPayNum" and 38 is "version". A name added in the middle of that order would need to
      // renumber everything after it to keep the pattern.
      sKeys.put(0, "_all");
      sKeys.put(1, "actualPayNum");
      sKeys.put(2, "alreadyDownloaded");
      sKeys.put(3, "balance");
      sKeys.put(4, "btn_deleteText");
      sKeys.put(5, "comment");
      sKeys.put(6, "coupons");
      sKeys.put(7, "firstChaseHotBookIntro");
      sKeys.put(8, "firstFans");
      sKeys.put(9, "firstRecommend");
      sKeys.put(10, "firstRecommendBook");
      // "isAllChecked" (12), "isCheckAll" (13) and "isChekedAtLeastOne" (14) are separate ids with
      // separate names. convertBrIdToString returns exactly the string registered for the given id
      // and does no matching between similar names.
      sKeys.put(11, "freeTimeout");
      sKeys.put(12, "isAllChecked");
      sKeys.put(13, "isCheckAll");
      sKeys.put(14, "isChekedAtLeastOne");
      sKeys.put(15, "isEditorMode");
      sKeys.put(16, "isEmpty");
      sKeys.put(17, "isHasAddedBook");
      sKeys.put(18, "isLogin");
      // "isNight" (19) and "isNightMode" (20) are likewise two distinct entries. Looking up 19
      // returns "isNight" only, never the longer name.
      sKeys.put(19, "isNight");
      sKeys.put(20, "isNightMode");
      sKeys.put(21, "isReaded");
      sKeys.put(22, "isSearching");
      sKeys.put(23, "isShowReardRankRv");
      sKeys.put(24, "isShowSuccessLayout");
      sKeys.put(25, "isWholeBuy");
      sKeys.put(26, "lastChapterName");
      sKeys.put(27, "m");
      sKeys.put(28, "myMessage");
      sKeys.put(29, "readTimeCount");
      sKeys.put(30, "secondFans");
      sKeys.put(31, "sex");
      sKeys.put(32, "story");
      sKeys.put(33, "subCommentCount");
      sKeys.put(34, "thirdFans");
      sKeys.put(35, "timeOutCount");
      sKeys.put(36, "user");
      sKeys.put(37, "v");
      sKeys.put(38, "version");
      sKeys.put(39, "vm");
    }

    /**
     * The private constructor keeps the class a holder for the static sKeys array; it is never
     * instantiated.
     */
    private InnerBrLookup() {}
  }
}
