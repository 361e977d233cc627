/*
 * Lists drawable resource IDs for the payment screens, as constants passed wherever Android
 * expects a drawable resource. Values rise strictly in declaration order, so no two names share an
 * ID.
 */
package app.payment.res;

public final class DrawableResources {
  /**
   * Selected and unselected backgrounds are separate drawables, 2131231226 and 2131231227, so a
   * view showing selection must swap the ID when its state changes.
   */
  public static final int zaltedor_bank_item_background_selected = 2131231226;

  public static final int zaltedor_bank_item_background_unselected = 2131231227;

  public static final int zaltedor_bank_list_item_background = 2131231228;

  public static final int zaltedor_bank_list_shimmer_image_layout = 2131231229;

  public static final int zaltedor_bank_list_text_shimmer_text_layout = 2131231230;

  public static final int zaltedor_bottom_shadow_gradient = 2131231250;

  /**
   * The five card network icons are consecutive, 2131231269 through 2131231273, yet each must be
   * referenced by name, since Android may assign different IDs on another build.
   */
  public static final int zaltedor_card_american_express_icon = 2131231269;

  public static final int zaltedor_card_maestro_icon = 2131231270;

  public static final int zaltedor_card_mastercard_icon = 2131231271;

  public static final int zaltedor_card_rupay_icon = 2131231272;

  public static final int zaltedor_card_visa_icon = 2131231273;

  public static final int zaltedor_contextual_bottom_sheet_background = 2131231275;

  public static final int zaltedor_discount_check_icon = 2131231277;

  public static final int zaltedor_draggable_bottom_sheet_top_icon = 2131231278;

  public static final int zaltedor_email_us_section_background = 2131231279;

  /**
   * Icon names with an ic_ prefix and a mop suffix sit beside plainer mop drawables such as
   * zaltedor_upi_mop at 2131231392; they are distinct IDs and not interchangeable.
   */
  public static final int zaltedor_ic_card_mop = 2131231304;

  public static final int zaltedor_ic_google_pay_upi = 2131231315;

  public static final int zaltedor_ic_net_banking_mop = 2131231324;

  public static final int zaltedor_ic_no_intent_app_found = 2131231327;

  /**
   * Down, right and up arrows are three separate drawables, 2131231331 to 2131231333, so changing
   * direction means setting a different ID.
   */
  public static final int zaltedor_ic_payment_arrow_down = 2131231331;

  public static final int zaltedor_ic_payment_arrow_right = 2131231332;

  public static final int zaltedor_ic_payment_arrow_up = 2131231333;

  public static final int zaltedor_ic_paypal_mop = 2131231334;

  public static final int zaltedor_ic_paytm_mop = 2131231335;

  public static final int zaltedor_ic_search_text_field = 2131231341;

  public static final int zaltedor_ic_upi_bhim = 2131231347;

  public static final int zaltedor_ic_upi_mop = 2131231348;

  public static final int zaltedor_ic_upi_phonepe = 2131231349;

  public static final int zaltedor_ic_upi_vpa_addition = 2131231350;

  public static final int zaltedor_mop_info_icon = 2131231358;

  public static final int zaltedor_mop_info_text_background = 2131231359;

  public static final int zaltedor_mop_warning_background = 2131231360;

  public static final int zaltedor_mop_warning_icon = 2131231361;

  public static final int zaltedor_net_banking_mop = 2131231362;

  /**
   * The bottom and top success designs come as a pair, 2131231367 and 2131231368, with bottom
   * declared first.
   */
  public static final int zaltedor_payment_success_bottom_design = 2131231367;

  public static final int zaltedor_payment_success_top_design = 2131231368;

  public static final int zaltedor_recharge_card_background = 2131231374;

  public static final int zaltedor_recharge_discount_background = 2131231375;

  public static final int zaltedor_recharge_grid_shimmer_card_item = 2131231376;

  public static final int zaltedor_recharge_tag_highlight_background = 2131231377;

  public static final int zaltedor_rounded_background_white = 2131231378;

  public static final int zaltedor_top_shadow_gradient = 2131231383;

  public static final int zaltedor_transaction_list_item_background = 2131231384;

  public static final int zaltedor_transactions_icon = 2131231385;

  public static final int zaltedor_transactions_shimmer_description_item = 2131231386;

  public static final int zaltedor_transactions_shimmer_heading_item = 2131231387;

  public static final int zaltedor_upi_app_others = 2131231389;

  public static final int zaltedor_upi_apps_card_background = 2131231390;

  public static final int zaltedor_upi_intent_apps_logo_background = 2131231391;

  /**
   * IdResources also declares zaltedor_upi_mop, with a different value, 2131362172; passing that
   * view ID where a drawable is expected would not load this image.
   */
  public static final int zaltedor_upi_mop = 2131231392;

  /**
   * The three wallet tab drawables, 2131231410 to 2131231412, follow a gap after 2131231392 and
   * are the highest IDs here.
   */
  public static final int zaltedor_wallet_tab_indicator = 2131231410;

  public static final int zaltedor_wallet_tab_layout_background = 2131231411;

  public static final int zaltedor_wallet_tab_top_design = 2131231412;
}
