/*
 * Gives each payment layout a named int resource id. These are compile-time constants, so Java
 * inlines each value into the classes that read it, and those classes keep the old value until
 * they are recompiled.
 */
package app.payment.res;

/**
 * Values here interleave with SessionChatLayoutIds in one numeric run, such as 2131558596 here and
 * 2131558595 there, yet no value appears in both classes, so a layout id from one never equals one
 * from the other.
 */
public final class PaymentLayoutIds {
    /**
     * Values rise in declaration order and follow the names in character order:
     * zaltedor_activity_wallet_and_payments at 2131558596 sorts before
     * zaltedor_bank_list_bottom_sheet at 2131558598.
     */
    public static final int zaltedor_activity_wallet_and_payments = 2131558596;
    public static final int zaltedor_bank_list_bottom_sheet = 2131558598;
    public static final int zaltedor_bank_list_item = 2131558599;
    public static final int zaltedor_bank_list_item_layout = 2131558600;
    public static final int zaltedor_bank_list_shimmer_layout = 2131558601;
    public static final int zaltedor_discount_card_container_layout = 2131558606;
    public static final int zaltedor_fragment_payments = 2131558611;
    public static final int zaltedor_fragment_recharge = 2131558612;
    public static final int zaltedor_fragment_transactions = 2131558614;
    public static final int zaltedor_fragment_wallet = 2131558616;
    public static final int zaltedor_layout_progress_dialog = 2131558625;
    public static final int zaltedor_layout_upi_app_item = 2131558632;
    public static final int zaltedor_layout_upi_apps = 2131558633;
    public static final int zaltedor_list_item_delegate_loader = 2131558637;
    /**
     * The eight zaltedor_mop_ layouts take consecutive values 2131558638 to 2131558645, card
     * through warning.
     */
    public static final int zaltedor_mop_card_content = 2131558638;
    public static final int zaltedor_mop_heading = 2131558639;
    public static final int zaltedor_mop_info_layout = 2131558640;
    public static final int zaltedor_mop_netbanking_content = 2131558641;
    public static final int zaltedor_mop_paypal_content = 2131558642;
    public static final int zaltedor_mop_paytm_content = 2131558643;
    public static final int zaltedor_mop_upi_content = 2131558644;
    public static final int zaltedor_mop_warning_layout = 2131558645;
    public static final int zaltedor_no_transactions_state_layout = 2131558647;
    public static final int zaltedor_payment_page_gst_card_layout = 2131558648;
    public static final int zaltedor_payment_success_layout = 2131558649;
    public static final int zaltedor_payment_toolbar_widget = 2131558650;
    public static final int zaltedor_popular_upi_apps_list_view_layout = 2131558651;
    public static final int zaltedor_pp2_v2_bank_list_shimmer_item_layout = 2131558652;
    public static final int zaltedor_recharge_grid_item_layout = 2131558654;
    public static final int zaltedor_recharge_grid_shimmer_item_layout = 2131558655;
    public static final int zaltedor_recharge_grid_shimmer_layout = 2131558656;
    public static final int zaltedor_recharge_limited_offer_layout = 2131558657;
    /**
     * transaction_list sorts before transactions_list because the underscore sorts before s,
     * giving 2131558671 then 2131558672.
     */
    public static final int zaltedor_transaction_list_item_layout = 2131558671;
    public static final int zaltedor_transactions_list_shimmer_item_layout = 2131558672;
    public static final int zaltedor_transactions_list_shimmer_layout = 2131558673;
    public static final int zaltedor_upi_intent_app_item_layout = 2131558674;
    public static final int zaltedor_upi_vpa_helper_list_item_view = 2131558675;
}
