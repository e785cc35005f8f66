/*
 * Maps each string resource name to a fixed int identifier, so other code can name a string by a
 * compile-time constant instead of by its text. The 484 entries share the upper half 0x7f0f. Their
 * low 16 bits count up by one in listing order, from 0x0000 for AdvertiseLoading to 0x01e3 for
 * zh_simple. The class keeps no state besides these constants and can't be instantiated, so
 * callers only read fields and there is no call order to respect. The fields are constant
 * variables, so the Java compiler copies their values into every class that reads them, and such
 * classes must be recompiled to see a new number.
 */
package com.mk.read.center;

/**
 * Final and holding only static constants, the class is a plain namespace. The dollar sign is an
 * ordinary Java identifier character, so code refers to the class by exactly this name. Names are
 * listed in character-code order: capitals (0x41–0x5A) come before '_' (0x5F), which comes before
 * lowercase letters (0x61–0x7A). Because the values are constant ints, they can also serve as case
 * labels in a switch statement.
 */
public final class R$string {
    /**
     * First entry, with low half 0x0000. The entry at zero-based position k holds 0x7f0f0000 + k.
     * Adding a name that sorts before an existing one shifts every later value up by one. Classes
     * compiled against the old numbers keep those stale copies until they are rebuilt.
     */
    public static final int AdvertiseLoading = 0x7f0f0000;
    /**
     * Names starting with a capital sort ahead of all lowercase names, so this entry and its three
     * capitalized neighbours take the lowest slots right after AdvertiseLoading. BANNER_AD is
     * position 1, giving 0x7f0f0001.
     */
    public static final int BANNER_AD = 0x7f0f0001;
    public static final int Catalog = 0x7f0f0002;
    public static final int GOOGLE_ADVERTISING_AD = 0x7f0f0003;
    public static final int INCENTIVE_PRODUCT_ADVERTISING = 0x7f0f0004;
    /**
     * The abc_ names form a contiguous block from 0x0005 to 0x001f, 27 entries in all. They stay
     * adjacent only while no new name sorts between any two of them.
     */
    public static final int abc_action_bar_home_description = 0x7f0f0005;
    public static final int abc_action_bar_up_description = 0x7f0f0006;
    public static final int abc_action_menu_overflow_description = 0x7f0f0007;
    public static final int abc_action_mode_done = 0x7f0f0008;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f0009;
    public static final int abc_activitychooserview_choose_application = 0x7f0f000a;
    public static final int abc_capital_off = 0x7f0f000b;
    public static final int abc_capital_on = 0x7f0f000c;
    public static final int abc_menu_alt_shortcut_label = 0x7f0f000d;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0f000e;
    public static final int abc_menu_delete_shortcut_label = 0x7f0f000f;
    public static final int abc_menu_enter_shortcut_label = 0x7f0f0010;
    public static final int abc_menu_function_shortcut_label = 0x7f0f0011;
    public static final int abc_menu_meta_shortcut_label = 0x7f0f0012;
    public static final int abc_menu_shift_shortcut_label = 0x7f0f0013;
    public static final int abc_menu_space_shortcut_label = 0x7f0f0014;
    public static final int abc_menu_sym_shortcut_label = 0x7f0f0015;
    public static final int abc_prepend_shortcut_label = 0x7f0f0016;
    public static final int abc_search_hint = 0x7f0f0017;
    public static final int abc_searchview_description_clear = 0x7f0f0018;
    public static final int abc_searchview_description_query = 0x7f0f0019;
    public static final int abc_searchview_description_search = 0x7f0f001a;
    public static final int abc_searchview_description_submit = 0x7f0f001b;
    public static final int abc_searchview_description_voice = 0x7f0f001c;
    public static final int abc_shareactionprovider_share_with = 0x7f0f001d;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0f001e;
    public static final int abc_toolbar_collapse_description = 0x7f0f001f;
    /**
     * 32 names sort before about_us, so it gets low half 0x20 (decimal 32): 0x7f0f0000 + 32 =
     * 0x7f0f0020. It is the first lowercase name outside the abc_ block, since "abc" sorts before
     * "abo" at the third character ('c' < 'o').
     */
    public static final int about_us = 0x7f0f0020;
    public static final int account = 0x7f0f0021;
    public static final int action_settings = 0x7f0f0022;
    public static final int actual_pay = 0x7f0f0023;
    /**
     * addToBookShelf precedes add_this_book_to_book_shelf because 'T' (0x54) is below '_' (0x5F).
     * The same rule puts alreadyPurchased (0x27) before already_add_to_book_shelf (0x28).
     */
    public static final int addToBookShelf = 0x7f0f0024;
    public static final int add_this_book_to_book_shelf = 0x7f0f0025;
    public static final int all_free = 0x7f0f0026;
    public static final int alreadyPurchased = 0x7f0f0027;
    public static final int already_add_to_book_shelf = 0x7f0f0028;
    public static final int already_downloaded = 0x7f0f0029;
    /**
     * app_name sits before appbar_scrolling_view_behavior, because '_' is below 'b' at the fourth
     * character. app_name's position is 42, giving 0x7f0f002a.
     */
    public static final int app_name = 0x7f0f002a;
    public static final int appbar_scrolling_view_behavior = 0x7f0f002b;
    public static final int applause = 0x7f0f002c;
    public static final int balance = 0x7f0f002d;
    public static final int banner_adapter_null_error = 0x7f0f002e;
    public static final int banner_adapter_use_error = 0x7f0f002f;
    /**
     * bookCity, bookCoin and bookShelf come before book_comment because capitals sort below '_'.
     * Within the camelCase three, 'Ci' < 'Co' < 'S' orders them 0x30, 0x31 and 0x32.
     */
    public static final int bookCity = 0x7f0f0030;
    public static final int bookCoin = 0x7f0f0031;
    public static final int bookShelf = 0x7f0f0032;
    public static final int book_comment = 0x7f0f0033;
    public static final int book_comments = 0x7f0f0034;
    public static final int book_detail = 0x7f0f0035;
    public static final int book_downloading = 0x7f0f0036;
    public static final int book_intro_detail = 0x7f0f0037;
    public static final int bottom_sheet_behavior = 0x7f0f0038;
    public static final int bottomsheet_action_expand_halfway = 0x7f0f0039;
    /**
     * A name that is a prefix of another sorts first, so boy (0x3a) precedes
     * boy_and_gril_all_has_good_book (0x3b). The two are independent constants, and changing one
     * never changes the other.
     */
    public static final int boy = 0x7f0f003a;
    public static final int boy_and_gril_all_has_good_book = 0x7f0f003b;
    public static final int brief = 0x7f0f003c;
    public static final int btn_line_login = 0x7f0f003d;
    public static final int buyBook = 0x7f0f003e;
    public static final int buy_batch = 0x7f0f003f;
    public static final int buy_failed_please_retry = 0x7f0f0040;
    public static final int buy_next_chapter_by_auto = 0x7f0f0041;
    public static final int buy_success = 0x7f0f0042;
    public static final int buy_vip = 0x7f0f0043;
    public static final int buy_vip_6_discount_view_all = 0x7f0f0044;
    public static final int buying = 0x7f0f0045;
    public static final int cancel = 0x7f0f0046;
    /**
     * Identifiers are case-sensitive. catalogs (0x7f0f0047) and Catalog (0x7f0f0002) are separate
     * constants with unrelated positions, and swapping one for the other in a caller compiles
     * without complaint but refers to a different entry.
     */
    public static final int catalogs = 0x7f0f0047;
    public static final int category = 0x7f0f0048;
    public static final int chapter_buy = 0x7f0f0049;
    public static final int character_counter_content_description = 0x7f0f004a;
    public static final int character_counter_overflowed_content_description = 0x7f0f004b;
    public static final int character_counter_pattern = 0x7f0f004c;
    public static final int chase_read_count = 0x7f0f004d;
    public static final int chip_text = 0x7f0f004e;
    public static final int choose_chapter = 0x7f0f004f;
    public static final int choose_your_sex = 0x7f0f0050;
    public static final int clear_text_end_icon_content_description = 0x7f0f0051;
    public static final int clickToLogin = 0x7f0f0052;
    public static final int collapse = 0x7f0f0053;
    /**
     * The com_facebook_ block spans 0x0054 to 0x006a (23 entries). It precedes commonUser because
     * '_' (0x5F) is below 'm' at the fourth character. commonUser in turn precedes the
     * common_google_play_services_ names, because 'U' is below '_'.
     */
    public static final int com_facebook_device_auth_instructions = 0x7f0f0054;
    public static final int com_facebook_image_download_unknown_error = 0x7f0f0055;
    public static final int com_facebook_internet_permission_error_message = 0x7f0f0056;
    public static final int com_facebook_internet_permission_error_title = 0x7f0f0057;
    public static final int com_facebook_like_button_liked = 0x7f0f0058;
    public static final int com_facebook_like_button_not_liked = 0x7f0f0059;
    public static final int com_facebook_loading = 0x7f0f005a;
    public static final int com_facebook_loginview_cancel_action = 0x7f0f005b;
    public static final int com_facebook_loginview_log_in_button = 0x7f0f005c;
    public static final int com_facebook_loginview_log_in_button_continue = 0x7f0f005d;
    public static final int com_facebook_loginview_log_in_button_long = 0x7f0f005e;
    public static final int com_facebook_loginview_log_out_action = 0x7f0f005f;
    public static final int com_facebook_loginview_log_out_button = 0x7f0f0060;
    public static final int com_facebook_loginview_logged_in_as = 0x7f0f0061;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f0f0062;
    public static final int com_facebook_send_button_text = 0x7f0f0063;
    public static final int com_facebook_share_button_text = 0x7f0f0064;
    public static final int com_facebook_smart_device_instructions = 0x7f0f0065;
    public static final int com_facebook_smart_device_instructions_or = 0x7f0f0066;
    public static final int com_facebook_smart_login_confirmation_cancel = 0x7f0f0067;
    public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f0f0068;
    public static final int com_facebook_smart_login_confirmation_title = 0x7f0f0069;
    public static final int com_facebook_tooltip_default = 0x7f0f006a;
    public static final int commonUser = 0x7f0f006b;
    /**
     * The common_google_play_services_ block runs from 0x006c to 0x007a, 15 entries. Inside it,
     * "update_" sorts before "updating" because 'e' is below 'i' right after the shared prefix
     * "updat".
     */
    public static final int common_google_play_services_enable_button = 0x7f0f006c;
    public static final int common_google_play_services_enable_text = 0x7f0f006d;
    public static final int common_google_play_services_enable_title = 0x7f0f006e;
    public static final int common_google_play_services_install_button = 0x7f0f006f;
    public static final int common_google_play_services_install_text = 0x7f0f0070;
    public static final int common_google_play_services_install_title = 0x7f0f0071;
    public static final int common_google_play_services_notification_channel_name = 0x7f0f0072;
    public static final int common_google_play_services_notification_ticker = 0x7f0f0073;
    public static final int common_google_play_services_unknown_issue = 0x7f0f0074;
    public static final int common_google_play_services_unsupported_text = 0x7f0f0075;
    public static final int common_google_play_services_update_button = 0x7f0f0076;
    public static final int common_google_play_services_update_text = 0x7f0f0077;
    public static final int common_google_play_services_update_title = 0x7f0f0078;
    public static final int common_google_play_services_updating_text = 0x7f0f0079;
    public static final int common_google_play_services_wear_update_text = 0x7f0f007a;
    public static final int common_open_on_phone = 0x7f0f007b;
    public static final int common_signin_button_text = 0x7f0f007c;
    public static final int common_signin_button_text_long = 0x7f0f007d;
    public static final int connectFailed = 0x7f0f007e;
    public static final int contact_us = 0x7f0f007f;
    public static final int continueReader = 0x7f0f0080;
    public static final int continue_read_got_massive_coupon = 0x7f0f0081;
    /**
     * The shorter name comes first, then its '_' continuations, then "coupons". That gives coupon
     * 0x82, coupon_balance 0x83, coupon_from 0x84 and coupons_20_per 0x85, since '_' (0x5F) is
     * below 's' (0x73).
     */
    public static final int coupon = 0x7f0f0082;
    public static final int coupon_balance = 0x7f0f0083;
    public static final int coupon_from = 0x7f0f0084;
    public static final int coupons_20_per = 0x7f0f0085;
    /**
     * Like every field here, this holds only an identifier; the value the name describes isn't
     * stored in this class. Reading that value means passing 0x7f0f0086 to the platform's resource
     * lookup.
     */
    public static final int cpb_default_rotation_speed = 0x7f0f0086;
    public static final int cpb_default_sweep_speed = 0x7f0f0087;
    public static final int current_continue_sign_in = 0x7f0f0088;
    public static final int current_is_first_page = 0x7f0f0089;
    public static final int current_is_last_page = 0x7f0f008a;
    public static final int current_readed_time = 0x7f0f008b;
    public static final int dayMode = 0x7f0f008c;
    /**
     * The int is an index into the app's string table, not the text itself. Code needing the text
     * must resolve 0x7f0f008d through the platform's resources at run time.
     */
    public static final int default_web_client_id = 0x7f0f008d;
    public static final int download_all_catalog = 0x7f0f008e;
    public static final int download_complete = 0x7f0f008f;
    public static final int earnFreeCoupons = 0x7f0f0090;
    public static final int editorRecommend = 0x7f0f0091;
    public static final int editorRecommend_sub = 0x7f0f0092;
    public static final int editor_recommend = 0x7f0f0093;
    public static final int emulate_page_turn = 0x7f0f0094;
    public static final int enroll_vip = 0x7f0f0095;
    public static final int enter_read = 0x7f0f0096;
    public static final int error_icon_content_description = 0x7f0f0097;
    /**
     * The every_day_ names sort by the word after the prefix. read_task (0x98) comes before
     * recharge (0x99), since 'a' < 'c' at the second letter, and recharge comes before reward
     * (0x9a), since 'c' < 'w'.
     */
    public static final int every_day_read_task = 0x7f0f0098;
    public static final int every_day_recharge = 0x7f0f0099;
    public static final int every_day_reward = 0x7f0f009a;
    public static final int every_day_share = 0x7f0f009b;
    public static final int every_day_sign_in_continue_7_days_has_superise = 0x7f0f009c;
    public static final int every_day_subscribe = 0x7f0f009d;
    public static final int every_day_welfare = 0x7f0f009e;
    public static final int exclusiveBoutique_sub = 0x7f0f009f;
    public static final int exclusive_boutique = 0x7f0f00a0;
    public static final int exclusive_boutique_sub = 0x7f0f00a1;
    public static final int exit = 0x7f0f00a2;
    public static final int exposed_dropdown_menu_content_description = 0x7f0f00a3;
    public static final int fab_transformation_scrim_behavior = 0x7f0f00a4;
    public static final int fab_transformation_sheet_behavior = 0x7f0f00a5;
    /**
     * facebookApplicationId (0xa6) and facebook_application_id (0xa7) are distinct constants, as
     * are facebook_login_protocol_scheme (0xa8) and fb_login_protocol_scheme (0xa9). A caller
     * reading one does not reach the other's entry.
     */
    public static final int facebookApplicationId = 0x7f0f00a6;
    public static final int facebook_application_id = 0x7f0f00a7;
    public static final int facebook_login_protocol_scheme = 0x7f0f00a8;
    public static final int fb_login_protocol_scheme = 0x7f0f00a9;
    public static final int feed_back_center = 0x7f0f00aa;
    public static final int fgh_mask_bottom = 0x7f0f00ab;
    public static final int fgh_mask_top_pull = 0x7f0f00ac;
    public static final int fgh_mask_top_release = 0x7f0f00ad;
    public static final int fgh_text_game_over = 0x7f0f00ae;
    public static final int fgh_text_loading = 0x7f0f00af;
    public static final int fgh_text_loading_failed = 0x7f0f00b0;
    public static final int fgh_text_loading_finish = 0x7f0f00b1;
    public static final int firebase_web_host = 0x7f0f00b2;
    public static final int first_use_at_buying = 0x7f0f00b3;
    public static final int fontSize = 0x7f0f00b4;
    public static final int forestall_new_book = 0x7f0f00b5;
    public static final int forestall_new_book_sub = 0x7f0f00b6;
    public static final int free_coupon = 0x7f0f00b7;
    public static final int free_for_limit_time = 0x7f0f00b8;
    public static final int free_try = 0x7f0f00b9;
    /**
     * The fui_ block is the largest run of one prefix, covering 0x00ba through 0x0113, 90 entries.
     * Any name added inside it renumbers both the rest of the block and every entry after it.
     */
    public static final int fui_accessibility_logo = 0x7f0f00ba;
    public static final int fui_auto_verified = 0x7f0f00bb;
    public static final int fui_button_text_save = 0x7f0f00bc;
    public static final int fui_button_text_send = 0x7f0f00bd;
    public static final int fui_cancel = 0x7f0f00be;
    public static final int fui_confirm_recovery_body = 0x7f0f00bf;
    public static final int fui_continue = 0x7f0f00c0;
    public static final int fui_continue_phone_login = 0x7f0f00c1;
    public static final int fui_default_toolbar_title = 0x7f0f00c2;
    public static final int fui_email_account_creation_error = 0x7f0f00c3;
    public static final int fui_email_field_name = 0x7f0f00c4;
    public static final int fui_email_hint = 0x7f0f00c5;
    public static final int fui_email_link_confirm_email_header = 0x7f0f00c6;
    public static final int fui_email_link_confirm_email_message = 0x7f0f00c7;
    public static final int fui_email_link_cross_device_linking_text = 0x7f0f00c8;
    public static final int fui_email_link_cross_device_sign_in_button_text = 0x7f0f00c9;
    public static final int fui_email_link_different_anonymous_user_header = 0x7f0f00ca;
    public static final int fui_email_link_different_anonymous_user_message = 0x7f0f00cb;
    public static final int fui_email_link_dismiss_button = 0x7f0f00cc;
    public static final int fui_email_link_email_sent = 0x7f0f00cd;
    public static final int fui_email_link_header = 0x7f0f00ce;
    public static final int fui_email_link_invalid_link_header = 0x7f0f00cf;
    public static final int fui_email_link_invalid_link_message = 0x7f0f00d0;
    public static final int fui_email_link_resend = 0x7f0f00d1;
    public static final int fui_email_link_trouble_getting_email_header = 0x7f0f00d2;
    public static final int fui_email_link_trouble_getting_email_resend_solution = 0x7f0f00d3;
    public static final int fui_email_link_trouble_getting_possible_fixes = 0x7f0f00d4;
    public static final int fui_email_link_wrong_device_header = 0x7f0f00d5;
    public static final int fui_email_link_wrong_device_message = 0x7f0f00d6;
    public static final int fui_enter_confirmation_code = 0x7f0f00d7;
    public static final int fui_error_email_does_not_exist = 0x7f0f00d8;
    public static final int fui_error_invalid_password = 0x7f0f00d9;
    public static final int fui_error_quota_exceeded = 0x7f0f00da;
    public static final int fui_error_session_expired = 0x7f0f00db;
    public static final int fui_error_too_many_attempts = 0x7f0f00dc;
    public static final int fui_error_unknown = 0x7f0f00dd;
    public static final int fui_idp_name_email = 0x7f0f00de;
    public static final int fui_idp_name_facebook = 0x7f0f00df;
    public static final int fui_idp_name_github = 0x7f0f00e0;
    public static final int fui_idp_name_google = 0x7f0f00e1;
    public static final int fui_idp_name_phone = 0x7f0f00e2;
    public static final int fui_idp_name_twitter = 0x7f0f00e3;
    public static final int fui_incorrect_code_dialog_body = 0x7f0f00e4;
    public static final int fui_invalid_email_address = 0x7f0f00e5;
    public static final int fui_invalid_phone_number = 0x7f0f00e6;
    public static final int fui_missing_email_address = 0x7f0f00e7;
    public static final int fui_name_hint = 0x7f0f00e8;
    public static final int fui_next_default = 0x7f0f00e9;
    public static final int fui_password_hint = 0x7f0f00ea;
    public static final int fui_password_recovery_body = 0x7f0f00eb;
    public static final int fui_phone_hint = 0x7f0f00ec;
    public static final int fui_privacy_policy = 0x7f0f00ed;
    public static final int fui_progress_dialog_checking_accounts = 0x7f0f00ee;
    public static final int fui_progress_dialog_loading = 0x7f0f00ef;
    public static final int fui_progress_dialog_sending = 0x7f0f00f0;
    public static final int fui_progress_dialog_signing_in = 0x7f0f00f1;
    /**
     * fui_progress_dialog_signing_in (0xf1) precedes fui_progress_dialog_signing_up (0xf2), since
     * 'i' < 'u' after the shared "signing_". In the same way, fui_verify_phone_number_title sorts
     * before fui_verifying, since '_' < 'i'.
     */
    public static final int fui_progress_dialog_signing_up = 0x7f0f00f2;
    public static final int fui_required_field = 0x7f0f00f3;
    public static final int fui_resend_code = 0x7f0f00f4;
    public static final int fui_resend_code_in = 0x7f0f00f5;
    public static final int fui_sign_in_anonymously = 0x7f0f00f6;
    public static final int fui_sign_in_default = 0x7f0f00f7;
    public static final int fui_sign_in_with_email = 0x7f0f00f8;
    public static final int fui_sign_in_with_facebook = 0x7f0f00f9;
    public static final int fui_sign_in_with_github = 0x7f0f00fa;
    public static final int fui_sign_in_with_google = 0x7f0f00fb;
    public static final int fui_sign_in_with_phone = 0x7f0f00fc;
    public static final int fui_sign_in_with_phone_number = 0x7f0f00fd;
    public static final int fui_sign_in_with_twitter = 0x7f0f00fe;
    public static final int fui_sms_terms_of_service = 0x7f0f00ff;
    public static final int fui_sms_terms_of_service_and_privacy_policy_extended = 0x7f0f0100;
    public static final int fui_terms_of_service = 0x7f0f0101;
    public static final int fui_title_confirm_recover_password = 0x7f0f0102;
    public static final int fui_title_recover_password_activity = 0x7f0f0103;
    public static final int fui_title_register_email = 0x7f0f0104;
    public static final int fui_title_welcome_back_idp_prompt = 0x7f0f0105;
    public static final int fui_title_welcome_back_password_prompt = 0x7f0f0106;
    public static final int fui_tos_and_pp = 0x7f0f0107;
    public static final int fui_tos_and_pp_footer = 0x7f0f0108;
    public static final int fui_trouble_signing_in = 0x7f0f0109;
    public static final int fui_verify_phone_number = 0x7f0f010a;
    public static final int fui_verify_phone_number_title = 0x7f0f010b;
    public static final int fui_verify_your_phone_title = 0x7f0f010c;
    public static final int fui_verifying = 0x7f0f010d;
    public static final int fui_welcome_back_email_header = 0x7f0f010e;
    public static final int fui_welcome_back_email_link_header = 0x7f0f010f;
    public static final int fui_welcome_back_email_link_prompt_body = 0x7f0f0110;
    public static final int fui_welcome_back_idp_header = 0x7f0f0111;
    public static final int fui_welcome_back_idp_prompt = 0x7f0f0112;
    public static final int fui_welcome_back_password_prompt_body = 0x7f0f0113;
    /**
     * This is the first entry after the fui_ block: 0x0113 + 1 = 0x0114, decimal 276.
     */
    public static final int gcm_defaultSenderId = 0x7f0f0114;
    public static final int girl = 0x7f0f0115;
    public static final int github_client_id = 0x7f0f0116;
    public static final int github_client_secret = 0x7f0f0117;
    public static final int google_api_key = 0x7f0f0118;
    /**
     * google_api_key (0x118) precedes google_app_id (0x119) because 'i' is below 'p' at the third
     * letter after the prefix.
     */
    public static final int google_app_id = 0x7f0f0119;
    public static final int google_crash_reporting_api_key = 0x7f0f011a;
    public static final int google_storage_bucket = 0x7f0f011b;
    public static final int hello_world = 0x7f0f011c;
    public static final int help_center = 0x7f0f011d;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f011e;
    /**
     * hotBooks precedes hotBoutique because the names first differ at 'k' versus 'u'.
     * hotBoutique_sub follows hotBoutique as a longer name with the same prefix, and
     * hot_free_for_limit_time comes last because '_' is above every capital.
     */
    public static final int hotBooks = 0x7f0f011f;
    public static final int hotBoutique = 0x7f0f0120;
    public static final int hotBoutique_sub = 0x7f0f0121;
    public static final int hot_free_for_limit_time = 0x7f0f0122;
    public static final int icon_content_description = 0x7f0f0123;
    public static final int if_not_to_account_click_here_to_refresh = 0x7f0f0124;
    public static final int indicator_color_error = 0x7f0f0125;
    public static final int indicator_null_error = 0x7f0f0126;
    public static final int item_view_role_description = 0x7f0f0127;
    public static final int join = 0x7f0f0128;
    public static final int jump_chapter_failed = 0x7f0f0129;
    public static final int jump_to_chapter = 0x7f0f012a;
    public static final int language_complex = 0x7f0f012b;
    public static final int language_simple = 0x7f0f012c;
    public static final int lastChapter = 0x7f0f012d;
    public static final int limit_discount = 0x7f0f012e;
    public static final int line_login = 0x7f0f012f;
    public static final int loading = 0x7f0f0130;
    public static final int loading_video = 0x7f0f0131;
    public static final int login = 0x7f0f0132;
    public static final int loginAndRegister = 0x7f0f0133;
    public static final int massvie_book_original_wonderful_jorney = 0x7f0f0134;
    /**
     * The material_ block covers 0x0135 to 0x0148, 20 entries. Its motion easing names run
     * accelerated, decelerated, emphasized, linear, standard, in plain alphabetical order.
     */
    public static final int material_clock_display_divider = 0x7f0f0135;
    public static final int material_clock_toggle_content_description = 0x7f0f0136;
    public static final int material_hour_selection = 0x7f0f0137;
    public static final int material_hour_suffix = 0x7f0f0138;
    public static final int material_minute_selection = 0x7f0f0139;
    public static final int material_minute_suffix = 0x7f0f013a;
    public static final int material_motion_easing_accelerated = 0x7f0f013b;
    public static final int material_motion_easing_decelerated = 0x7f0f013c;
    public static final int material_motion_easing_emphasized = 0x7f0f013d;
    public static final int material_motion_easing_linear = 0x7f0f013e;
    public static final int material_motion_easing_standard = 0x7f0f013f;
    public static final int material_slider_range_end = 0x7f0f0140;
    public static final int material_slider_range_start = 0x7f0f0141;
    public static final int material_timepicker_am = 0x7f0f0142;
    public static final int material_timepicker_clock_mode_description = 0x7f0f0143;
    public static final int material_timepicker_hour = 0x7f0f0144;
    public static final int material_timepicker_minute = 0x7f0f0145;
    public static final int material_timepicker_pm = 0x7f0f0146;
    public static final int material_timepicker_select_time = 0x7f0f0147;
    public static final int material_timepicker_text_input_mode_description = 0x7f0f0148;
    public static final int messenger_send_button_text = 0x7f0f0149;
    public static final int mine = 0x7f0f014a;
    public static final int money_balance = 0x7f0f014b;
    public static final int most_economic = 0x7f0f014c;
    public static final int most_popular = 0x7f0f014d;
    public static final int most_welcome = 0x7f0f014e;
    /**
     * The mtrl_ block spans 0x014f to 0x0171, 35 entries. Within its picker names,
     * text_input_date_hint precedes text_input_date_range_end_hint because 'h' is below 'r'.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f0f014f;
    public static final int mtrl_chip_close_icon_content_description = 0x7f0f0150;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f0f0151;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f0f0152;
    public static final int mtrl_picker_a11y_next_month = 0x7f0f0153;
    public static final int mtrl_picker_a11y_prev_month = 0x7f0f0154;
    public static final int mtrl_picker_announce_current_selection = 0x7f0f0155;
    public static final int mtrl_picker_cancel = 0x7f0f0156;
    public static final int mtrl_picker_confirm = 0x7f0f0157;
    public static final int mtrl_picker_date_header_selected = 0x7f0f0158;
    public static final int mtrl_picker_date_header_title = 0x7f0f0159;
    public static final int mtrl_picker_date_header_unselected = 0x7f0f015a;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f0f015b;
    public static final int mtrl_picker_invalid_format = 0x7f0f015c;
    public static final int mtrl_picker_invalid_format_example = 0x7f0f015d;
    public static final int mtrl_picker_invalid_format_use = 0x7f0f015e;
    public static final int mtrl_picker_invalid_range = 0x7f0f015f;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f0f0160;
    public static final int mtrl_picker_out_of_range = 0x7f0f0161;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f0f0162;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f0f0163;
    public static final int mtrl_picker_range_header_selected = 0x7f0f0164;
    public static final int mtrl_picker_range_header_title = 0x7f0f0165;
    public static final int mtrl_picker_range_header_unselected = 0x7f0f0166;
    public static final int mtrl_picker_save = 0x7f0f0167;
    public static final int mtrl_picker_text_input_date_hint = 0x7f0f0168;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f0f0169;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f0f016a;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f0f016b;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f0f016c;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f0f016d;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f0f016e;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f0f016f;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f0f0170;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f0f0171;
    public static final int my_coupons = 0x7f0f0172;
    public static final int next_chapter = 0x7f0f0173;
    public static final int nightMode = 0x7f0f0174;
    public static final int offline_notification_text = 0x7f0f0175;
    public static final int offline_notification_title = 0x7f0f0176;
    public static final int offline_opt_in_confirm = 0x7f0f0177;
    public static final int offline_opt_in_confirmation = 0x7f0f0178;
    public static final int offline_opt_in_decline = 0x7f0f0179;
    public static final int offline_opt_in_message = 0x7f0f017a;
    public static final int offline_opt_in_title = 0x7f0f017b;
    public static final int one_key_buy_current_chapter = 0x7f0f017c;
    public static final int opening = 0x7f0f017d;
    public static final int originPrice = 0x7f0f017e;
    /**
     * outDate (0x17f), outdate_to (0x180) and outdated (0x181) are three separate constants. The
     * capital 'D' sorts first, and '_' sorts before 'd' at the position right after "outdate".
     */
    public static final int outDate = 0x7f0f017f;
    public static final int outdate_to = 0x7f0f0180;
    public static final int outdated = 0x7f0f0181;
    public static final int overlap_page_turn = 0x7f0f0182;
    public static final int pageTurn = 0x7f0f0183;
    public static final int pageTurnEffect = 0x7f0f0184;
    public static final int password_toggle_content_description = 0x7f0f0185;
    public static final int path_password_eye = 0x7f0f0186;
    public static final int path_password_eye_mask_strike_through = 0x7f0f0187;
    public static final int path_password_eye_mask_visible = 0x7f0f0188;
    public static final int path_password_strike_through = 0x7f0f0189;
    public static final int personCenter = 0x7f0f018a;
    public static final int potential_good_book = 0x7f0f018b;
    public static final int price = 0x7f0f018c;
    public static final int privacy = 0x7f0f018d;
    public static final int project_id = 0x7f0f018e;
    public static final int protectEyes = 0x7f0f018f;
    public static final int push_comment = 0x7f0f0190;
    public static final int ranking = 0x7f0f0191;
    public static final int readForFree = 0x7f0f0192;
    public static final int recent_reward = 0x7f0f0193;
    public static final int recharge = 0x7f0f0194;
    public static final int recharge_description = 0x7f0f0195;
    public static final int recharge_service_explain = 0x7f0f0196;
    public static final int recharge_success_got_10_coupon = 0x7f0f0197;
    public static final int recommendForYou = 0x7f0f0198;
    public static final int recommend_boutique = 0x7f0f0199;
    public static final int record_of_consumption = 0x7f0f019a;
    public static final int reloadContent = 0x7f0f019b;
    public static final int removeToBookShelf = 0x7f0f019c;
    /**
     * Name length does not affect the ID. This long name still takes the next number in sequence,
     * 0x7f0f019d, decimal 413.
     */
    public static final int require_payment_for_coverage_author_creation_please_support_legal_copy = 0x7f0f019d;
    public static final int reture_book_detail = 0x7f0f019e;
    public static final int reward_author = 0x7f0f019f;
    public static final int reward_book_got_10_coupon = 0x7f0f01a0;
    /**
     * Digits '1' to '7' (0x31–0x37) sort below every letter, so these seven names take 0x01a1
     * through 0x01a7 and precede search.
     */
    public static final int s1 = 0x7f0f01a1;
    public static final int s2 = 0x7f0f01a2;
    public static final int s3 = 0x7f0f01a3;
    public static final int s4 = 0x7f0f01a4;
    public static final int s5 = 0x7f0f01a5;
    public static final int s6 = 0x7f0f01a6;
    public static final int s7 = 0x7f0f01a7;
    public static final int search = 0x7f0f01a8;
    public static final int searchHistory = 0x7f0f01a9;
    public static final int search_menu_title = 0x7f0f01aa;
    public static final int service_term = 0x7f0f01ab;
    public static final int settings = 0x7f0f01ac;
    public static final int settings_aboutUs = 0x7f0f01ad;
    public static final int settings_checkoutUpdate = 0x7f0f01ae;
    public static final int settings_contactCustom = 0x7f0f01af;
    public static final int settings_language = 0x7f0f01b0;
    public static final int settings_message = 0x7f0f01b1;
    public static final int share_any_book_to_friend_got_10_coupon = 0x7f0f01b2;
    public static final int simplifiedAndComplex = 0x7f0f01b3;
    public static final int single_chapter_price = 0x7f0f01b4;
    /**
     * The srl_ block runs from 0x01b5 to 0x01c5, 17 entries. All footer names come before all
     * header names, since 'f' is below 'h', and each group is alphabetical after that.
     */
    public static final int srl_component_falsify = 0x7f0f01b5;
    public static final int srl_content_empty = 0x7f0f01b6;
    public static final int srl_footer_failed = 0x7f0f01b7;
    public static final int srl_footer_finish = 0x7f0f01b8;
    public static final int srl_footer_loading = 0x7f0f01b9;
    public static final int srl_footer_nothing = 0x7f0f01ba;
    public static final int srl_footer_pulling = 0x7f0f01bb;
    public static final int srl_footer_refreshing = 0x7f0f01bc;
    public static final int srl_footer_release = 0x7f0f01bd;
    public static final int srl_header_failed = 0x7f0f01be;
    public static final int srl_header_finish = 0x7f0f01bf;
    public static final int srl_header_loading = 0x7f0f01c0;
    public static final int srl_header_pulling = 0x7f0f01c1;
    public static final int srl_header_refreshing = 0x7f0f01c2;
    public static final int srl_header_release = 0x7f0f01c3;
    public static final int srl_header_secondary = 0x7f0f01c4;
    public static final int srl_header_update = 0x7f0f01c5;
    public static final int status_bar_notification_info_overflow = 0x7f0f01c6;
    public static final int subscribe_any_book_got_10_coupon = 0x7f0f01c7;
    public static final int sure_to_buy = 0x7f0f01c8;
    public static final int svip = 0x7f0f01c9;
    /**
     * switchToWoman precedes swithToMan because the names first differ at the fifth character, 'c'
     * versus 'h'. Both spellings must be used exactly as declared.
     */
    public static final int switchToWoman = 0x7f0f01ca;
    public static final int swithToMan = 0x7f0f01cb;
    public static final int theme = 0x7f0f01cc;
    public static final int to_use = 0x7f0f01cd;
    public static final int twitter_consumer_key = 0x7f0f01ce;
    public static final int twitter_consumer_secret = 0x7f0f01cf;
    public static final int typeBookNameAndKey = 0x7f0f01d0;
    /**
     * This is an ordinary entry with ID 0x7f0f01d1, and nothing in this class treats it
     * differently from its neighbours. It sorts before up_top_page_turn because 'n' < 'p'.
     */
    public static final int unused = 0x7f0f01d1;
    public static final int up_top_page_turn = 0x7f0f01d2;
    public static final int use_facebook_login = 0x7f0f01d3;
    public static final int use_google_login = 0x7f0f01d4;
    /**
     * used (0x1d5) falls after use_facebook_login and use_google_login, since '_' (0x5F) is below
     * 'd' (0x64), and before userCenter, since 'd' < 'r'.
     */
    public static final int used = 0x7f0f01d5;
    public static final int userCenter = 0x7f0f01d6;
    public static final int vipUser = 0x7f0f01d7;
    public static final int vip_6_discount_view_all = 0x7f0f01d8;
    public static final int vip_6_discount_view_all_first_recharge_grant_gift = 0x7f0f01d9;
    public static final int vip_service_description = 0x7f0f01da;
    public static final int vip_service_explain = 0x7f0f01db;
    public static final int watch_ad_got_coupon = 0x7f0f01dc;
    public static final int welfare = 0x7f0f01dd;
    public static final int wholeBook = 0x7f0f01de;
    public static final int whole_book_price = 0x7f0f01df;
    public static final int write_comment = 0x7f0f01e0;
    public static final int write_comment_to_this_book = 0x7f0f01e1;
    public static final int zh_complex = 0x7f0f01e2;
    /**
     * This is the last entry: low half 0x01e3 = 483, so positions 0 through 483 give 484
     * constants. A new name sorting after zh_simple would take 0x01e4 and leave every existing
     * value unchanged.
     */
    public static final int zh_simple = 0x7f0f01e3;

    /**
     * The private, empty constructor keeps other classes from creating an instance. Because it is
     * the only constructor, the class exposes nothing but its static fields.
     */
    private R$string() {
    }
}
