package app.payment.res2;

/**
 * Layout ids mix constant initializers, which callers inline at compile time, with blank finals
 * assigned in the static block and read at run time. Only the constant ones can be switch case
 * labels. Changing a constant value leaves stale copies in callers that are not recompiled.
 */
public final class LayoutRes {
  /**
   * The resource identifier for the {@code activity_payments} layout
   */
  public static final int activity_payments;

  /**
   * The resource identifier for the {@code dots_indicator_container} layout
   */
  public static final int dots_indicator_container;

  /**
   * The resource identifier for the {@code layout_progress_dialog} layout
   */
  public static final int layout_progress_dialog;

  /**
   * The resource identifier for the {@code item_product_select_plan_row_discount} layout
   */
  public static final int item_product_select_plan_row_discount;

  /**
   * The resource identifier for the {@code item_product_select_plan_row} layout
   */
  public static final int item_product_select_plan_row;

  /**
   * The resource identifier for the {@code item_select_product_details_no_btn} layout
   */
  public static final int item_select_product_details_no_btn;

  /**
   * The resource identifier for the {@code item_upgrade_payment_banner_info} layout
   */
  public static final int item_upgrade_payment_banner_info;

  /**
   * The resource identifier for the {@code contextual_bottom_sheet_container} layout
   */
  public static final int contextual_bottom_sheet_container;

  /**
   * The resource identifier for the {@code match_guarantee_with_security_copy} layout
   */
  public static final int match_guarantee_with_security_copy = 2131560123;

  /**
   * The resource identifier for the {@code activity_thank_you_page} layout
   */
  public static final int activity_thank_you_page;

  /**
   * The resource identifier for the {@code layout_dialog_payments} layout
   */
  public static final int layout_dialog_payments;

  /**
   * The resource identifier for the {@code mop_card_content} layout
   */
  public static final int mop_card_content;

  /**
   * The resource identifier for the {@code mop_upi_content} layout
   */
  public static final int mop_upi_content;

  /**
   * The resource identifier for the {@code order_summary_selectable_item_copy} layout
   */
  public static final int order_summary_selectable_item_copy;

  /**
   * The resource identifier for the {@code dialog_progressbar} layout
   */
  public static final int dialog_progressbar;

  /**
   * The resource identifier for the {@code layout_upi_apps} layout
   */
  public static final int layout_upi_apps;

  /**
   * The resource identifier for the {@code layout_payment_products} layout
   */
  public static final int layout_payment_products;

  /**
   * The resource identifier for the {@code layout_payment_process_page} layout
   */
  public static final int layout_payment_process_page;

  /**
   * The resource identifier for the {@code thank_you_page_order_list_item} layout
   */
  public static final int thank_you_page_order_list_item;

  /**
   * The resource identifier for the {@code layout_upi_apps_v2} layout
   */
  public static final int layout_upi_apps_v2;

  /**
   * The resource identifier for the {@code upi_vpa_helper_list_item_view} layout
   */
  public static final int upi_vpa_helper_list_item_view;

  /**
   * The resource identifier for the {@code mop_heading_v2} layout
   */
  public static final int mop_heading_v2;

  /**
   * The resource identifier for the {@code item_product_select_plan_discount} layout
   */
  public static final int item_product_select_plan_discount;

  /**
   * The resource identifier for the {@code layout_payment_process_page_v2} layout
   */
  public static final int layout_payment_process_page_v2;

  /**
   * The resource identifier for the {@code item_payment_benefits} layout
   */
  public static final int item_payment_benefits;

  /**
   * The resource identifier for the {@code checkbox_auto_renewal2} layout
   */
  public static final int checkbox_auto_renewal2 = 2131558730;

  /**
   * The resource identifier for the {@code item_vip_product_details_no_btn} layout
   */
  public static final int item_vip_product_details_no_btn;

  /**
   * The resource identifier for the {@code item_continue_button_delegate} layout
   */
  public static final int item_continue_button_delegate;

  /**
   * The resource identifier for the {@code gst_card_layout_v2} layout
   */
  public static final int gst_card_layout_v2 = 2131559106;

  /**
   * The resource identifier for the {@code contextual_onboarding_payment_image_list} layout
   */
  public static final int contextual_onboarding_payment_image_list = 2131558755;

  /**
   * The resource identifier for the {@code bank_list_item} layout
   */
  public static final int bank_list_item;

  /**
   * The resource identifier for the {@code bank_list_bottom_sheet} layout
   */
  public static final int bank_list_bottom_sheet;

  /**
   * The resource identifier for the {@code layout_payment_redirection_bottom_sheet} layout
   */
  public static final int layout_payment_redirection_bottom_sheet;

  /**
   * The resource identifier for the {@code row_payment_faq} layout
   */
  public static final int row_payment_faq;

  /**
   * The resource identifier for the {@code mop_card_content_v2} layout
   */
  public static final int mop_card_content_v2;

  /**
   * The resource identifier for the {@code new_ptp_cancel_order_dialog_copy} layout
   */
  public static final int new_ptp_cancel_order_dialog_copy = 2131560318;

  /**
   * The resource identifier for the {@code mop_upi_content_v2} layout
   */
  public static final int mop_upi_content_v2;

  /**
   * The resource identifier for the {@code mop_netbanking_content} layout
   */
  public static final int mop_netbanking_content;

  /**
   * The resource identifier for the {@code order_summary_cart_copy} layout
   */
  public static final int order_summary_cart_copy;

  /**
   * The resource identifier for the {@code item_product_select_plan} layout
   */
  public static final int item_product_select_plan;

  /**
   * The resource identifier for the {@code contextual_onboarding_payment_bottomsheet_no_connects} layout
   */
  public static final int contextual_onboarding_payment_bottomsheet_no_connects;

  /**
   * The resource identifier for the {@code loading_scene} layout
   */
  public static final int loading_scene;

  /**
   * The resource identifier for the {@code layout_ptp_with_timer_entry} layout
   */
  public static final int layout_ptp_with_timer_entry;

  /**
   * The resource identifier for the {@code pp2_v2_mop_info_layout} layout
   */
  public static final int pp2_v2_mop_info_layout = 2131560387;

  /**
   * The resource identifier for the {@code layout_ptp_with_timer_cancel_dialog} layout
   */
  public static final int layout_ptp_with_timer_cancel_dialog;

  /**
   * The resource identifier for the {@code layout_consumption_page} layout
   */
  public static final int layout_consumption_page;

  /**
   * The resource identifier for the {@code order_summary_basic_item_copy} layout
   */
  public static final int order_summary_basic_item_copy;

  /**
   * The resource identifier for the {@code mop_emi_content_v2} layout
   */
  public static final int mop_emi_content_v2;

  /**
   * The resource identifier for the {@code product_indicator} layout
   */
  public static final int product_indicator;

  /**
   * The resource identifier for the {@code fragment_thank_you_page} layout
   */
  public static final int fragment_thank_you_page;

  /**
   * The resource identifier for the {@code gst_card_layout} layout
   */
  public static final int gst_card_layout = 2131559105;

  /**
   * The resource identifier for the {@code layout_ptp_with_timer} layout
   */
  public static final int layout_ptp_with_timer;

  /**
   * The resource identifier for the {@code mop_lazypay_content} layout
   */
  public static final int mop_lazypay_content = 2131560257;

  /**
   * The resource identifier for the {@code layout_upi_app} layout
   */
  public static final int layout_upi_app;

  /**
   * The resource identifier for the {@code layout_payment_product_details} layout
   */
  public static final int layout_payment_product_details;

  /**
   * The resource identifier for the {@code bank_list_shimmer_layout} layout
   */
  public static final int bank_list_shimmer_layout = 2131558594;

  /**
   * The resource identifier for the {@code lightning_deals_dialog_copy} layout
   */
  public static final int lightning_deals_dialog_copy;

  /**
   * The resource identifier for the {@code mop_heading} layout
   */
  public static final int mop_heading;

  /**
   * The resource identifier for the {@code pp2_v2_bank_list_shimmer_item_layout} layout
   */
  public static final int pp2_v2_bank_list_shimmer_item_layout = 2131560386;

  /**
   * The resource identifier for the {@code layout_webview_payment_processor} layout
   */
  public static final int layout_webview_payment_processor = 2131559978;

  /**
   * The resource identifier for the {@code layout_confirm_upi_mandate_vpa} layout
   */
  public static final int layout_confirm_upi_mandate_vpa;

  /**
   * The resource identifier for the {@code layout_consumption_bottom_sheet} layout
   */
  public static final int layout_consumption_bottom_sheet;

  /**
   * The resource identifier for the {@code match_guarantee_with_security_v2} layout
   */
  public static final int match_guarantee_with_security_v2 = 2131560125;

  /**
   * The resource identifier for the {@code pp2_v2_bank_list_item_layout} layout
   */
  public static final int pp2_v2_bank_list_item_layout;

  /**
   * The resource identifier for the {@code pp2_v2_popular_upi_apps_list_view_layout} layout
   */
  public static final int pp2_v2_popular_upi_apps_list_view_layout = 2131560389;

  /**
   * The resource identifier for the {@code pp2_v2_mop_warning_layout} layout
   */
  public static final int pp2_v2_mop_warning_layout = 2131560388;

  /**
   * The resource identifier for the {@code mop_paytm_content_v2} layout
   */
  public static final int mop_paytm_content_v2;

  /**
   * The resource identifier for the {@code layout_tooltip_benifits} layout
   */
  public static final int layout_tooltip_benifits;

  /**
   * The resource identifier for the {@code item_match_guarantee} layout
   */
  public static final int item_match_guarantee;

  /**
   * The resource identifier for the {@code mop_netbanking_content_v2} layout
   */
  public static final int mop_netbanking_content_v2;

  /**
   * The resource identifier for the {@code contextual_onboarding_payment_bottomsheet_connects_sent} layout
   */
  public static final int contextual_onboarding_payment_bottomsheet_connects_sent;

  /**
   * The resource identifier for the {@code mop_paypal_content} layout
   */
  public static final int mop_paypal_content;

  /**
   * The resource identifier for the {@code activity_thank_you_page_case_b} layout
   */
  public static final int activity_thank_you_page_case_b;

  /**
   * The resource identifier for the {@code item_final_tally} layout
   */
  public static final int item_final_tally = 2131559150;

  /**
   * The resource identifier for the {@code item_payment_featured_benefits} layout
   */
  public static final int item_payment_featured_benefits;

  /**
   * The resource identifier for the {@code item_products} layout
   */
  public static final int item_products;

  /**
   * The resource identifier for the {@code mop_paytm_content} layout
   */
  public static final int mop_paytm_content;

  /**
   * The resource identifier for the {@code checkbox_auto_renewal} layout
   */
  public static final int checkbox_auto_renewal = 2131558729;

  /**
   * The resource identifier for the {@code layout_tip_image_text_payments} layout
   */
  public static final int layout_tip_image_text_payments;

  /**
   * The resource identifier for the {@code dialog_auto_renew_opt_out} layout
   */
  public static final int dialog_auto_renew_opt_out;

  /**
   * The resource identifier for the {@code item_payment_product_faq} layout
   */
  public static final int item_payment_product_faq;

  /**
   * The resource identifier for the {@code item_entry} layout
   */
  public static final int item_entry = 2131559149;

  /**
   * The resource identifier for the {@code contextual_onboarding_payment_bottomsheet_features} layout
   */
  public static final int contextual_onboarding_payment_bottomsheet_features = 2131558753;

  /**
   * The resource identifier for the {@code layout_ptp_with_timer_discount_entry} layout
   */
  public static final int layout_ptp_with_timer_discount_entry;

  /**
   * The resource identifier for the {@code layout_upi_app_item_v2} layout
   */
  public static final int layout_upi_app_item_v2;

  /**
   * The resource identifier for the {@code mop_emi_content} layout
   */
  public static final int mop_emi_content;

  /**
   * The resource identifier for the {@code card_mop_content2} layout
   */
  public static final int card_mop_content2 = 2131558721;

  /**
   * The resource identifier for the {@code item_product_details_no_btn} layout
   */
  public static final int item_product_details_no_btn;

  /**
   * The resource identifier for the {@code pp2_v2_upi_intent_app_item_layout} layout
   */
  public static final int pp2_v2_upi_intent_app_item_layout = 2131560390;

  static {
    // Each blank final declared above must be assigned exactly once in this block, or compilation
    // fails. The lines are sorted by name, with values rising alongside. None depends on another,
    // so their order does not matter.
    activity_payments = 2131558513;
    activity_thank_you_page = 2131558556;
    activity_thank_you_page_case_b = 2131558557;
    bank_list_bottom_sheet = 2131558592;
    bank_list_item = 2131558593;
    contextual_bottom_sheet_container = 2131558751;
    contextual_onboarding_payment_bottomsheet_connects_sent = 2131558752;
    contextual_onboarding_payment_bottomsheet_no_connects = 2131558754;
    dialog_auto_renew_opt_out = 2131558784;
    dialog_progressbar = 2131558797;
    dots_indicator_container = 2131558813;
    fragment_thank_you_page = 2131559018;
    item_continue_button_delegate = 2131559147;
    item_match_guarantee = 2131559157;
    item_payment_benefits = 2131559163;
    item_payment_featured_benefits = 2131559164;
    item_payment_product_faq = 2131559165;
    item_product_details_no_btn = 2131559173;
    item_product_select_plan = 2131559174;
    item_product_select_plan_discount = 2131559175;
    item_product_select_plan_row = 2131559176;
    item_product_select_plan_row_discount = 2131559177;
    item_products = 2131559178;
    item_select_product_details_no_btn = 2131559190;
    item_upgrade_payment_banner_info = 2131559199;
    item_vip_product_details_no_btn = 2131559200;
    layout_confirm_upi_mandate_vpa = 2131559291;
    layout_consumption_bottom_sheet = 2131559300;
    layout_consumption_page = 2131559301;
    layout_dialog_payments = 2131559440;
    // layout_payment_process_page and its _v2 variant hold adjacent values, 2131559765 and
    // 2131559766. layout_payment_product_details and layout_payment_products follow at 2131559767
    // and 2131559768.
    layout_payment_process_page = 2131559765;
    layout_payment_process_page_v2 = 2131559766;
    layout_payment_product_details = 2131559767;
    layout_payment_products = 2131559768;
    layout_payment_redirection_bottom_sheet = 2131559769;
    layout_progress_dialog = 2131559866;
    layout_ptp_with_timer = 2131559867;
    layout_ptp_with_timer_cancel_dialog = 2131559868;
    layout_ptp_with_timer_discount_entry = 2131559869;
    layout_ptp_with_timer_entry = 2131559870;
    layout_tip_image_text_payments = 2131559946;
    layout_tooltip_benifits = 2131559949;
    layout_upi_app = 2131559959;
    layout_upi_app_item_v2 = 2131559960;
    layout_upi_apps = 2131559961;
    layout_upi_apps_v2 = 2131559962;
    lightning_deals_dialog_copy = 2131559990;
    loading_scene = 2131560115;
    // The mop_ entries here run from 2131560251 to 2131560264. mop_lazypay_content (2131560257)
    // has a constant initializer at its declaration and fills the gap between mop_heading_v2 and
    // mop_netbanking_content.
    mop_card_content = 2131560251;
    mop_card_content_v2 = 2131560252;
    mop_emi_content = 2131560253;
    mop_emi_content_v2 = 2131560254;
    mop_heading = 2131560255;
    mop_heading_v2 = 2131560256;
    mop_netbanking_content = 2131560258;
    mop_netbanking_content_v2 = 2131560259;
    mop_paypal_content = 2131560260;
    mop_paytm_content = 2131560261;
    mop_paytm_content_v2 = 2131560262;
    mop_upi_content = 2131560263;
    mop_upi_content_v2 = 2131560264;
    // order_summary_selectable_item_copy is 2131560348, not 2131560347. No field shown here holds
    // the skipped value.
    order_summary_basic_item_copy = 2131560345;
    order_summary_cart_copy = 2131560346;
    order_summary_selectable_item_copy = 2131560348;
    // pp2_v2_bank_list_item_layout is the only pp2_v2 layout set here. Its neighbours, 2131560386
    // through 2131560390, are constant-initialized at their declarations.
    pp2_v2_bank_list_item_layout = 2131560385;
    product_indicator = 2131560415;
    row_payment_faq = 2131560494;
    thank_you_page_order_list_item = 2131560632;
    upi_vpa_helper_list_item_view = 2131560651;
  }
}
