package app.payment.res2;

/**
 * The drawable ids come in two kinds. Fields with an initializer are compile-time constants: javac
 * inlines them into every caller and allows them as switch case labels. Fields declared without
 * one are blank finals assigned in the static block. Those are read at run time, cannot be case
 * labels, and the first read triggers DrawableRes initialization. Moving a field between the two
 * kinds changes which callers need recompiling when its value changes.
 */
public final class DrawableRes {
  /**
   * The resource identifier for the {@code card_visa_icon} drawable
   */
  public static final int card_visa_icon;

  /**
   * The resource identifier for the {@code card_mastercard_icon} drawable
   */
  public static final int card_mastercard_icon;

  /**
   * The resource identifier for the {@code card_maestro_icon} drawable
   */
  public static final int card_maestro_icon;

  /**
   * The resource identifier for the {@code card_american_express_icon} drawable
   */
  public static final int card_american_express_icon;

  /**
   * The resource identifier for the {@code card_rupay_icon} drawable
   */
  public static final int card_rupay_icon;

  /**
   * The resource identifier for the {@code mop_opened_arrow} drawable
   */
  public static final int mop_opened_arrow;

  /**
   * The resource identifier for the {@code mop_closed_arrow} drawable
   */
  public static final int mop_closed_arrow;

  /**
   * The resource identifier for the {@code paytm_svg} drawable
   */
  public static final int paytm_svg;

  /**
   * The resource identifier for the {@code paypal_svg} drawable
   */
  public static final int paypal_svg;

  /**
   * The resource identifier for the {@code upi_svg} drawable
   */
  public static final int upi_svg;

  /**
   * The resource identifier for the {@code netbanking_svg} drawable
   */
  public static final int netbanking_svg;

  /**
   * The resource identifier for the {@code debit_card_svg} drawable
   */
  public static final int debit_card_svg;

  /**
   * The resource identifier for the {@code dock_continue_button_background} drawable
   */
  public static final int dock_continue_button_background;

  /**
   * The resource identifier for the {@code dock_continue_button_white_background} drawable
   */
  public static final int dock_continue_button_white_background;

  /**
   * The resource identifier for the {@code layer_list_rounded_select_assisted_button} drawable
   */
  public static final int layer_list_rounded_select_assisted_button;

  /**
   * The resource identifier for the {@code layer_list_rounded_vip_assisted_button} drawable
   */
  public static final int layer_list_rounded_vip_assisted_button;

  /**
   * The resource identifier for the {@code creditcard_svg} drawable
   */
  public static final int creditcard_svg;

  /**
   * The resource identifier for the {@code faq_rv_back_bottom} drawable
   */
  public static final int faq_rv_back_bottom;

  /**
   * The resource identifier for the {@code faq_rv_back_middle} drawable
   */
  public static final int faq_rv_back_middle;

  /**
   * The resource identifier for the {@code faq_rv_back_top} drawable
   */
  public static final int faq_rv_back_top;

  /**
   * The resource identifier for the {@code upgrade_plan_circle_selected} drawable
   */
  public static final int upgrade_plan_circle_selected;

  /**
   * The resource identifier for the {@code upgrade_plan_circle_unselected} drawable
   */
  public static final int upgrade_plan_circle_unselected;

  /**
   * The resource identifier for the {@code triangle_left_payments} drawable
   */
  public static final int triangle_left_payments;

  /**
   * The resource identifier for the {@code emi_svg} drawable
   */
  public static final int emi_svg;

  /**
   * The resource identifier for the {@code select_plan_border_unselected} drawable
   */
  public static final int select_plan_border_unselected;

  /**
   * The resource identifier for the {@code ripple_blue} drawable
   */
  public static final int ripple_blue = 2131233643;

  /**
   * The resource identifier for the {@code select_plan_border_selected} drawable
   */
  public static final int select_plan_border_selected;

  /**
   * The resource identifier for the {@code upgrade_plan_circle_unselected_off_white} drawable
   */
  public static final int upgrade_plan_circle_unselected_off_white;

  /**
   * The resource identifier for the {@code select_bg_with_gradient_border} drawable
   */
  public static final int select_bg_with_gradient_border;

  /**
   * The resource identifier for the {@code select_bg_with_gradient_alpha} drawable
   */
  public static final int select_bg_with_gradient_alpha;

  /**
   * The resource identifier for the {@code triangle_top_payments} drawable
   */
  public static final int triangle_top_payments;

  /**
   * The resource identifier for the {@code triangle_right_payments} drawable
   */
  public static final int triangle_right_payments;

  /**
   * The resource identifier for the {@code triangle_bottom_payments} drawable
   */
  public static final int triangle_bottom_payments;

  /**
   * The resource identifier for the {@code zalvara_live_card_blur_background} drawable
   */
  public static final int zalvara_live_card_blur_background = 2131233889;

  /**
   * The resource identifier for the {@code zalvara_banners_rounded_corner_background} drawable
   */
  public static final int zalvara_banners_rounded_corner_background = 2131233883;

  /**
   * The resource identifier for the {@code cta_ripple} drawable
   */
  public static final int cta_ripple = 2131231742;

  /**
   * The resource identifier for the {@code payment_page_select_banner} drawable
   */
  public static final int payment_page_select_banner;

  /**
   * The resource identifier for the {@code payment_page_vip_banner} drawable
   */
  public static final int payment_page_vip_banner;

  /**
   * The resource identifier for the {@code zalvara_live_rounded_corner_background} drawable
   */
  public static final int zalvara_live_rounded_corner_background = 2131233912;

  /**
   * The resource identifier for the {@code circular_social_media_background} drawable
   */
  public static final int circular_social_media_background = 2131231663;

  /**
   * The resource identifier for the {@code tooltip_clicked_state} drawable
   */
  public static final int tooltip_clicked_state = 2131234081;

  /**
   * The resource identifier for the {@code select_zalvara_logo_payment_plan_page} drawable
   */
  public static final int select_zalvara_logo_payment_plan_page = 2131233768;

  /**
   * The resource identifier for the {@code ic_vip_zalvara_card_phone} drawable
   */
  public static final int ic_vip_zalvara_card_phone = 2131233150;

  /**
   * The resource identifier for the {@code vip_zalvara_logo_payment_plan_card} drawable
   */
  public static final int vip_zalvara_logo_payment_plan_card = 2131234146;

  /**
   * The resource identifier for the {@code ic_tooltip_exclusive_selected} drawable
   */
  public static final int ic_tooltip_exclusive_selected = 2131233094;

  /**
   * The resource identifier for the {@code ic_select_zalvara_card_phone} drawable
   */
  public static final int ic_select_zalvara_card_phone = 2131232944;

  /**
   * The resource identifier for the {@code rounded_blue_background} drawable
   */
  public static final int rounded_blue_background = 2131233688;

  /**
   * The resource identifier for the {@code ic_tooltip_exclusive} drawable
   */
  public static final int ic_tooltip_exclusive = 2131233093;

  /**
   * The resource identifier for the {@code ic_lazy_pay_logo} drawable
   */
  public static final int ic_lazy_pay_logo = 2131232587;

  /**
   * The resource identifier for the {@code vip_card_duration_decoration_design} drawable
   */
  public static final int vip_card_duration_decoration_design = 2131234143;

  /**
   * The resource identifier for the {@code ic_select_plan_discount_tick} drawable
   */
  public static final int ic_select_plan_discount_tick = 2131232943;

  /**
   * The resource identifier for the {@code ic_close} drawable
   */
  public static final int ic_close = 2131232326;

  /**
   * The resource identifier for the {@code select_card_duration_decoration_design} drawable
   */
  public static final int select_card_duration_decoration_design = 2131233764;

  /**
   * The resource identifier for the {@code rounded_corner_grey_background} drawable
   */
  public static final int rounded_corner_grey_background = 2131233717;

  /**
   * The resource identifier for the {@code rounded_corner_green_background} drawable
   */
  public static final int rounded_corner_green_background = 2131233715;

  /**
   * The resource identifier for the {@code ic_select_zalvara_top_design} drawable
   */
  public static final int ic_select_zalvara_top_design = 2131232946;

  /**
   * The resource identifier for the {@code capsule_red_pink_pressed} drawable
   */
  public static final int capsule_red_pink_pressed = 2131231598;

  /**
   * The resource identifier for the {@code rounded_corner_red_background} drawable
   */
  public static final int rounded_corner_red_background = 2131233721;

  /**
   * The resource identifier for the {@code layer_list_ptp_golden_button} drawable
   */
  public static final int layer_list_ptp_golden_button = 2131233269;

  /**
   * The resource identifier for the {@code capsule_blue_disabled} drawable
   */
  public static final int capsule_blue_disabled = 2131231574;

  /**
   * The resource identifier for the {@code capsule_blue_pressed} drawable
   */
  public static final int capsule_blue_pressed = 2131231580;

  /**
   * The resource identifier for the {@code selector_down_arrow} drawable
   */
  public static final int selector_down_arrow = 2131233817;

  /**
   * The resource identifier for the {@code ic_arrow_right_gray_copy} drawable
   */
  public static final int ic_arrow_right_gray_copy = 2131232135;

  /**
   * The resource identifier for the {@code rounded_rectangle_indicator_consumption} drawable
   */
  public static final int rounded_rectangle_indicator_consumption = 2131233735;

  /**
   * The resource identifier for the {@code ic_phone_24dp_copy} drawable
   */
  public static final int ic_phone_24dp_copy = 2131232781;

  /**
   * The resource identifier for the {@code ic_tooltip} drawable
   */
  public static final int ic_tooltip = 2131233089;

  /**
   * The resource identifier for the {@code border_shape} drawable
   */
  public static final int border_shape = 2131231452;

  /**
   * The resource identifier for the {@code box_dark_grey} drawable
   */
  public static final int box_dark_grey = 2131231467;

  /**
   * The resource identifier for the {@code ic_ptp_with_timer_call} drawable
   */
  public static final int ic_ptp_with_timer_call = 2131232885;

  /**
   * The resource identifier for the {@code ic_tick} drawable
   */
  public static final int ic_tick = 2131233074;

  /**
   * The resource identifier for the {@code ic_crown} drawable
   */
  public static final int ic_crown = 2131232368;

  /**
   * The resource identifier for the {@code round_corner_bg_copy} drawable
   */
  public static final int round_corner_bg_copy = 2131233659;

  /**
   * The resource identifier for the {@code ic_no_upi_apps} drawable
   */
  public static final int ic_no_upi_apps = 2131232724;

  /**
   * The resource identifier for the {@code ic_plan_tag_top_right} drawable
   */
  public static final int ic_plan_tag_top_right = 2131232798;

  /**
   * The resource identifier for the {@code rounded_corner_blue_background} drawable
   */
  public static final int rounded_corner_blue_background = 2131233712;

  /**
   * The resource identifier for the {@code rounded_corner_crown_red_background} drawable
   */
  public static final int rounded_corner_crown_red_background = 2131233714;

  /**
   * The resource identifier for the {@code lightning_deal_apply_now_button_copy} drawable
   */
  public static final int lightning_deal_apply_now_button_copy = 2131233289;

  /**
   * The resource identifier for the {@code axis} drawable
   */
  public static final int axis = 2131231125;

  /**
   * The resource identifier for the {@code divider_upgrade_plan} drawable
   */
  public static final int divider_upgrade_plan = 2131231789;

  /**
   * The resource identifier for the {@code idbi} drawable
   */
  public static final int idbi = 2131233209;

  /**
   * The resource identifier for the {@code money_back_guarantee_icon_v2} drawable
   */
  public static final int money_back_guarantee_icon_v2 = 2131233397;

  /**
   * The resource identifier for the {@code drop_shadow_blue_radius_24dp_1} drawable
   */
  public static final int drop_shadow_blue_radius_24dp_1 = 2131231808;

  /**
   * The resource identifier for the {@code match_guarantee_card_background_v2} drawable
   */
  public static final int match_guarantee_card_background_v2 = 2131233327;

  /**
   * The resource identifier for the {@code ic_select_discount_divider} drawable
   */
  public static final int ic_select_discount_divider = 2131232942;

  /**
   * The resource identifier for the {@code drop_shadow_red_pink_radius_24dp} drawable
   */
  public static final int drop_shadow_red_pink_radius_24dp = 2131231813;

  /**
   * The resource identifier for the {@code circular_shape} drawable
   */
  public static final int circular_shape = 2131231661;

  /**
   * The resource identifier for the {@code ic_discount_applied_background} drawable
   */
  public static final int ic_discount_applied_background = 2131232399;

  /**
   * The resource identifier for the {@code lightning_deal_apply_now_button_ripple_copy} drawable
   */
  public static final int lightning_deal_apply_now_button_ripple_copy = 2131233291;

  /**
   * The resource identifier for the {@code thank_you_animation_circle} drawable
   */
  public static final int thank_you_animation_circle = 2131234052;

  /**
   * The resource identifier for the {@code ic_handpicked} drawable
   */
  public static final int ic_handpicked = 2131232518;

  /**
   * The resource identifier for the {@code capsule_red_pink_gradient} drawable
   */
  public static final int capsule_red_pink_gradient = 2131231597;

  /**
   * The resource identifier for the {@code grey_rect_border3} drawable
   */
  public static final int grey_rect_border3 = 2131232067;

  /**
   * The resource identifier for the {@code layer_list_round_purple_button} drawable
   */
  public static final int layer_list_round_purple_button = 2131233270;

  /**
   * The resource identifier for the {@code cta_ripple_black} drawable
   */
  public static final int cta_ripple_black = 2131231743;

  /**
   * The resource identifier for the {@code selector_capsule_blue} drawable
   */
  public static final int selector_capsule_blue = 2131233792;

  /**
   * The resource identifier for the {@code lightning_discount_copy} drawable
   */
  public static final int lightning_discount_copy = 2131233293;

  /**
   * The resource identifier for the {@code ic_privacy} drawable
   */
  public static final int ic_privacy = 2131232827;

  /**
   * The resource identifier for the {@code ripple_rounded_corner_copy} drawable
   */
  public static final int ripple_rounded_corner_copy = 2131233649;

  /**
   * The resource identifier for the {@code lazy_pay_right_tick} drawable
   */
  public static final int lazy_pay_right_tick = 2131233287;

  /**
   * The resource identifier for the {@code capsule_blue} drawable
   */
  public static final int capsule_blue = 2131231571;

  /**
   * The resource identifier for the {@code blue_button_disable_bg} drawable
   */
  public static final int blue_button_disable_bg = 2131231415;

  /**
   * The resource identifier for the {@code white_circle_background} drawable
   */
  public static final int white_circle_background = 2131234155;

  /**
   * The resource identifier for the {@code gst_dotted_line} drawable
   */
  public static final int gst_dotted_line = 2131232080;

  /**
   * The resource identifier for the {@code pnb} drawable
   */
  public static final int pnb = 2131233552;

  /**
   * The resource identifier for the {@code ic_upi_phonepe} drawable
   */
  public static final int ic_upi_phonepe = 2131233120;

  /**
   * The resource identifier for the {@code bottom_sheet_rounded_top_copy} drawable
   */
  public static final int bottom_sheet_rounded_top_copy = 2131231462;

  /**
   * The resource identifier for the {@code ic_or_divider_consumption} drawable
   */
  public static final int ic_or_divider_consumption = 2131232746;

  /**
   * The resource identifier for the {@code ic_feature_upgrade_screen} drawable
   */
  public static final int ic_feature_upgrade_screen = 2131232452;

  /**
   * The resource identifier for the {@code ic_upi_vpa_addition} drawable
   */
  public static final int ic_upi_vpa_addition = 2131233121;

  /**
   * The resource identifier for the {@code lightning_stars_left_copy} drawable
   */
  public static final int lightning_stars_left_copy = 2131233295;

  /**
   * The resource identifier for the {@code circular_red_border_background} drawable
   */
  public static final int circular_red_border_background = 2131231660;

  /**
   * The resource identifier for the {@code bank_list_text_shimmer_text_layout} drawable
   */
  public static final int bank_list_text_shimmer_text_layout = 2131231178;

  /**
   * The resource identifier for the {@code assisted_tab_layout_item_rounded_background_checked} drawable
   */
  public static final int assisted_tab_layout_item_rounded_background_checked = 2131231112;

  /**
   * The resource identifier for the {@code icici} drawable
   */
  public static final int icici = 2131233197;

  /**
   * The resource identifier for the {@code grey_rect_ripple_copy} drawable
   */
  public static final int grey_rect_ripple_copy = 2131232070;

  /**
   * The resource identifier for the {@code secured} drawable
   */
  public static final int secured = 2131233758;

  /**
   * The resource identifier for the {@code ic_view_plan_arrow} drawable
   */
  public static final int ic_view_plan_arrow = 2131233146;

  /**
   * The resource identifier for the {@code pp2_v2_mop_info_icon} drawable
   */
  public static final int pp2_v2_mop_info_icon = 2131233565;

  /**
   * The resource identifier for the {@code background_circular_grey} drawable
   */
  public static final int background_circular_grey = 2131231141;

  /**
   * The resource identifier for the {@code selector_discount_applied} drawable
   */
  public static final int selector_discount_applied = 2131233815;

  /**
   * The resource identifier for the {@code rounded_background_blue} drawable
   */
  public static final int rounded_background_blue = 2131233663;

  /**
   * The resource identifier for the {@code selector_select_premium_benefits} drawable
   */
  public static final int selector_select_premium_benefits = 2131233853;

  /**
   * The resource identifier for the {@code pp2_v2_bank_item_background_selected} drawable
   */
  public static final int pp2_v2_bank_item_background_selected;

  /**
   * The resource identifier for the {@code bank_list_shimmer_image_layout} drawable
   */
  public static final int bank_list_shimmer_image_layout = 2131231177;

  /**
   * The resource identifier for the {@code ic_grey_arrow_down} drawable
   */
  public static final int ic_grey_arrow_down = 2131232509;

  /**
   * The resource identifier for the {@code contextual_onboarding_crown_shadow} drawable
   */
  public static final int contextual_onboarding_crown_shadow = 2131231722;

  /**
   * The resource identifier for the {@code ic_chrome_consumption} drawable
   */
  public static final int ic_chrome_consumption = 2131232315;

  /**
   * The resource identifier for the {@code ic_unpressed_tooltip_match_guarantee} drawable
   */
  public static final int ic_unpressed_tooltip_match_guarantee = 2131233111;

  /**
   * The resource identifier for the {@code rounded_background_white_30_copy} drawable
   */
  public static final int rounded_background_white_30_copy = 2131233681;

  /**
   * The resource identifier for the {@code ic_payment_offer_subtext} drawable
   */
  public static final int ic_payment_offer_subtext = 2131232772;

  /**
   * The resource identifier for the {@code ic_bottom_tab_premium_selected} drawable
   */
  public static final int ic_bottom_tab_premium_selected = 2131232248;

  /**
   * The resource identifier for the {@code close} drawable
   */
  public static final int close = 2131231664;

  /**
   * The resource identifier for the {@code ic_ptp_timer_top_background} drawable
   */
  public static final int ic_ptp_timer_top_background = 2131232884;

  /**
   * The resource identifier for the {@code lightning_stars_right_copy} drawable
   */
  public static final int lightning_stars_right_copy = 2131233297;

  /**
   * The resource identifier for the {@code grey_rect_border2} drawable
   */
  public static final int grey_rect_border2 = 2131232066;

  /**
   * The resource identifier for the {@code layer_list_rounded_premium_button} drawable
   */
  public static final int layer_list_rounded_premium_button;

  /**
   * The resource identifier for the {@code pp2_v2_paytm_mop} drawable
   */
  public static final int pp2_v2_paytm_mop;

  /**
   * The resource identifier for the {@code ic_introduction} drawable
   */
  public static final int ic_introduction = 2131232567;

  /**
   * The resource identifier for the {@code selector_select_introdcustions} drawable
   */
  public static final int selector_select_introdcustions = 2131233852;

  /**
   * The resource identifier for the {@code rounded_background_white_copy} drawable
   */
  public static final int rounded_background_white_copy = 2131233684;

  /**
   * The resource identifier for the {@code ic_ptp_with_timer_discount_background} drawable
   */
  public static final int ic_ptp_with_timer_discount_background = 2131232887;

  /**
   * The resource identifier for the {@code ic_select_zalvara_logo} drawable
   */
  public static final int ic_select_zalvara_logo = 2131232945;

  /**
   * The resource identifier for the {@code apply_now_lightning_copy} drawable
   */
  public static final int apply_now_lightning_copy = 2131231092;

  /**
   * The resource identifier for the {@code assisted_tab_layout_rounded_background} drawable
   */
  public static final int assisted_tab_layout_rounded_background = 2131231113;

  /**
   * The resource identifier for the {@code borderbottom_white_backgroud} drawable
   */
  public static final int borderbottom_white_backgroud = 2131231453;

  /**
   * The resource identifier for the {@code circular_red_background} drawable
   */
  public static final int circular_red_background = 2131231659;

  /**
   * The resource identifier for the {@code circular_shape_blue} drawable
   */
  public static final int circular_shape_blue = 2131231662;

  /**
   * The resource identifier for the {@code contextual_bottom_sheet_background} drawable
   */
  public static final int contextual_bottom_sheet_background = 2131231719;

  /**
   * The resource identifier for the {@code contextual_bottom_sheet_gradient} drawable
   */
  public static final int contextual_bottom_sheet_gradient = 2131231720;

  /**
   * The resource identifier for the {@code contextual_onboarding_crown} drawable
   */
  public static final int contextual_onboarding_crown = 2131231721;

  /**
   * The resource identifier for the {@code cvv_svg} drawable
   */
  public static final int cvv_svg = 2131231754;

  /**
   * The resource identifier for the {@code draggable_bottom_sheet_top_icon} drawable
   */
  public static final int draggable_bottom_sheet_top_icon = 2131231800;

  /**
   * The resource identifier for the {@code exclusive_tooltip_clicked_state} drawable
   */
  public static final int exclusive_tooltip_clicked_state = 2131231828;

  /**
   * The resource identifier for the {@code hdfc} drawable
   */
  public static final int hdfc = 2131232081;

  /**
   * The resource identifier for the {@code ic_best_matches} drawable
   */
  public static final int ic_best_matches = 2131232184;

  /**
   * The resource identifier for the {@code ic_black_arrow_up} drawable
   */
  public static final int ic_black_arrow_up = 2131232199;

  /**
   * The resource identifier for the {@code ic_contextual_bottomsheet_messages} drawable
   */
  public static final int ic_contextual_bottomsheet_messages = 2131232350;

  /**
   * The resource identifier for the {@code ic_contextual_bottomsheet_phone} drawable
   */
  public static final int ic_contextual_bottomsheet_phone = 2131232351;

  /**
   * The resource identifier for the {@code ic_contextual_bottomsheet_video} drawable
   */
  public static final int ic_contextual_bottomsheet_video = 2131232352;

  /**
   * The resource identifier for the {@code ic_discount_background} drawable
   */
  public static final int ic_discount_background = 2131232400;

  /**
   * The resource identifier for the {@code ic_divider_plan} drawable
   */
  public static final int ic_divider_plan = 2131232407;

  /**
   * The resource identifier for the {@code ic_email_consumption} drawable
   */
  public static final int ic_email_consumption = 2131232432;

  /**
   * The resource identifier for the {@code ic_googlepay_upi} drawable
   */
  public static final int ic_googlepay_upi = 2131232497;

  /**
   * The resource identifier for the {@code ic_plan_tag_top_full_width} drawable
   */
  public static final int ic_plan_tag_top_full_width = 2131232797;

  /**
   * The resource identifier for the {@code ic_pp2_v2_bank_list_right_arrow} drawable
   */
  public static final int ic_pp2_v2_bank_list_right_arrow = 2131232804;

  /**
   * The resource identifier for the {@code ic_ptp_with_timer_digit_background} drawable
   */
  public static final int ic_ptp_with_timer_digit_background = 2131232886;

  /**
   * The resource identifier for the {@code ic_upgrade_match_guarantee} drawable
   */
  public static final int ic_upgrade_match_guarantee = 2131233117;

  /**
   * The resource identifier for the {@code ic_upi_bhim} drawable
   */
  public static final int ic_upi_bhim = 2131233119;

  /**
   * The resource identifier for the {@code ic_verified_profile} drawable
   */
  public static final int ic_verified_profile = 2131233131;

  /**
   * The resource identifier for the {@code ic_woman} drawable
   */
  public static final int ic_woman = 2131233179;

  /**
   * The resource identifier for the {@code layer_list_grey_secondary_button} drawable
   */
  public static final int layer_list_grey_secondary_button = 2131233265;

  /**
   * The resource identifier for the {@code layer_list_rounded_pink_button} drawable
   */
  public static final int layer_list_rounded_pink_button = 2131233274;

  /**
   * The resource identifier for the {@code mop_arrow_down} drawable
   */
  public static final int mop_arrow_down = 2131233398;

  /**
   * The resource identifier for the {@code payment_security_icon_v2} drawable
   */
  public static final int payment_security_icon_v2 = 2131233512;

  /**
   * The resource identifier for the {@code photo_album_cross} drawable
   */
  public static final int photo_album_cross = 2131233527;

  /**
   * The resource identifier for the {@code pp2_checkbox_v2} drawable
   */
  public static final int pp2_checkbox_v2 = 2131233555;

  /**
   * The resource identifier for the {@code pp2_checkbox_v2_checked} drawable
   */
  public static final int pp2_checkbox_v2_checked = 2131233556;

  /**
   * The resource identifier for the {@code pp2_checkbox_v2_unchecked} drawable
   */
  public static final int pp2_checkbox_v2_unchecked = 2131233557;

  /**
   * The resource identifier for the {@code pp2_v2_arrow_down} drawable
   */
  public static final int pp2_v2_arrow_down;

  /**
   * The resource identifier for the {@code pp2_v2_arrow_up} drawable
   */
  public static final int pp2_v2_arrow_up;

  /**
   * The resource identifier for the {@code pp2_v2_bank_item_background_unselected} drawable
   */
  public static final int pp2_v2_bank_item_background_unselected;

  /**
   * The resource identifier for the {@code pp2_v2_bank_list_item_background} drawable
   */
  public static final int pp2_v2_bank_list_item_background = 2131233562;

  /**
   * The resource identifier for the {@code pp2_v2_card_mop} drawable
   */
  public static final int pp2_v2_card_mop;

  /**
   * The resource identifier for the {@code pp2_v2_emi_mop} drawable
   */
  public static final int pp2_v2_emi_mop;

  /**
   * The resource identifier for the {@code pp2_v2_mop_info_text_background} drawable
   */
  public static final int pp2_v2_mop_info_text_background = 2131233566;

  /**
   * The resource identifier for the {@code pp2_v2_mop_warning_background} drawable
   */
  public static final int pp2_v2_mop_warning_background = 2131233567;

  /**
   * The resource identifier for the {@code pp2_v2_mop_warning_icon} drawable
   */
  public static final int pp2_v2_mop_warning_icon = 2131233568;

  /**
   * The resource identifier for the {@code pp2_v2_net_banking_mop} drawable
   */
  public static final int pp2_v2_net_banking_mop;

  /**
   * The resource identifier for the {@code pp2_v2_right_arrow} drawable
   */
  public static final int pp2_v2_right_arrow = 2131233571;

  /**
   * The resource identifier for the {@code pp2_v2_upi_app_others} drawable
   */
  public static final int pp2_v2_upi_app_others;

  /**
   * The resource identifier for the {@code pp2_v2_upi_apps_card_background} drawable
   */
  public static final int pp2_v2_upi_apps_card_background = 2131233573;

  /**
   * The resource identifier for the {@code pp2_v2_upi_apps_empty_case_icon} drawable
   */
  public static final int pp2_v2_upi_apps_empty_case_icon = 2131233574;

  /**
   * The resource identifier for the {@code pp2_v2_upi_intent_apps_logo_background} drawable
   */
  public static final int pp2_v2_upi_intent_apps_logo_background = 2131233575;

  /**
   * The resource identifier for the {@code pp2_v2_upi_mop} drawable
   */
  public static final int pp2_v2_upi_mop;

  /**
   * The resource identifier for the {@code pressed_tooltip} drawable
   */
  public static final int pressed_tooltip = 2131233584;

  /**
   * The resource identifier for the {@code pressed_tooltip_match_guarantee} drawable
   */
  public static final int pressed_tooltip_match_guarantee = 2131233585;

  /**
   * The resource identifier for the {@code sbi} drawable
   */
  public static final int sbi = 2131233743;

  /**
   * The resource identifier for the {@code selectable_item_blue_background} drawable
   */
  public static final int selectable_item_blue_background = 2131233769;

  /**
   * The resource identifier for the {@code selector_capsule_gold_button} drawable
   */
  public static final int selector_capsule_gold_button = 2131233803;

  /**
   * The resource identifier for the {@code selector_capsule_red_pink_gradient} drawable
   */
  public static final int selector_capsule_red_pink_gradient = 2131233810;

  /**
   * The resource identifier for the {@code selector_divider_upgrade_plan} drawable
   */
  public static final int selector_divider_upgrade_plan = 2131233816;

  /**
   * The resource identifier for the {@code selector_payment_offer_subtext} drawable
   */
  public static final int selector_payment_offer_subtext = 2131233839;

  /**
   * The resource identifier for the {@code selector_select_handpicked} drawable
   */
  public static final int selector_select_handpicked = 2131233851;

  /**
   * The resource identifier for the {@code selector_select_relationship} drawable
   */
  public static final int selector_select_relationship = 2131233854;

  /**
   * The resource identifier for the {@code selector_select_zalvara_logo} drawable
   */
  public static final int selector_select_zalvara_logo = 2131233855;

  /**
   * The resource identifier for the {@code svg_photo_album_cross} drawable
   */
  public static final int svg_photo_album_cross = 2131234030;

  /**
   * The resource identifier for the {@code tooltip_match_guarantee} drawable
   */
  public static final int tooltip_match_guarantee = 2131234084;

  /**
   * The resource identifier for the {@code top_arrow} drawable
   */
  public static final int top_arrow = 2131234086;

  static {
    // Every blank final declared above must be assigned exactly once in this block, or the class
    // fails to compile. The assignments are sorted by name, and the values rise in the same order.
    // No assignment reads another field, so reordering them has no effect.
    card_american_express_icon = 2131231604;
    card_maestro_icon = 2131231608;
    card_mastercard_icon = 2131231609;
    card_rupay_icon = 2131231610;
    card_visa_icon = 2131231614;
    creditcard_svg = 2131231724;
    debit_card_svg = 2131231762;
    dock_continue_button_background = 2131231790;
    dock_continue_button_white_background = 2131231791;
    emi_svg = 2131231819;
    faq_rv_back_bottom = 2131231926;
    faq_rv_back_middle = 2131231927;
    faq_rv_back_top = 2131231928;
    // layer_list_rounded_premium_button is declared far below the other layer_list fields but is
    // assigned here in name order. Its value sits just below
    // layer_list_rounded_select_assisted_button.
    layer_list_rounded_premium_button = 2131233275;
    layer_list_rounded_select_assisted_button = 2131233276;
    layer_list_rounded_vip_assisted_button = 2131233277;
    mop_closed_arrow = 2131233399;
    mop_opened_arrow = 2131233400;
    netbanking_svg = 2131233470;
    payment_page_select_banner = 2131233508;
    payment_page_vip_banner = 2131233509;
    paypal_svg = 2131233513;
    paytm_svg = 2131233517;
    // The pp2_v2 blank finals run from 2131233558 to 2131233576. Constant-initialized pp2_v2 ids
    // such as pp2_v2_bank_list_item_background (2131233562) fall in the gaps, so both kinds share
    // one range.
    pp2_v2_arrow_down = 2131233558;
    pp2_v2_arrow_up = 2131233559;
    // The selected and unselected bank item backgrounds are declared apart but hold adjacent
    // values, 2131233560 and 2131233561.
    pp2_v2_bank_item_background_selected = 2131233560;
    pp2_v2_bank_item_background_unselected = 2131233561;
    pp2_v2_card_mop = 2131233563;
    pp2_v2_emi_mop = 2131233564;
    pp2_v2_net_banking_mop = 2131233569;
    pp2_v2_paytm_mop = 2131233570;
    pp2_v2_upi_app_others = 2131233572;
    pp2_v2_upi_mop = 2131233576;
    select_bg_with_gradient_alpha = 2131233762;
    select_bg_with_gradient_border = 2131233763;
    // select_plan_border_selected is declared after ripple_blue, which has a constant initializer.
    // Its value comes only from this line.
    select_plan_border_selected = 2131233766;
    select_plan_border_unselected = 2131233767;
    triangle_bottom_payments = 2131234097;
    triangle_left_payments = 2131234099;
    triangle_right_payments = 2131234101;
    triangle_top_payments = 2131234103;
    upgrade_plan_circle_selected = 2131234125;
    upgrade_plan_circle_unselected = 2131234126;
    // upgrade_plan_circle_unselected_off_white follows upgrade_plan_circle_unselected by one, at
    // 2131234127 against 2131234126.
    upgrade_plan_circle_unselected_off_white = 2131234127;
    upi_svg = 2131234130;
  }
}
