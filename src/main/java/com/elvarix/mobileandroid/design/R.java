package com.elvarix.mobileandroid.design;

public final class R {
  private R() {}

  public static final class attr {
    /**
     * button text
     */
    public static final int elvarix_btn_text = 0x7f040396;

    /**
     * error description
     */
    public static final int elvarix_error_description = 0x7f040397;

    /**
     * error title
     */
    public static final int elvarix_error_title = 0x7f040398;

    /**
     * label type
     */
    public static final int elvarix_label_type = 0x7f040399;

    /**
     * otp title resend
     */
    public static final int elvarix_otp_description_resend = 0x7f04039a;

    /**
     * otp title
     */
    public static final int elvarix_otp_title = 0x7f04039b;

    /**
     * btn resend title
     */
    public static final int elvarix_otp_title_resend_btn = 0x7f04039c;

    /**
     * search hint
     */
    public static final int elvarix_search_hint = 0x7f04039d;

    private attr() {}
  }

  public static final class color {
    public static final int accent_color = 0x7f060019;

    public static final int background_log_meal_header_light = 0x7f060020;

    public static final int background_loyalty_badge_maxima_dark = 0x7f060021;

    public static final int background_loyalty_badge_maxima_light = 0x7f060022;

    public static final int background_loyalty_badge_optima_dark = 0x7f060023;

    public static final int background_loyalty_badge_optima_light = 0x7f060024;

    public static final int background_loyalty_badge_prestige_dark = 0x7f060025;

    public static final int background_loyalty_badge_prestige_light = 0x7f060026;

    public static final int background_loyalty_badge_prima_dark = 0x7f060027;

    public static final int background_loyalty_badge_prima_light = 0x7f060028;

    public static final int background_loyalty_badge_ultima_dark = 0x7f060029;

    public static final int background_loyalty_badge_ultima_light = 0x7f06002a;

    public static final int bg_beige = 0x7f06002d;

    public static final int bg_blue = 0x7f06002e;

    public static final int bg_blue_panel = 0x7f06002f;

    public static final int bg_box = 0x7f060030;

    public static final int bg_card_orange = 0x7f060031;

    public static final int bg_color_gray = 0x7f060032;

    public static final int bg_dark_blue = 0x7f060033;

    public static final int bg_dark_orange = 0x7f060034;

    public static final int bg_green = 0x7f060035;

    public static final int bg_green_light = 0x7f060036;

    public static final int bg_heart_survey_results = 0x7f060037;

    public static final int bg_heart_survey_results_insight = 0x7f060038;

    public static final int bg_labtest_reco_card = 0x7f060039;

    public static final int bg_light_beige = 0x7f06003a;

    public static final int bg_light_orange = 0x7f06003b;

    public static final int bg_light_red = 0x7f06003c;

    public static final int bg_light_red2 = 0x7f06003d;

    public static final int bg_magenta = 0x7f06003e;

    public static final int bg_orange = 0x7f06003f;

    public static final int bg_orange2 = 0x7f060040;

    public static final int bg_orange3 = 0x7f060041;

    public static final int bg_snackbar = 0x7f060042;

    public static final int bg_test_recommended = 0x7f060043;

    public static final int bg_transparent = 0x7f060044;

    public static final int bg_transparent_30 = 0x7f060045;

    public static final int bg_transparent_60 = 0x7f060046;

    public static final int bg_transparent_80 = 0x7f060047;

    public static final int bg_transparent_loading = 0x7f060048;

    public static final int bg_wellness_card = 0x7f060049;

    public static final int blue_default_link = 0x7f06004b;

    public static final int card_status_cancelled = 0x7f06005b;

    public static final int card_status_scheduled = 0x7f06005c;

    public static final int cart_disable_background = 0x7f060061;

    public static final int cart_disable_text = 0x7f060062;

    public static final int circle_loyalty_badge_maxima_dark = 0x7f060068;

    public static final int circle_loyalty_badge_maxima_light = 0x7f060069;

    public static final int circle_loyalty_badge_optima_dark = 0x7f06006a;

    public static final int circle_loyalty_badge_optima_light = 0x7f06006b;

    public static final int circle_loyalty_badge_prestige_dark = 0x7f06006c;

    public static final int circle_loyalty_badge_prestige_light = 0x7f06006d;

    public static final int circle_loyalty_badge_prima_dark = 0x7f06006e;

    public static final int circle_loyalty_badge_prima_light = 0x7f06006f;

    public static final int circle_loyalty_badge_ultima_dark = 0x7f060070;

    public static final int circle_loyalty_badge_ultima_light = 0x7f060071;

    public static final int color_bg_add_to_cart = 0x7f060074;

    public static final int color_otp_error = 0x7f060089;

    public static final int color_promo_code_error = 0x7f06008d;

    public static final int gradient_bad = 0x7f0600ed;

    public static final int gradient_dark_find_plan = 0x7f0600ee;

    public static final int gradient_dark_loyalty_history = 0x7f0600ef;

    public static final int gradient_dark_point_loyalty = 0x7f0600f0;

    public static final int gradient_good = 0x7f0600f1;

    public static final int gradient_light_find_plan = 0x7f0600f2;

    public static final int gradient_light_loyalty_history = 0x7f0600f3;

    public static final int gradient_light_point_loyalty = 0x7f0600f4;

    public static final int gradient_moderate = 0x7f0600f5;

    public static final int green_exercise_background = 0x7f0600f6;

    public static final int normal_text = 0x7f060318;

    public static final int plan_completion_blue = 0x7f06032f;

    public static final int plan_completion_red = 0x7f060330;

    public static final int primary_black = 0x7f060331;

    public static final int primary_blue = 0x7f060332;

    public static final int primary_orange = 0x7f060337;

    public static final int primary_white = 0x7f06033c;

    public static final int primary_yellow = 0x7f06033d;

    public static final int progress_bar_food_log_carbs = 0x7f06033e;

    public static final int progress_bar_food_log_fat = 0x7f06033f;

    public static final int progress_bar_food_log_fiber = 0x7f060340;

    public static final int progress_bar_food_log_protein = 0x7f060341;

    public static final int purchase_details_highlight = 0x7f060342;

    public static final int radio_button_unselected_gray = 0x7f06049a;

    public static final int ring_loyalty_badge_maxima_dark = 0x7f06049c;

    public static final int ring_loyalty_badge_maxima_light = 0x7f06049d;

    public static final int ring_loyalty_badge_optima_dark = 0x7f06049e;

    public static final int ring_loyalty_badge_optima_light = 0x7f06049f;

    public static final int ring_loyalty_badge_prestige_dark = 0x7f0604a0;

    public static final int ring_loyalty_badge_prestige_light = 0x7f0604a1;

    public static final int ring_loyalty_badge_prima_dark = 0x7f0604a2;

    public static final int ring_loyalty_badge_prima_light = 0x7f0604a3;

    public static final int ring_loyalty_badge_ultima_dark = 0x7f0604a4;

    public static final int ring_loyalty_badge_ultima_light = 0x7f0604a5;

    public static final int secondary_yellow = 0x7f0604ae;

    public static final int shimmer_gradient_1 = 0x7f0604b0;

    public static final int shimmer_gradient_2 = 0x7f0604b1;

    public static final int shimmer_gradient_3 = 0x7f0604b2;

    public static final int status_green = 0x7f0604b3;

    public static final int status_red = 0x7f0604b4;

    public static final int status_yellow = 0x7f0604b5;

    public static final int subtitle_survey_results = 0x7f0604b6;

    public static final int sys_grey_1 = 0x7f0604bd;

    public static final int sys_grey_2 = 0x7f0604be;

    public static final int sys_grey_3 = 0x7f0604bf;

    public static final int sys_grey_4 = 0x7f0604c0;

    public static final int sys_grey_5 = 0x7f0604c1;

    public static final int sys_grey_6 = 0x7f0604c2;

    public static final int tags_grey_1 = 0x7f0604c3;

    public static final int tags_grey_selected = 0x7f0604c4;

    public static final int text_color_black = 0x7f0604c9;

    public static final int text_color_dark_blue = 0x7f0604ca;

    public static final int text_color_grey = 0x7f0604cb;

    public static final int title_heart_survey_results = 0x7f0604cd;

    public static final int yellow_gradient_progress_mission_1 = 0x7f0604d5;

    public static final int yellow_gradient_progress_mission_2 = 0x7f0604d6;

    public static final int yellow_gradient_progress_mission_3 = 0x7f0604d7;

    private color() {}
  }

  public static final class dimen {
    public static final int corner_1 = 0x7f070078;

    public static final int corner_2 = 0x7f070079;

    public static final int corner_25 = 0x7f07007a;

    public static final int corner_3 = 0x7f07007b;

    public static final int corner_4 = 0x7f07007c;

    public static final int corner_5 = 0x7f07007d;

    public static final int detail_title_card_height = 0x7f0700b2;

    public static final int detail_title_width = 0x7f0700b3;

    public static final int footer_subscribe_height = 0x7f0700de;

    public static final int hero_image_height = 0x7f070108;

    /**
     * Ukuran Input search Elvarix
     */
    public static final int icon_clear_input_elvarix_search_size = 0x7f070110;

    public static final int icon_clear_size = 0x7f070111;

    public static final int margin_01dp = 0x7f0701b5;

    public static final int margin_0p25 = 0x7f0701b6;

    public static final int margin_0p5 = 0x7f0701b7;

    public static final int margin_0p75 = 0x7f0701b8;

    public static final int margin_1 = 0x7f0701b9;

    public static final int margin_10 = 0x7f0701ba;

    public static final int margin_10dp = 0x7f0701bb;

    public static final int margin_15dp = 0x7f0701bc;

    public static final int margin_1p25 = 0x7f0701bd;

    public static final int margin_1p5 = 0x7f0701be;

    public static final int margin_1p75 = 0x7f0701bf;

    public static final int margin_2 = 0x7f0701c0;

    public static final int margin_20dp = 0x7f0701c1;

    public static final int margin_2p25 = 0x7f0701c2;

    public static final int margin_2p5 = 0x7f0701c3;

    public static final int margin_3 = 0x7f0701c4;

    public static final int margin_30dp = 0x7f0701c5;

    public static final int margin_35dp = 0x7f0701c6;

    public static final int margin_4 = 0x7f0701c7;

    public static final int margin_40dp = 0x7f0701c8;

    public static final int margin_4p25 = 0x7f0701c9;

    public static final int margin_4p75 = 0x7f0701ca;

    public static final int margin_5 = 0x7f0701cb;

    public static final int margin_5p75 = 0x7f0701cc;

    public static final int margin_6 = 0x7f0701cd;

    public static final int margin_6p75 = 0x7f0701ce;

    public static final int margin_7 = 0x7f0701cf;

    public static final int margin_8 = 0x7f0701d0;

    public static final int margin_9 = 0x7f0701d1;

    public static final int margin_quick_access_item_left_right = 0x7f0701d4;

    public static final int padding_browse_test_card_left_right = 0x7f07039e;

    public static final int padding_elvarix_search_view_bottom = 0x7f07039f;

    public static final int padding_elvarix_search_view_left_right = 0x7f0703a0;

    public static final int padding_elvarix_search_view_top = 0x7f0703a1;

    public static final int padding_quick_access_left_right = 0x7f0703a2;

    public static final int elvarix_label_tag_sml_blue_padding_l_r = 0x7f0703b1;

    public static final int elvarix_label_tag_sml_blue_padding_t_b = 0x7f0703b2;

    public static final int elvarix_label_tag_sml_green_padding_l_r = 0x7f0703b3;

    public static final int elvarix_label_tag_sml_green_padding_t_b = 0x7f0703b4;

    public static final int elvarix_label_tag_sml_grey_padding_l_r = 0x7f0703b5;

    public static final int elvarix_label_tag_sml_grey_padding_t_b = 0x7f0703b6;

    public static final int elvarix_label_tag_sml_orange_padding_l_r = 0x7f0703b7;

    public static final int elvarix_label_tag_sml_orange_padding_t_b = 0x7f0703b8;

    public static final int elvarix_label_tagprice_sml_white_padding_l_r = 0x7f0703b9;

    public static final int elvarix_label_tagprice_sml_white_padding_t_b = 0x7f0703ba;

    public static final int elvarix_label_tagtime_sml_white_padding_l_r = 0x7f0703bb;

    public static final int elvarix_label_tagtime_sml_white_padding_t_b = 0x7f0703bc;

    public static final int quick_access_icon_size = 0x7f0703bd;

    public static final int test_image_width = 0x7f0703c0;

    public static final int text_icon_small_big = 0x7f0703d0;

    public static final int text_icon_small_medium = 0x7f0703d1;

    public static final int text_icon_small_size = 0x7f0703d2;

    public static final int text_icon_small_size_12 = 0x7f0703d3;

    public static final int text_normal = 0x7f0703d4;

    public static final int text_size_10sp = 0x7f0703d5;

    public static final int text_size_16sp = 0x7f0703d6;

    public static final int text_small = 0x7f0703d7;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_articles = 0x7f0800da;

    public static final int bg_bottom_sheet = 0x7f0800dd;

    public static final int bg_cdm_header = 0x7f0800e2;

    public static final int bg_cursor_elvarix_input_field = 0x7f0800e3;

    public static final int bg_elvarix_search = 0x7f080103;

    public static final int bg_elvarix_search_disable = 0x7f080104;

    public static final int bg_elvarix_search_enable = 0x7f080105;

    public static final int btn_dark_action = 0x7f080114;

    public static final int btn_dark_action_disable = 0x7f080115;

    public static final int btn_dark_action_enable = 0x7f080116;

    public static final int btn_light_action = 0x7f080117;

    public static final int btn_light_action_disable = 0x7f080118;

    public static final int btn_light_action_enable = 0x7f080119;

    public static final int ic_black_exit_button = 0x7f0801ce;

    public static final int ic_body_white_20dp = 0x7f0801d1;

    public static final int ic_browse_test_placeholder = 0x7f0801d6;

    public static final int ic_cancel_input = 0x7f0801e5;

    public static final int ic_cancel_rounded = 0x7f0801e6;

    public static final int ic_cart = 0x7f0801e8;

    public static final int ic_chat_white_20dp = 0x7f0801ee;

    public static final int ic_chevron_left = 0x7f0801fc;

    public static final int ic_chevron_right = 0x7f0801fd;

    public static final int ic_chevron_right_orange_12dp = 0x7f0801fe;

    public static final int ic_chevron_right_orange_12dp_1 = 0x7f0801ff;

    public static final int ic_chevron_up = 0x7f080202;

    public static final int ic_document_white_20dp = 0x7f080237;

    public static final int ic_dropdown_small = 0x7f08023b;

    public static final int ic_edit_pencil = 0x7f08023d;

    public static final int ic_invalid_video = 0x7f080275;

    public static final int ic_lab_white_20dp = 0x7f080280;

    public static final int ic_lock_white = 0x7f08028c;

    public static final int ic_loyalty_badge = 0x7f08028e;

    public static final int ic_loyalty_earn_coin = 0x7f08028f;

    public static final int ic_placeholder = 0x7f0802bb;

    public static final int ic_plan_bad = 0x7f0802bc;

    public static final int ic_plan_bad_exercise = 0x7f0802bd;

    public static final int ic_plan_good = 0x7f0802be;

    public static final int ic_question_orange = 0x7f0802ce;

    public static final int ic_radio_button_disabled = 0x7f0802d6;

    public static final int ic_search = 0x7f0802e0;

    public static final int ic_selected_dots = 0x7f0802e5;

    public static final int ic_share = 0x7f0802e8;

    public static final int ic_test_placeholder = 0x7f080306;

    public static final int ic_thyroid_test_card = 0x7f08030a;

    public static final int ic_ubp_invis = 0x7f080315;

    public static final int ic_ubp_solid = 0x7f080316;

    public static final int ic_unselected_dots = 0x7f080319;

    public static final int illustration_no_access = 0x7f080337;

    public static final int label_tag_sml_blue = 0x7f08034d;

    public static final int label_tag_sml_green = 0x7f08034e;

    public static final int label_tag_sml_grey = 0x7f08034f;

    public static final int label_tag_sml_orange = 0x7f080350;

    public static final int label_tagprice_sml_white = 0x7f080351;

    public static final int label_tagprice_sml_yellow = 0x7f080352;

    public static final int label_tagtiles_sml_dblue = 0x7f080353;

    public static final int label_tagtime_sml_white = 0x7f080354;

    public static final int text_light_action = 0x7f0803ae;

    private drawable() {}
  }

  public static final class font {
    public static final int app_medium = 0x7f090000;

    public static final int app_regular = 0x7f090001;

    public static final int app_semibold = 0x7f090002;

    public static final int poppins_black = 0x7f090003;

    public static final int poppins_black_italic = 0x7f090004;

    public static final int poppins_bold = 0x7f090005;

    public static final int poppins_bold_italic = 0x7f090006;

    public static final int poppins_extra_bold = 0x7f090007;

    public static final int poppins_extra_bold_italic = 0x7f090008;

    public static final int poppins_extra_light = 0x7f090009;

    public static final int poppins_extra_light_italic = 0x7f09000a;

    public static final int poppins_italic = 0x7f09000b;

    public static final int poppins_light = 0x7f09000c;

    public static final int poppins_light_italic = 0x7f09000d;

    public static final int poppins_medium = 0x7f09000e;

    public static final int poppins_medium_italic = 0x7f09000f;

    public static final int poppins_regular = 0x7f090010;

    public static final int poppins_semi_bold = 0x7f090011;

    public static final int poppins_semi_bold_italic = 0x7f090012;

    public static final int poppins_thin = 0x7f090013;

    public static final int poppins_thin_italic = 0x7f090014;

    private font() {}
  }

  public static final class id {
    public static final int browseTestCardIcon = 0x7f0a00ac;

    public static final int browseTestCardLayout = 0x7f0a00ad;

    public static final int browseTestCardList = 0x7f0a00ae;

    public static final int browseTestCardTitle = 0x7f0a00af;

    public static final int btnTryAgain = 0x7f0a00b8;

    public static final int clOTPInput = 0x7f0a00f7;

    public static final int etNumber1 = 0x7f0a0170;

    public static final int etNumber2 = 0x7f0a0171;

    public static final int etNumber3 = 0x7f0a0172;

    public static final int etNumber4 = 0x7f0a0173;

    public static final int etNumber5 = 0x7f0a0174;

    public static final int etNumber6 = 0x7f0a0175;

    /**
     * Id Search Elvarix View
     */
    public static final int etSearch = 0x7f0a0176;

    public static final int ivClearInput = 0x7f0a0232;

    public static final int ivQuickAccessIcon = 0x7f0a0238;

    public static final int ivSearchIcon = 0x7f0a0239;

    /**
     * Id Quick Access
     */
    public static final int rvQuickAccessItem = 0x7f0a032f;

    public static final int tagprice_sml_white = 0x7f0a0397;

    public static final int tagprice_sml_yellow = 0x7f0a0398;

    public static final int tags_sml_blue = 0x7f0a0399;

    public static final int tags_sml_green = 0x7f0a039a;

    public static final int tags_sml_grey = 0x7f0a039b;

    public static final int tags_sml_orange = 0x7f0a039c;

    public static final int tagtiles_sml_dblue = 0x7f0a039d;

    public static final int tagtime_sml_white = 0x7f0a039e;

    public static final int tvDescriptionError = 0x7f0a03e4;

    public static final int tvDidNotReceive = 0x7f0a03e5;

    public static final int tvError = 0x7f0a03e6;

    public static final int tvResend = 0x7f0a03ed;

    public static final int tvTitle = 0x7f0a03f0;

    public static final int tvTitleError = 0x7f0a03f1;

    public static final int tvTtitle = 0x7f0a03f2;

    public static final int viewUnderLine1 = 0x7f0a041b;

    public static final int viewUnderLine2 = 0x7f0a041c;

    public static final int viewUnderLine3 = 0x7f0a041d;

    public static final int viewUnderLine4 = 0x7f0a041e;

    public static final int viewUnderLine5 = 0x7f0a041f;

    public static final int viewUnderLine6 = 0x7f0a0420;

    private id() {}
  }

  public static final class layout {
    public static final int elvarix_browse_test_card = 0x7f0d0103;

    public static final int elvarix_error_view = 0x7f0d0104;

    public static final int elvarix_item_browse_test_card = 0x7f0d0105;

    public static final int elvarix_item_quick_access = 0x7f0d0106;

    public static final int elvarix_otp_view = 0x7f0d0107;

    public static final int elvarix_quick_access = 0x7f0d0108;

    public static final int elvarix_search_view = 0x7f0d0109;

    private layout() {}
  }

  public static final class string {
    public static final int AUTH0_DOMAIN = 0x7f130000;

    public static final int back = 0x7f130093;

    public static final int cart = 0x7f1300d4;

    public static final int country_code = 0x7f1301cc;

    public static final int loyalty_earn_coin = 0x7f13054a;

    public static final int loyalty_earn_coin_value = 0x7f13054f;

    public static final int loyalty_to_be_earn_coin = 0x7f13057d;

    public static final int payment = 0x7f130709;

    public static final int preparation = 0x7f1307d6;

    public static final int schedule = 0x7f130891;

    private string() {}
  }

  public static final class style {
    public static final int AppBottomSheetDialogTheme = 0x7f140008;

    /**
     * app modal
     */
    public static final int AppModalStyle = 0x7f140009;

    public static final int AppTheme_ToolbarFont = 0x7f14000b;

    public static final int BaseAppTheme = 0x7f140111;

    public static final int BaseHeader = 0x7f140112;

    public static final int Body1 = 0x7f140115;

    public static final int Body2 = 0x7f140116;

    public static final int Body2Bold = 0x7f140117;

    public static final int Body2Caption = 0x7f140118;

    public static final int Body2Title = 0x7f140119;

    public static final int BodyPlaceHolder = 0x7f14011a;

    /**
     * base bottom nav
     */
    public static final int BottomNavigationView = 0x7f14011b;

    public static final int BottomNavigationView_Active = 0x7f14011c;

    /**
     * base OTP view
     */
    public static final int EditTextOTP = 0x7f140123;

    public static final int Header1 = 0x7f140148;

    public static final int Header2 = 0x7f140149;

    public static final int Header3 = 0x7f14014a;

    public static final int Header4 = 0x7f14014b;

    public static final int Header5 = 0x7f14014c;

    public static final int ElvarixDarkButton = 0x7f1401a3;

    public static final int ElvarixLightButton = 0x7f1401a5;

    public static final int ElvarixTheme_BottomNavigationView = 0x7f1401a6;

    public static final int SplashAppTheme = 0x7f1401ea;

    public static final int ViewSeparator = 0x7f140343;

    public static final int ViewUnderLineOTP = 0x7f140344;

    /**
     * Toolbar
     */
    public static final int customToolbarNavigationButtonStyle = 0x7f1404ad;

    public static final int customToolbarStyle = 0x7f1404ae;

    private style() {}
  }

  public static final class styleable {
    /**
     * Attributes that can be used with a ElvarixBrowseTestCard.
     */
    public static final int[] ElvarixBrowseTestCard = { };

    /**
     * Attributes that can be used with a ElvarixErrorView.
     * <p>
     * Includes the following attributes:
     * 
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #ElvarixErrorView_elvarix_btn_text com.elvarix.mobileandroid.design:elvarix_btn_text}</code></td><td>button text
     * </td></tr>
     * <tr><td><code>{@link #ElvarixErrorView_elvarix_error_description com.elvarix.mobileandroid.design:elvarix_error_description}</code></td><td>error description
     * </td></tr>
     * <tr><td><code>{@link #ElvarixErrorView_elvarix_error_title com.elvarix.mobileandroid.design:elvarix_error_title}</code></td><td>error title
     * </td></tr>
     * </table>
     * 
     * @see #ElvarixErrorView_elvarix_btn_text
     * @see #ElvarixErrorView_elvarix_error_description
     * @see #ElvarixErrorView_elvarix_error_title
     */
    public static final int[] ElvarixErrorView = { 0x7f040396, 0x7f040397, 0x7f040398 };

    /**
     * <p>This symbol is the offset of where the {@link com.elvarix.mobileandroid.design.R.attr#elvarix_btn_text}
     * attribute's value can be found in the {@link #ElvarixErrorView} array.
     * 
     * @attr name com.elvarix.mobileandroid.design:elvarix_btn_text
     */
    public static final int ElvarixErrorView_elvarix_btn_text = 0;

    /**
     * <p>This symbol is the offset of where the {@link com.elvarix.mobileandroid.design.R.attr#elvarix_error_description}
     * attribute's value can be found in the {@link #ElvarixErrorView} array.
     * 
     * @attr name com.elvarix.mobileandroid.design:elvarix_error_description
     */
    public static final int ElvarixErrorView_elvarix_error_description = 1;

    /**
     * <p>This symbol is the offset of where the {@link com.elvarix.mobileandroid.design.R.attr#elvarix_error_title}
     * attribute's value can be found in the {@link #ElvarixErrorView} array.
     * 
     * @attr name com.elvarix.mobileandroid.design:elvarix_error_title
     */
    public static final int ElvarixErrorView_elvarix_error_title = 2;

    /**
     * Attributes that can be used with a ElvarixLabelView.
     * <p>
     * Includes the following attributes:
     * 
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #ElvarixLabelView_elvarix_label_type com.elvarix.mobileandroid.design:elvarix_label_type}</code></td><td>label type
     * </td></tr>
     * </table>
     * 
     * @see #ElvarixLabelView_elvarix_label_type
     */
    public static final int[] ElvarixLabelView = { 0x7f040399 };

    /**
     * <p>This symbol is the offset of where the {@link com.elvarix.mobileandroid.design.R.attr#elvarix_label_type}
     * attribute's value can be found in the {@link #ElvarixLabelView} array.
     * 
     * @attr name com.elvarix.mobileandroid.design:elvarix_label_type
     */
    public static final int ElvarixLabelView_elvarix_label_type = 0;

    /**
     * Attributes that can be used with a ElvarixOTPView.
     * <p>
     * Includes the following attributes:
     * 
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #ElvarixOTPView_elvarix_otp_description_resend com.elvarix.mobileandroid.design:elvarix_otp_description_resend}</code></td><td>otp title resend
     * </td></tr>
     * <tr><td><code>{@link #ElvarixOTPView_elvarix_otp_title com.elvarix.mobileandroid.design:elvarix_otp_title}</code></td><td>otp title
     * </td></tr>
     * <tr><td><code>{@link #ElvarixOTPView_elvarix_otp_title_resend_btn com.elvarix.mobileandroid.design:elvarix_otp_title_resend_btn}</code></td><td>btn resend title
     * </td></tr>
     * </table>
     * 
     * @see #ElvarixOTPView_elvarix_otp_description_resend
     * @see #ElvarixOTPView_elvarix_otp_title
     * @see #ElvarixOTPView_elvarix_otp_title_resend_btn
     */
    public static final int[] ElvarixOTPView = { 0x7f04039a, 0x7f04039b, 0x7f04039c };

    /**
     * <p>This symbol is the offset of where the {@link com.elvarix.mobileandroid.design.R.attr#elvarix_otp_description_resend}
     * attribute's value can be found in the {@link #ElvarixOTPView} array.
     * 
     * @attr name com.elvarix.mobileandroid.design:elvarix_otp_description_resend
     */
    public static final int ElvarixOTPView_elvarix_otp_description_resend = 0;

    /**
     * <p>This symbol is the offset of where the {@link com.elvarix.mobileandroid.design.R.attr#elvarix_otp_title}
     * attribute's value can be found in the {@link #ElvarixOTPView} array.
     * 
     * @attr name com.elvarix.mobileandroid.design:elvarix_otp_title
     */
    public static final int ElvarixOTPView_elvarix_otp_title = 1;

    /**
     * <p>This symbol is the offset of where the {@link com.elvarix.mobileandroid.design.R.attr#elvarix_otp_title_resend_btn}
     * attribute's value can be found in the {@link #ElvarixOTPView} array.
     * 
     * @attr name com.elvarix.mobileandroid.design:elvarix_otp_title_resend_btn
     */
    public static final int ElvarixOTPView_elvarix_otp_title_resend_btn = 2;

    /**
     * Attributes that can be used with a ElvarixQuickAccess.
     */
    public static final int[] ElvarixQuickAccess = { };

    /**
     * Attributes that can be used with a ElvarixSearchView.
     * <p>
     * Includes the following attributes:
     * 
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #ElvarixSearchView_elvarix_search_hint com.elvarix.mobileandroid.design:elvarix_search_hint}</code></td><td>search hint
     * </td></tr>
     * </table>
     * 
     * @see #ElvarixSearchView_elvarix_search_hint
     */
    public static final int[] ElvarixSearchView = { 0x7f04039d };

    /**
     * <p>This symbol is the offset of where the {@link com.elvarix.mobileandroid.design.R.attr#elvarix_search_hint}
     * attribute's value can be found in the {@link #ElvarixSearchView} array.
     * 
     * @attr name com.elvarix.mobileandroid.design:elvarix_search_hint
     */
    public static final int ElvarixSearchView_elvarix_search_hint = 0;

    private styleable() {}
  }
}
