/*
 * Defines a fixed table of named int constants, with no methods and no instance state; callers
 * read the fields directly. Each field is a static final int set from a literal, so it is a
 * compile-time constant that javac copies into every class that uses it, and a changed value
 * reaches only callers that are recompiled. Each constant has its own value, but source order and
 * name suffixes do not follow numeric order.
 */
package app.resources4;

/**
 * Being final, the class cannot be subclassed; with no declared constructor Java still supplies a
 * public no-argument one, but an instance holds nothing beyond these static fields.
 */
public final class ColorRes {
  /**
   * ColorDivider has the smallest value here, 2131099648, and Temp the next integer; every other
   * constant is larger, up to yellow_8 at 2131101668, a span of 2020.
   */
  public static final int ColorDivider = 2131099648;
  public static final int Temp = 2131099649;

  /**
   * Values jump from 2131099649 to 2131099678 here, and the numbers in between are not declared in
   * this class, so the class alone does not show whether they are free for a new entry.
   */
  public static final int activity_background = 2131099678;

  public static final int album_cta_scrim = 2131099679;

  public static final int all_e_a = 2131099680;

  public static final int all_f_5 = 2131099681;

  /**
   * The alpha_ names include near-twins that are distinct constants: alpha_10 is 2131099682 and
   * alpha_10p 2131099683, while alpha_50, alpha_50_percent and alpha_50p are 2131099694,
   * 2131099695 and 2131099696. Swapping one for a look-alike changes the value passed on.
   */
  public static final int alpha_10 = 2131099682;

  public static final int alpha_10p = 2131099683;

  public static final int alpha_15 = 2131099684;

  public static final int alpha_16 = 2131099685;

  public static final int alpha_20 = 2131099686;

  public static final int alpha_20p = 2131099687;

  public static final int alpha_32 = 2131099688;

  public static final int alpha_33 = 2131099689;

  public static final int alpha_45 = 2131099690;

  public static final int alpha_48 = 2131099691;

  public static final int alpha_49 = 2131099692;

  public static final int alpha_5 = 2131099693;

  public static final int alpha_50 = 2131099694;

  public static final int alpha_50_percent = 2131099695;

  public static final int alpha_50p = 2131099696;

  public static final int alpha_60_percent = 2131099697;

  public static final int alpha_70_percent = 2131099698;

  public static final int alpha_white_45 = 2131099699;

  public static final int alpha_white_70 = 2131099700;

  public static final int alpha_white_90 = 2131099701;

  /**
   * A gap of two follows alpha_white_90 (2131099701), the first of many small skips between
   * neighbouring fields.
   */
  public static final int app_background = 2131099704;

  public static final int app_splash_color = 2131099705;

  public static final int app_theme_color = 2131099706;

  public static final int avatar_female = 2131099712;

  public static final int avatar_male = 2131099713;

  public static final int background_color_black = 2131099715;

  public static final int banner_background = 2131099721;

  public static final int battleship_grey = 2131099722;

  public static final int beige = 2131099723;

  public static final int bg_circle_blue = 2131099724;

  public static final int bg_new_mathes_upgrade = 2131099725;

  public static final int bg_textview_hilighted_blue = 2131099726;

  /**
   * black_4 is declared ahead of black_1 but holds the larger value, 2131099757 against
   * 2131099750. By value it falls between black_3 (2131099753) and black_5 (2131099759), so
   * position in the source is no guide to numeric order.
   */
  public static final int black_4 = 2131099757;

  public static final int black_1 = 2131099750;

  public static final int black_2 = 2131099751;

  public static final int black_3 = 2131099753;

  public static final int black_5 = 2131099759;

  public static final int black_6 = 2131099760;

  public static final int black_alpha25_transparency = 2131099764;

  public static final int black_alpha_60_transparency = 2131099765;

  public static final int black_overlay = 2131099766;

  public static final int black_overlay_eighty_alpha = 2131099767;

  public static final int black_overlay_thirty_alpha = 2131099768;

  public static final int black_overlay_transparency_70 = 2131099770;

  public static final int black_shadow_55_perc_transparency = 2131099772;

  public static final int black_shadow_homepage = 2131099773;

  public static final int black_tooltip = 2131099774;

  public static final int blueBackground = 2131099775;

  public static final int blueTxtColor = 2131099776;

  /**
   * blue_ suffixes are listed in text order rather than numeric order, and the values rise with
   * that text order. blue_19 is 2131099786 and blue_2 the very next value, 2131099787, while
   * blue_3 comes only after blue_29, at 2131099798.
   */
  public static final int blue_1 = 2131099778;

  public static final int blue_10 = 2131099779;

  public static final int blue_11 = 2131099780;

  public static final int blue_14 = 2131099781;

  public static final int blue_15 = 2131099782;

  public static final int blue_16 = 2131099783;

  public static final int blue_17 = 2131099784;

  public static final int blue_18 = 2131099785;

  public static final int blue_19 = 2131099786;

  public static final int blue_2 = 2131099787;

  public static final int blue_20 = 2131099788;

  public static final int blue_21 = 2131099789;

  public static final int blue_22 = 2131099790;

  public static final int blue_23 = 2131099791;

  public static final int blue_24 = 2131099792;

  public static final int blue_25 = 2131099793;

  public static final int blue_26 = 2131099794;

  public static final int blue_27 = 2131099795;

  public static final int blue_28 = 2131099796;

  public static final int blue_29 = 2131099797;

  public static final int blue_3 = 2131099798;

  public static final int blue_30 = 2131099799;

  public static final int blue_4 = 2131099800;

  /**
   * Suffixes 5, 6 and 8 have no field, and blue_4 (2131099800) to blue_7 (2131099804) leaves a gap
   * of four, so a suffix number cannot be turned into a value by arithmetic.
   */
  public static final int blue_7 = 2131099804;

  public static final int blue_9 = 2131099805;

  /**
   * The plain and _v2 names are separate constants one apart, 2131099806 and 2131099807; code that
   * needs one cannot substitute the other.
   */
  public static final int blue_button_disabled = 2131099806;

  public static final int blue_button_disabled_v2 = 2131099807;

  public static final int bluey_grey = 2131099812;

  public static final int border_above_edittext = 2131099813;

  public static final int button_background_disabled_end = 2131099828;

  public static final int button_bg_color = 2131099829;

  public static final int button_gray_color = 2131099830;

  public static final int button_theme_color = 2131099834;

  public static final int button_transparent_ripple = 2131099835;

  public static final int call_sms_txt = 2131099838;

  public static final int cancelDoneColorInSearchBasic = 2131099839;

  public static final int cf_status_bar_color = 2131099846;

  public static final int chat_background = 2131099847;

  public static final int chat_both_party_pay_background = 2131099848;

  public static final int chat_count_display = 2131099849;

  public static final int chat_edittextbackground = 2131099850;

  public static final int chat_upgrade_msg_bg = 2131099851;

  public static final int cmplt_prfl_bg_color = 2131099854;

  public static final int colorAccent = 2131099855;

  public static final int colorEditTextBorder = 2131099856;

  public static final int colorOutlineGrey = 2131099863;

  public static final int colorPrimary = 2131099864;

  public static final int colorPrimaryDark = 2131099865;

  public static final int colorTextCaption = 2131099867;

  public static final int colorTextDisabled = 2131099868;

  public static final int colorTextDisabled2 = 2131099869;

  public static final int colorTextExtraDark = 2131099870;

  public static final int colorTextPrimary = 2131099871;

  public static final int colorTextPrimaryDark = 2131099872;

  public static final int colorTextPrimaryForgotPassword = 2131099873;

  public static final int colorTextSecondary = 2131099874;

  public static final int colorTextTertiary = 2131099875;

  public static final int colorUnderLineForgotPassword = 2131099877;

  public static final int color_hollow_cta = 2131099879;

  public static final int color_inactive_1 = 2131099880;

  public static final int color_radiobutton_checked_state = 2131099883;

  public static final int color_renew_button = 2131099884;

  public static final int color_select = 2131099885;

  public static final int color_vip_gradient_1 = 2131099886;

  public static final int color_vip_gradient_2 = 2131099887;

  public static final int contact_filter_dividers = 2131099916;

  public static final int cream_1 = 2131099917;

  public static final int cross_button_color = 2131099918;

  public static final int dateColor = 2131099925;

  public static final int declineColor = 2131099926;

  public static final int defaultOutlineAmbientShadowColor = 2131099927;

  public static final int defaultOutlineSpotShadowColor = 2131099928;

  public static final int design_textinput_error_color = 2131099970;

  public static final int dialogButtonColor = 2131099971;

  /**
   * dialogButtonColor and dialogButtonColor_discover are distinct, adjacent values, 2131099971 and
   * 2131099972.
   */
  public static final int dialogButtonColor_discover = 2131099972;

  public static final int discountColor = 2131099977;

  public static final int discover_font = 2131099978;

  public static final int discover_undo = 2131099979;

  public static final int divider = 2131099980;

  public static final int dividerColor = 2131099981;

  public static final int dividerColor2 = 2131099982;

  public static final int emi_bnak_name = 2131099988;

  public static final int emi_month = 2131099989;

  public static final int emi_savings = 2131099990;

  public static final int emi_total = 2131099991;

  public static final int errorColor = 2131099992;

  public static final int error_red = 2131099995;

  public static final int f_2_a_4_aa = 2131100007;

  public static final int filters_heading = 2131100009;

  public static final int filters_subheading = 2131100010;

  public static final int five_nine_a_d_one = 2131100011;

  public static final int free_access_text_color = 2131100015;

  public static final int free_text_color = 2131100016;

  /**
   * The value jumps from 2131100016 to 2131100106, a gap of 90 with no field declared here.
   */
  public static final int freshchat_notification_accent_color = 2131100106;

  /**
   * Both gray_ and grey_ spellings appear; gray_header (2131100146) is unrelated by value to the
   * grey_ family that follows.
   */
  public static final int gray_header = 2131100146;

  public static final int gray_header_disabled = 2131100147;

  /**
   * green_ follows the same text ordering as blue_: green_1 is 2131100148, green_10 2131100149,
   * and green_3 only appears at 2131100158, after green_15.
   */
  public static final int green_1 = 2131100148;

  public static final int green_10 = 2131100149;

  public static final int green_11 = 2131100151;

  public static final int green_12 = 2131100152;

  public static final int green_13 = 2131100153;

  public static final int green_14 = 2131100154;

  public static final int green_15 = 2131100155;

  public static final int green_3 = 2131100158;

  public static final int green_6 = 2131100163;

  public static final int green_7 = 2131100165;

  public static final int green_8 = 2131100167;

  public static final int green_9 = 2131100169;

  /**
   * grey_ suffixes run from 1 to 47 with 17, 30, 31 and 36 absent. Values rise in text order, so
   * grey_29 (2131100194) is directly followed by grey_3 (2131100198), and grey_9 at 2131100226 is
   * the highest.
   */
  public static final int grey_1 = 2131100171;

  public static final int grey_10 = 2131100172;

  public static final int grey_11 = 2131100174;

  public static final int grey_12 = 2131100175;

  /**
   * grey_12_transparent, 2131100176, sits by value between grey_12 (2131100175) and grey_13
   * (2131100177). It is a separate constant, not grey_12 with a modifier applied.
   */
  public static final int grey_12_transparent = 2131100176;

  public static final int grey_13 = 2131100177;

  public static final int grey_14 = 2131100178;

  public static final int grey_15 = 2131100179;

  public static final int grey_16 = 2131100180;

  public static final int grey_18 = 2131100181;

  public static final int grey_19 = 2131100182;

  public static final int grey_2 = 2131100183;

  public static final int grey_20 = 2131100184;

  public static final int grey_21 = 2131100186;

  public static final int grey_22 = 2131100187;

  public static final int grey_23 = 2131100188;

  public static final int grey_24 = 2131100189;

  public static final int grey_25 = 2131100190;

  public static final int grey_26 = 2131100191;

  public static final int grey_27 = 2131100192;

  public static final int grey_28 = 2131100193;

  public static final int grey_29 = 2131100194;

  public static final int grey_3 = 2131100198;

  public static final int grey_32 = 2131100200;

  public static final int grey_33 = 2131100201;

  public static final int grey_34 = 2131100202;

  public static final int grey_35 = 2131100203;

  public static final int grey_37 = 2131100204;

  public static final int grey_38 = 2131100205;

  public static final int grey_39 = 2131100206;

  public static final int grey_4 = 2131100207;

  public static final int grey_40 = 2131100208;

  public static final int grey_41 = 2131100210;

  public static final int grey_42 = 2131100211;

  public static final int grey_43 = 2131100212;

  public static final int grey_44 = 2131100213;

  public static final int grey_45 = 2131100214;

  public static final int grey_46 = 2131100215;

  public static final int grey_47 = 2131100216;

  public static final int grey_5 = 2131100217;

  public static final int grey_6 = 2131100220;

  public static final int grey_7 = 2131100222;

  public static final int grey_8 = 2131100224;

  public static final int grey_9 = 2131100226;

  public static final int half_transparent = 2131100230;

  public static final int holo_blue_bright = 2131100233;

  public static final int invite_date = 2131100240;

  public static final int invite_name = 2131100241;

  public static final int invite_user_details = 2131100242;

  public static final int lightThemeColor = 2131100244;

  public static final int light_grey = 2131100252;

  public static final int light_grey_2 = 2131100253;

  public static final int light_grey_3 = 2131100254;

  public static final int light_red_2 = 2131100257;

  public static final int lightning_discount_background = 2131100259;

  public static final int lightning_discount_text = 2131100260;

  public static final int list_background_pressed = 2131100261;

  public static final int login_status_bar = 2131100262;

  public static final int logoutTxtColor = 2131100263;

  /**
   * mop_divider jumps to 2131100892, 629 above logoutTxtColor (2131100263). That is the widest gap
   * between neighbouring values in this class.
   */
  public static final int mop_divider = 2131100892;

  public static final int mop_warning_border = 2131100893;

  public static final int nav_bg = 2131100949;

  public static final int nav_circular_notify_pending = 2131100950;

  public static final int new_payment_back = 2131100951;

  public static final int new_ptp_call_advisor_text_color = 2131100952;

  public static final int new_ptp_divider_color = 2131100953;

  public static final int nine_d_nine_c_nine_7 = 2131100954;

  public static final int on_boarding_bottom_sheet_text_color = 2131100960;

  public static final int onboard_bg = 2131100961;

  public static final int one_6_9_0_f_2 = 2131100962;

  public static final int orange_1 = 2131100963;

  public static final int otp = 2131100975;

  public static final int otp_header_bg = 2131100976;

  public static final int otp_header_part1 = 2131100977;

  public static final int otp_heading = 2131100978;

  public static final int page_bg = 2131100980;

  public static final int payment_grey_box = 2131100983;

  public static final int phone_grey = 2131100986;

  /**
   * pink_1 to pink_9 are nine consecutive integers, 2131100988 to 2131100996; here, unlike in the
   * blue_, green_ and grey_ groups, suffix order and value order agree.
   */
  public static final int pink_1 = 2131100988;

  public static final int pink_2 = 2131100989;

  public static final int pink_3 = 2131100990;

  public static final int pink_4 = 2131100991;

  public static final int pink_5 = 2131100992;

  public static final int pink_6 = 2131100993;

  public static final int pink_7 = 2131100994;

  public static final int pink_8 = 2131100995;

  public static final int pink_9 = 2131100996;

  public static final int pp2_page_background = 2131101015;

  public static final int pp_bg_color = 2131101018;

  public static final int pp_divider = 2131101019;

  public static final int pp_divider_bg = 2131101020;

  public static final int pp_headerTxtColor = 2131101021;

  public static final int pp_income_divider = 2131101022;

  public static final int pp_range_progress_color = 2131101023;

  public static final int premium_bottom_nav_addon_added_border = 2131101025;

  public static final int premium_pitch_super_bg = 2131101026;

  public static final int primary_secondary_text_color = 2131101033;

  public static final int profile_blue_2 = 2131101039;

  public static final int profile_visited_divider = 2131101052;

  /**
   * purple_1 to purple_5 are likewise consecutive, 2131101061 to 2131101065.
   */
  public static final int purple_1 = 2131101061;

  public static final int purple_2 = 2131101062;

  public static final int purple_3 = 2131101063;

  public static final int purple_4 = 2131101064;

  public static final int purple_5 = 2131101065;

  /**
   * red_1 starts 346 above purple_5. Within red_, text order again rules: red_19 is 2131101419 and
   * red_2 2131101420.
   */
  public static final int red_1 = 2131101411;

  public static final int red_11 = 2131101414;

  public static final int red_12 = 2131101415;

  public static final int red_13 = 2131101416;

  public static final int red_14 = 2131101417;

  public static final int red_15 = 2131101418;

  public static final int red_19 = 2131101419;

  public static final int red_2 = 2131101420;

  public static final int red_21 = 2131101422;

  public static final int red_22 = 2131101423;

  public static final int red_23 = 2131101424;

  public static final int red_24 = 2131101425;

  public static final int red_25 = 2131101426;

  public static final int red_26 = 2131101427;

  public static final int red_27 = 2131101428;

  public static final int red_28 = 2131101429;

  /**
   * From red_3 on, values step by two or three (red_3 2131101430, red_4 2131101432, red_6
   * 2131101437), so neighbouring suffixes are not neighbouring integers.
   */
  public static final int red_3 = 2131101430;

  public static final int red_4 = 2131101432;

  public static final int red_5 = 2131101434;

  public static final int red_6 = 2131101437;

  public static final int red_7 = 2131101439;

  public static final int red_8 = 2131101441;

  public static final int red_9 = 2131101443;

  public static final int refine_button_theme_color = 2131101445;

  public static final int reg_2_white = 2131101446;

  public static final int rippelColor = 2131101447;

  public static final int rsbColorThumbBorder = 2131101450;

  public static final int search_form_divider_color = 2131101454;

  public static final int secondary_tertiary_text_color = 2131101455;

  public static final int section_chips_bg_color = 2131101461;

  public static final int see_all = 2131101462;

  public static final int seekbar_background = 2131101463;

  public static final int select_benefits = 2131101464;

  public static final int select_discount_background = 2131101465;

  public static final int select_pink = 2131101466;

  public static final int select_plan_bottom = 2131101467;

  public static final int select_plan_top = 2131101468;

  public static final int select_red = 2131101469;

  public static final int select_zalvara_text_unselected = 2131101470;

  public static final int selected_bank_text = 2131101471;

  /**
   * The three selector_checkbox_ constants are consecutive, 2131101476 to 2131101478; a gap of 100
   * follows before shimmer_color.
   */
  public static final int selector_checkbox_darkgray = 2131101476;

  public static final int selector_checkbox_green = 2131101477;

  public static final int selector_checkbox_lightgray = 2131101478;

  public static final int shimmer_color = 2131101578;

  public static final int shortlist_members_txt = 2131101579;

  public static final int six_six_nine_nine_three_three = 2131101581;

  public static final int slate_grey = 2131101584;

  public static final int slidingTabStripTextColor = 2131101585;

  public static final int spinner_underline = 2131101586;

  public static final int split_header_background = 2131101589;

  public static final int stack_bg = 2131101590;

  public static final int statusbarBlackTransColor = 2131101591;

  public static final int stop_page_color = 2131101592;

  public static final int stop_page_row = 2131101593;

  public static final int subtitle = 2131101595;

  public static final int switch_commpact_bg_on = 2131101596;

  public static final int tan = 2131101607;

  public static final int tetx_color_number_verification_screen_button_green = 2131101611;

  public static final int thank_you_discount_text = 2131101617;

  public static final int thank_you_page_background = 2131101618;

  /**
   * transparent holds 2131101622. Like every field here, it is an ordinary int with no special
   * meaning in this class.
   */
  public static final int transparent = 2131101622;

  public static final int turquoise_blue = 2131101623;

  public static final int txt_link_color = 2131101626;

  public static final int upi_intent_apps_border = 2131101627;

  public static final int user_email_phone = 2131101628;

  public static final int user_email_phone_focus = 2131101629;

  public static final int view_contact_black = 2131101633;

  public static final int view_contact_divider = 2131101634;

  public static final int vip_ad_back = 2131101635;

  public static final int vip_bkground = 2131101636;

  public static final int vip_first_interest_divider = 2131101637;

  public static final int vip_zalvara_benefits_background = 2131101638;

  public static final int vip_zalvara_card_background = 2131101639;

  public static final int vip_zalvara_text = 2131101640;

  public static final int vip_zalvara_thank_you_text = 2131101641;

  /**
   * white_2, 2131101643, is one above white, which is declared much further down.
   */
  public static final int white_2 = 2131101643;

  public static final int white_55_perc_transparency = 2131101644;

  public static final int white_alpha25_transparency = 2131101646;

  public static final int white_alpha60_transparency = 2131101647;

  public static final int white_alpha_10 = 2131101648;

  public static final int white_alpha_20 = 2131101649;

  /**
   * white_bg (2131101651) is followed by white, which holds a smaller value, 2131101642. Like
   * black_4, it is out of value order, so a search that stops at the first larger value would miss
   * it.
   */
  public static final int white_bg = 2131101651;

  public static final int white = 2131101642;

  public static final int whitetextColor = 2131101654;

  public static final int yellow_3 = 2131101658;

  public static final int yellow_5 = 2131101661;

  public static final int yellow_6 = 2131101664;

  public static final int yellow_7 = 2131101666;

  /**
   * yellow_8, 2131101668, is the largest value in the class; yellow_ suffixes 3 and 5 to 8 are
   * spaced two or three apart.
   */
  public static final int yellow_8 = 2131101668;
}
