/*
 * Declares a holder class made only of public static final int fields, one per view id, with no
 * methods, no instance state and no required call order. Each field is a compile-time constant, so
 * code that reads one gets the literal value copied in when it is compiled, not looked up here at
 * run time. Many names are near-duplicates in different spellings, but they carry different
 * values, so the exact name picked decides which view is meant.
 */
package app.payment.res2;

/*
 * Resource ids of views.
 */
public final class ViewIds {

    /**
     * Each field is a primitive static final initialised with a literal, which Java treats as a
     * compile-time constant. Dependent classes embed the number itself, so changing a value here
     * only reaches callers that are recompiled against this class. Such constants can also serve
     * as switch case labels. Two labels in one switch with the same value would not compile. The
     * class declares no constructor, so Java supplies a public no-argument one, but an instance
     * would hold nothing because every field is static.
     */
    public static final int apply_now_linear_layout = 2131362064;
    /**
     * The declaration order does not follow numeric order. This value is one below the field
     * declared just above it. Don't assume the list is sorted by value when adding or searching
     * for an id.
     */
    public static final int apply_now_button_text_view = 2131362063;
    public static final int limitedTimeOfferImageView = 2131364942;
    public static final int iv_all_premium_benefits = 2131364537;
    public static final int tv_handpicked_matches = 2131367229;
    public static final int tv_relationships_advisor = 2131367432;
    public static final int view_all_plans = 2131367995;
    /**
     * rv_select_plans, rv_plans and rv_vip_plans hold three different values. They also differ
     * from selectPlansListRecyclerView, so each name points at its own view.
     */
    public static final int rv_select_plans = 2131366053;
    public static final int view_divider_upgrade_plan = 2131368018;
    public static final int cl_select_plan = 2131362796;
    public static final int cv_select_plan = 2131363050;
    public static final int ll_info = 2131365066;
    public static final int view_rv_supporter = 2131368054;
    /**
     * heading_text_view is a different constant from headingTextView, heading, tv_heading and
     * tvHeading. The values are 2131363981, 2131363977, 2131363975, 2131367235 and 2131366850.
     * Matching the spelling exactly matters, since a near-miss name still compiles and yields
     * another id.
     */
    public static final int heading_text_view = 2131363981;
    /**
     * The auto-renew ids in this cluster run from 2131362093 to 2131362097, with the checkbox2
     * fields declared further down filling 2131362094 and 2131362095. They are still independent
     * constants, so no id should be computed by adding an offset to another.
     * upi_intent_auto_renew_checkbox, declared later, is separate again.
     */
    public static final int auto_renew_text_view = 2131362097;
    public static final int auto_renew_checkbox = 2131362093;
    public static final int auto_renew_checkbox_linear_layout = 2131362096;
    public static final int tv_heading = 2131367235;
    public static final int tv_sub_heading = 2131367508;
    public static final int cl_plans_details = 2131362788;
    public static final int tv_plan_amount = 2131367388;
    public static final int tv_plan_duration = 2131367389;
    public static final int tv_total_amount = 2131367556;
    public static final int tv_total_amount_text = 2131367557;
    public static final int tv_total_amount_value = 2131367558;
    /**
     * expandable_layout is a single id, so any code that finds its view by this value gets one
     * view per layout it searches.
     */
    public static final int expandable_layout = 2131363474;
    public static final int auto_renew_checkbox2 = 2131362094;
    public static final int tv_renew_text = 2131367436;
    public static final int auto_renew_checkbox2_group = 2131362095;
    public static final int spacer_assisted_plans = 2131366333;
    public static final int btn_enable_auto_renew = 2131362385;
    public static final int tv_header = 2131367231;
    /**
     * contemt1, contemt2 and contemt3 happen to hold consecutive values, 2131362903 to 2131362905.
     * Nothing in the class ties one to another. Refer to each by name rather than writing contemt1
     * + 1.
     */
    public static final int contemt1 = 2131362903;
    public static final int contemt2 = 2131362904;
    public static final int contemt3 = 2131362905;
    /**
     * container_count (2131362899) and container (2131362897) differ by two. Despite the shared
     * prefix they name separate ids.
     */
    public static final int container_count = 2131362899;
    public static final int tv_count = 2131367121;
    public static final int assisted_tab_constraint_layout = 2131362072;
    /**
     * webView is 2131368114 and web_view is 2131368115. The two spellings are distinct constants
     * one apart, so swapping them silently points at a different view.
     */
    public static final int webView = 2131368114;
    public static final int cl_plan_feature = 2131362787;
    public static final int btn_upgrade_continue = 2131362479;
    /**
     * The six ll_ and rb_ pairs that follow match only by suffix. Their values share no numeric
     * relation, for example 2131365058 against 2131365784 for this first pair. The partner of one
     * member can only be reached by name.
     */
    public static final int ll_hdfc = 2131365058;
    public static final int rb_hdfc = 2131365784;
    public static final int ll_axis = 2131365027;
    public static final int rb_axis = 2131365779;
    public static final int ll_sbi = 2131365103;
    public static final int rb_sbi = 2131365791;
    public static final int ll_icici = 2131365062;
    public static final int rb_icici = 2131365785;
    public static final int ll_idbi = 2131365063;
    public static final int rb_idbi = 2131365786;
    public static final int ll_pnb = 2131365092;
    public static final int rb_pnb = 2131365789;
    /**
     * auto_complete_text_view sits numerically just below the auto-renew group (2131362092 against
     * 2131362093). This is only adjacency of values and implies no link between the views.
     */
    public static final int auto_complete_text_view = 2131362092;
    /**
     * yesCancelButton (2131368148) and yesCancelOrderButton (2131368149) are adjacent but
     * distinct. Each must be used where its own view is meant.
     */
    public static final int yesCancelButton = 2131368148;
    public static final int discount_background = 2131363115;
    public static final int bg_rect = 2131362162;
    public static final int extra_discount_text_view = 2131363494;
    public static final int toolbar_thank_you_fragment = 2131366713;
    public static final int tv_stil_need_help = 2131367506;
    public static final int tv_help_description = 2131367240;
    /**
     * The three camelCase total-amount ids here, 2131366751 to 2131366753, are separate from
     * total_amount_text_view (2131366754) in the tail block. They are also separate from
     * tv_total_amount, tv_total_amount_text and tv_total_amount_value (2131367556 to 2131367558).
     */
    public static final int totalAmountDivider = 2131366751;
    public static final int totalAmountTextView = 2131366752;
    public static final int totalAmountValueTextView = 2131366753;
    public static final int iv_close = 2131364570;
    public static final int rv_benefits = 2131366022;
    public static final int rv_vip_plans = 2131366064;
    public static final int content_layout = 2131362913;
    public static final int countryNameTextView = 2131362935;
    public static final int bookFreeConsultationButton = 2131362195;
    public static final int fabCollapse = 2131363495;
    public static final int llContent = 2131365010;
    public static final int profile_pic_container = 2131365678;
    public static final int divider = 2131363126;
    public static final int needMoreHelpGroup = 2131365369;
    public static final int noIStayButton = 2131365398;
    /**
     * total_text_view and total_value_text_view (2131366759, 2131366760) form another pair apart
     * from the total-amount ids above. sub_total_text_view and sub_total_value_text_view, declared
     * later, carry unrelated values again.
     */
    public static final int total_text_view = 2131366759;
    public static final int total_value_text_view = 2131366760;
    public static final int txt_change_your_mind = 2131367683;
    public static final int iDidNotPlacedThisOrderRB = 2131364056;
    public static final int iChangedMyMindRB = 2131364055;
    public static final int newPTPPageRadioGroup = 2131365382;
    public static final int ptpWithTimerParent = 2131365709;
    public static final int frame_layout_tag = 2131363640;
    public static final int cancelOrderTextView = 2131362551;
    public static final int moreInfoTextView = 2131365311;
    public static final int shape_id = 2131366179;
    public static final int agreementLazyPayTextView = 2131362009;
    public static final int lazy_pay_eligibility_loader = 2131364902;
    /**
     * orderSummaryRecyclerView (2131365491) and orderSummaryTextView (2131365492) are adjacent
     * values with different suffixes. Using one where the other is meant would still compile.
     */
    public static final int orderSummaryRecyclerView = 2131365491;
    public static final int thank_you_fragment_parent = 2131366650;
    public static final int btnViewPlans = 2131362344;
    public static final int tvTotalPayableLazyPay = 2131366979;
    public static final int btnProceedToPay = 2131362299;
    public static final int pb_button = 2131365563;
    public static final int fl_continue = 2131363571;
    public static final int tv_app_name = 2131367025;
    /**
     * tv_no_upi_apps_found_oops is 2131367337, while tv_no_upi_apps_found, declared much later, is
     * 2131367336. The two are one apart and easy to confuse.
     */
    public static final int tv_no_upi_apps_found_oops = 2131367337;
    public static final int tv_sub_heading_price = 2131367509;
    public static final int tvSubHeading = 2131366956;
    public static final int tvFaqHeader = 2131366838;
    public static final int tvFaqDesc = 2131366837;
    public static final int tvIp = 2131366869;
    public static final int tvTotalPayablePaytm = 2131366980;
    public static final int rv_fqas = 2131366031;
    public static final int cv_intent_flow_container = 2131363037;
    public static final int installed_upi_apps = 2131364400;
    public static final int cv_faqs = 2131363034;
    public static final int cv_plans_details = 2131363041;
    public static final int upi_vpa_heading_linear_layout = 2131367888;
    public static final int upi_intent_auto_renew_checkbox = 2131367881;
    /**
     * app_intent_1 to app_intent_4 hold consecutive values from 2131362054 to 2131362057. They are
     * still four independent constants. Code that loops over them should list the names rather
     * than add an index to the first.
     */
    public static final int app_intent_1 = 2131362054;
    public static final int app_intent_2 = 2131362055;
    public static final int app_intent_3 = 2131362056;
    public static final int app_intent_4 = 2131362057;
    public static final int tv_vpa = 2131367605;
    public static final int tl_vpa = 2131366700;
    /**
     * et_vpa (2131363394) and upi_vpa_edit_text (2131367887) are separate ids. The same holds for
     * tv_vpa and tl_vpa against the upi_vpa_* fields in the tail block.
     */
    public static final int et_vpa = 2131363394;
    public static final int tv_another_payment = 2131367021;
    public static final int tv_sticker = 2131367505;
    public static final int iv_arrow = 2131364540;
    public static final int iv_logo = 2131364611;
    public static final int tv_title = 2131367540;
    public static final int tv_description = 2131367143;
    public static final int textView_match_guarantee_promise = 2131366580;
    public static final int textView_matches_description_guarantee = 2131366581;
    public static final int imageView_match_guarantee_tooltip = 2131364185;
    public static final int tv_pay_using_paypal = 2131367367;
    public static final int iv_secured = 2131364666;
    public static final int btn_proceed = 2131362429;
    public static final int tv_total_payable_amount = 2131367562;
    public static final int fragment_container = 2131363625;
    /**
     * btn_continue, continue_button, continueButton and continue_button_layout are four different
     * values: 2131362374, 2131362917, 2131362915 and 2131362918.
     */
    public static final int btn_continue = 2131362374;
    public static final int btn_next = 2131362415;
    /**
     * iv_pic_1 to iv_pic_3 run from 2131364636 to 2131364638. As with the other numbered groups,
     * the sequence is an observation about these literals, not a rule the class enforces.
     */
    public static final int iv_pic_1 = 2131364636;
    public static final int iv_pic_2 = 2131364637;
    public static final int iv_pic_3 = 2131364638;
    public static final int rv_product_details = 2131366046;
    public static final int cart_contents = 2131362627;
    public static final int callAdvisorImageView = 2131362531;
    public static final int skipTextView = 2131366302;
    public static final int handPickedImageView = 2131363961;
    public static final int dedicatedAdvisorImageView = 2131363069;
    public static final int premiumBenefitsImageView = 2131365646;
    public static final int planDurationTextView = 2131365627;
    public static final int perMonthAmountTextView = 2131365574;
    public static final int planPriceTextView = 2131365628;
    public static final int animation_view = 2131362039;
    public static final int phone_pe_logo_image_view = 2131365583;
    /**
     * The *_mop ids here are scattered in value, from 2131362946 for credit_card_mop to 2131367885
     * for upi_mop. mop_container, mop_warning and mop_content_divider sit between them
     * numerically. Two more *_mop ids appear in the tail block.
     */
    public static final int credit_card_mop = 2131362946;
    public static final int debit_card_mop = 2131363062;
    public static final int paytm_mop = 2131365555;
    public static final int mop_container = 2131365300;
    public static final int upi_mop = 2131367885;
    public static final int netbanking_mop = 2131365377;
    public static final int emi_mop = 2131363258;
    public static final int mop_warning = 2131365307;
    public static final int mop_content_divider = 2131365301;
    public static final int shimmer_bank_image = 2131366190;
    public static final int axis_bank_layout = 2131362111;
    public static final int bank_name_text_view = 2131362138;
    public static final int bank_logo_image_view = 2131362135;
    public static final int bank_icon_constraint_layout = 2131362128;
    public static final int sbi_bank_layout = 2131366075;
    public static final int bank_list_shimmer_layout = 2131362134;
    public static final int bank_name_shimmer_view = 2131362137;
    public static final int border_view = 2131362203;
    public static final int expiry_layout = 2131363491;
    public static final int cvv_layout = 2131363052;
    /**
     * expiry_edit_text (2131363490), et_expiry (2131363361) and expiry_layout (2131363491) are
     * three distinct ids. The same goes for the card number and cvv pairs, such as et_cvv against
     * cvv_edit_text.
     */
    public static final int expiry_edit_text = 2131363490;
    public static final int mop_info_constraint_layout = 2131365303;
    public static final int img_static_tez = 2131364329;
    public static final int img_static_bhim = 2131364327;
    public static final int img_static_phone_pe = 2131364328;
    public static final int lightning_constraint_layout = 2131364937;
    public static final int matches_guarantee_container = 2131365202;
    /**
     * lav_icon is 2131364730 and lav_main is 2131364731. They are adjacent but not
     * interchangeable.
     */
    public static final int lav_icon = 2131364730;
    public static final int lightning_discount_text = 2131364940;
    public static final int lightning_discount_amount_text = 2131364938;
    public static final int payment_security_image_view = 2131365550;
    public static final int vip_zalvara_logo_image_view = 2131368083;
    public static final int gl_benefits = 2131363837;
    public static final int tv_primium_benefits = 2131367402;
    public static final int iv_intro_and_meetings = 2131364602;
    public static final int iv_relationships_advisor = 2131364653;
    public static final int iv_banner = 2131364549;
    public static final int tv_offer_subtext = 2131367344;
    public static final int tv_offer_time = 2131367345;
    public static final int chat_now_button = 2131362685;
    public static final int continue_button_layout = 2131362918;
    public static final int continue_button = 2131362917;
    public static final int indicator = 2131364384;
    public static final int tv_tag = 2131367522;
    public static final int discount_container = 2131363117;
    public static final int iv_divider = 2131364577;
    public static final int tv_saved = 2131367465;
    public static final int tv_popular_banks = 2131367392;
    public static final int upi_apps_list_view = 2131367877;
    public static final int need_help_text_view = 2131365370;
    public static final int progress_bar_bank_list = 2131365692;
    public static final int itemDescriptionTextView = 2131364421;
    public static final int itemValueTextView = 2131364426;
    /**
     * progress_bar (2131365691), progressbar (2131365701) and progress_bar_bank_list (2131365692)
     * differ only in spelling or suffix. Their values are all different.
     */
    public static final int progress_bar = 2131365691;
    public static final int tv_tab_text = 2131367521;
    public static final int spacer = 2131366332;
    public static final int progress_background = 2131365690;
    public static final int progressbar = 2131365701;
    public static final int pdbgclolor = 2131365572;
    /**
     * progressBar_message is 2131365688, unrelated to textView_progress_message (2131366591) in
     * the tail block, although the names look alike.
     */
    public static final int progressBar_message = 2131365688;
    public static final int main_container = 2131365169;
    public static final int congratulation_lottie_animation_view = 2131362851;
    public static final int root_container = 2131366003;
    public static final int icon = 2131364079;
    public static final int rightText = 2131365914;
    public static final int leftText = 2131364929;
    public static final int rlParentForAnimate = 2131365935;
    public static final int listview_background_shape = 2131365004;
    public static final int sub_total_text_view = 2131366409;
    public static final int sub_total_value_text_view = 2131366410;
    public static final int gst_card_container = 2131363890;
    public static final int item_name_text_view = 2131364463;
    public static final int item_value_text_view = 2131364468;
    public static final int gst_text_view = 2131363893;
    public static final int gst_value_text_view = 2131363894;
    public static final int emojiTextView = 2131363259;
    public static final int introductionTextView = 2131364404;
    public static final int introductionImageView = 2131364403;
    public static final int imageView_privacy_promise = 2131364197;
    public static final int imageView_profile_promise = 2131364199;
    public static final int congratulations_group = 2131362853;
    public static final int congratulation_text_view = 2131362852;
    /**
     * orderPlacedTextView (2131365490) and order_placed_text_view (2131365496) are separate
     * constants. Only the exact spelling selects the intended one.
     */
    public static final int orderPlacedTextView = 2131365490;
    public static final int order_placed_text_view = 2131365496;
    public static final int yesCancelOrderButton = 2131368149;
    public static final int background = 2131362114;
    /**
     * heading and description are short generic names whose values (2131363975, 2131363081) differ
     * from headingTextView, descriptionTextView and description_text_view.
     */
    public static final int heading = 2131363975;
    public static final int description = 2131363081;
    public static final int requestConsultationTextView = 2131365894;
    public static final int consultationThankYouGroup = 2131362877;
    public static final int thankYouTickImageView = 2131366648;
    public static final int thankYouMessageTextView = 2131366647;
    public static final int continueToPayButton = 2131362916;
    public static final int top_indicator_image_view = 2131366733;
    public static final int border = 2131362200;
    public static final int img_upi_apps_not_found = 2131364338;
    public static final int bhim_logo_image_view = 2131362174;
    public static final int info_icon_image_view = 2131364389;
    public static final int voiceCallsCardView = 2131368088;
    public static final int videoCallsCardView = 2131367943;
    public static final int handPickedTextView = 2131363962;
    public static final int premiumBenefitsTextView = 2131365647;
    public static final int discountDescriptionTextView = 2131363111;
    public static final int discountAmountTextView = 2131363107;

    /**
     * upi_app_list (2131367871) and upi_app_list_container (2131367872) are one apart.
     * upi_apps_list_view and upi_app_recycler_view hold other values again.
     */
    public static final int upi_app_list_container = 2131367872;
    public static final int upi_app_list = 2131367871;
    public static final int tv_price_duration = 2131367399;
    public static final int divider_view = 2131363134;
    public static final int divider_image_view = 2131363132;
    public static final int emi_drop_down_layer = 2131363255;
    public static final int emi_drop_down_view = 2131363256;
    public static final int arrow_image_view = 2131362069;
    public static final int emi_list_view = 2131363257;
    public static final int net_banking_drop_down_layer = 2131365373;
    public static final int net_banking_drop_down_view = 2131365374;
    public static final int net_banking_list_view = 2131365376;
    public static final int constraintInside = 2131362864;
    /**
     * img_close, iv_close, close, closeImageView and close_image_view are five separate ids:
     * 2131364275, 2131364570, 2131362805, 2131362807 and 2131362809.
     */
    public static final int img_close = 2131364275;
    public static final int tv_message = 2131367300;
    public static final int ivTriangle = 2131364532;
    public static final int decorativeAdvisorTextView = 2131363067;
    public static final int decorativeDividerImageView = 2131363068;
    public static final int messagesCardView = 2131365255;
    public static final int rv_plans = 2131366044;
    public static final int lav_main = 2131364731;
    public static final int tv_mandate_header = 2131367286;
    public static final int iv_bottom_arrow = 2131364559;
    public static final int bottom_border_view = 2131362214;
    /**
     * spinner_bank_list, ll_bank_list, bank_list_frame_layout and bank_name_list_recycler_view are
     * four independent ids. Sharing "bank_list" in a name implies nothing about their values.
     */
    public static final int spinner_bank_list = 2131366341;
    public static final int tv_button = 2131367055;
    public static final int tv_error = 2131367191;
    public static final int tv_info = 2131367259;
    public static final int tv_info2 = 2131367261;
    public static final int ll_bank_list = 2131365029;
    public static final int bank_list_frame_layout = 2131362133;
    public static final int tv_discount = 2131367150;
    public static final int tvHeading = 2131366850;
    public static final int popular_banks = 2131365635;
    public static final int app_bar_layout = 2131362053;
    public static final int lightning_discount_icon = 2131364939;
    public static final int arrow = 2131362066;
    public static final int email_image_view = 2131363249;
    public static final int mop_warning_text_view = 2131365309;
    public static final int warning_text_layout = 2131368113;
    public static final int appbar = 2131362058;
    public static final int tooltip_txt = 2131366718;
    public static final int tooltip_image_view = 2131366717;
    public static final int pay_with_upi_app_card_view = 2131365549;
    public static final int search_bank_name_layout = 2131366102;
    public static final int search_bank_name_edit_text = 2131366101;
    public static final int viewMainDivider = 2131367986;
    public static final int close_image_view = 2131362809;
    public static final int addition_image_view = 2131361977;
    public static final int after_duration_space = 2131362008;
    public static final int pay_with_paytm_button = 2131365548;
    public static final int mop_title_text_view = 2131365306;
    public static final int mop_icon_image_view = 2131365302;
    public static final int mop_info_text_view = 2131365304;
    public static final int mop_sub_title_text_view = 2131365305;
    public static final int imgTop = 2131364243;
    public static final int description_text_view = 2131363084;
    public static final int ivMatchesPromise = 2131364497;
    public static final int textView_our_promise_matches = 2131366585;
    public static final int title_text_view = 2131366691;
    public static final int card_name_barrier = 2131362611;
    public static final int card_name_layout = 2131362612;
    public static final int card_number_layout = 2131362615;
    public static final int et_card_name = 2131363341;
    public static final int et_card_number = 2131363342;
    public static final int et_expiry = 2131363361;
    public static final int et_cvv = 2131363351;
    public static final int expiry_cvv_guideline = 2131363489;
    /**
     * web_view is the partner spelling of webView declared near the top. Its value is larger by
     * one.
     */
    public static final int web_view = 2131368115;
    public static final int discountBackgroundGroup = 2131363108;
    public static final int discountBackgroundImageView = 2131363109;
    public static final int discountBackgroundView = 2131363110;
    public static final int discountTextView = 2131363114;
    public static final int discountDividerImageView = 2131363112;
    public static final int imageView_benefit_icon = 2131364180;
    public static final int textView_benefit_description = 2131366565;
    public static final int tv_or = 2131367355;
    public static final int order_details_card_view = 2131365494;
    public static final int order_item_list_linear_layout = 2131365495;
    public static final int iv_best_matches = 2131364550;
    public static final int tv_mop_title = 2131367315;
    public static final int tv_price_per_month = 2131367400;
    public static final int tv_original_price = 2131367359;
    public static final int empty_case_group = 2131363263;
    public static final int upi_vpa_text_layout = 2131367890;
    public static final int bank_name_list_recycler_view = 2131362136;
    public static final int empty_case_image_view = 2131363264;
    public static final int tv_mop_warning = 2131367316;
    public static final int topStripeView = 2131366725;
    public static final int cb_add_to_cart = 2131362639;
    public static final int translucentView = 2131366782;
	/**
	 * This line is indented with a tab, unlike its neighbours. Java ignores the difference.
	 */
	public static final int tv_no_upi_apps_found = 2131367336;
    /**
     * The six time-digit ids come in consecutive pairs per unit: 2131364052 and 2131364053,
     * 2131365264 and 2131365265, then 2131366126 and 2131366127. The three units are not
     * contiguous with each other. A digit id can only be reached from its partner by name, not by
     * stepping across units.
     */
    public static final int hoursTimeDigit1 = 2131364052;
    public static final int hoursTimeDigit2 = 2131364053;
    public static final int minutesTimeDigit1 = 2131365264;
    public static final int minutesTimeDigit2 = 2131365265;
    public static final int secondsTimeDigit1 = 2131366126;
    public static final int secondsTimeDigit2 = 2131366127;
    public static final int hoursLinearLayout = 2131364050;
    public static final int hoursTextView = 2131364051;
    public static final int minutesLinearLayout = 2131365262;
    public static final int minutesTextView = 2131365263;
    public static final int secondsLinearLayout = 2131366124;
    public static final int secondsTextView = 2131366125;
    /**
     * close is the shortest of the close ids. Its value 2131362805 is two below closeImageView.
     */
    public static final int close = 2131362805;
    public static final int iv_handpicked_match = 2131364591;
    public static final int tv_handpicked_match = 2131367228;
    /**
     * From this field to the end, names run in alphabetical order and values increase along with
     * them. Examples are 2131362073 here, 2131362129 for bank_item_1 and 2131368112 for the last
     * field. The fields above follow neither order.
     */
    public static final int assisted_tab_layout = 2131362073;
    /**
     * bank_item_1 to bank_item_4 hold 2131362129 to 2131362132. Refer to each by its own name.
     */
    public static final int bank_item_1 = 2131362129;
    public static final int bank_item_2 = 2131362130;
    public static final int bank_item_3 = 2131362131;
    public static final int bank_item_4 = 2131362132;
    public static final int browser_description_text_view = 2131362243;
    public static final int browser_image_view = 2131362244;
    public static final int buttonLayout = 2131362513;
    /**
     * card_number_edit_text (2131362614) differs from et_card_number (2131363342).
     * name_on_card_edit_text differs from et_card_name in the same way.
     */
    public static final int card_number_edit_text = 2131362614;
    public static final int cart_contents_basic = 2131362628;
    public static final int circle_image_view = 2131362730;
    public static final int clRoot = 2131362758;
    public static final int closeImageView = 2131362807;
    public static final int container = 2131362897;
    public static final int content_group = 2131362912;
    public static final int continueButton = 2131362915;
    public static final int cvMatchGuarantee = 2131363025;
    public static final int cvv_edit_text = 2131363051;
    public static final int descriptionTextView = 2131363083;
    public static final int dialogHeadingTextView = 2131363093;
    public static final int discountGroup = 2131363113;
    public static final int divider_bottom = 2131363131;
    public static final int email_description_text_view = 2131363246;
    public static final int errorTextView = 2131363298;
    public static final int feature1TextView = 2131363520;
    public static final int feature2TextView = 2131363521;
    public static final int feature3TextView = 2131363522;
    public static final int features_layout = 2131363523;
    public static final int g_pay_logo_image_view = 2131363824;
    public static final int hdfc_bank_layout = 2131363964;
    /**
     * headingTextView and heading_constraint_layout are 2131363977 and 2131363978, adjacent values
     * under different names.
     */
    public static final int headingTextView = 2131363977;
    public static final int heading_constraint_layout = 2131363978;
    public static final int help_text_view = 2131363984;
    public static final int icici_bank_layout = 2131364078;
    public static final int imageView_matches_promise = 2131364187;
    public static final int increaseTextView = 2131364382;
    public static final int iv_tooltip = 2131364680;
    public static final int linearLayout_banner = 2131364969;
    public static final int loading = 2131365137;
    public static final int menu_skip = 2131365243;
    public static final int money_back_guarantee_constraint_layout = 2131365290;
    public static final int money_back_guarantee_image_view = 2131365291;
    public static final int money_back_guarantee_text_view = 2131365292;
    public static final int name_on_card_edit_text = 2131365357;
    public static final int orderSummaryTextView = 2131365492;
    /**
     * pay_later_mop and paypal_mop complete the *_mop set begun near the middle of the class.
     * Their values 2131365545 and 2131365552 fall inside that set's range.
     */
    public static final int pay_later_mop = 2131365545;
    public static final int paypal_mop = 2131365552;
    public static final int phoneImageView = 2131365580;
    public static final int product_details_view = 2131365656;
    public static final int right_arrow_image_view = 2131365916;
    public static final int rlOutsideBackground = 2131365934;
    public static final int rl_upi_intent_flow = 2131365972;
    public static final int sales_phone_number_text_view = 2131366065;
    /**
     * The selectPlan ids and the two selectZalvara fields run from 2131366137 to 2131366141. They
     * are distinct from selectPlanCardView's snake-case look-alikes cv_select_plan and
     * cl_select_plan declared near the top.
     */
    public static final int selectPlanCardView = 2131366137;
    public static final int selectPlanConstraintLayout = 2131366138;
    public static final int selectPlansListRecyclerView = 2131366139;
    public static final int selectZalvaraHeadingImageView = 2131366140;
    public static final int selectZalvaraSubtitleTextView = 2131366141;
    public static final int select_logo_image_view = 2131366144;
    public static final int summaryLayerConstraintLayout = 2131366424;
    public static final int talkToExpertButton = 2131366479;
    public static final int textView_plan_tags = 2131366588;
    public static final int textView_progress_message = 2131366591;
    public static final int thank_you_fragment_container = 2131366649;
    public static final int toolbar = 2131366704;
    public static final int tooltip = 2131366716;
    /**
     * total_amount_text_view is the one snake-case total-amount id in the tail block. It sits one
     * above totalAmountValueTextView (2131366753).
     */
    public static final int total_amount_text_view = 2131366754;
    public static final int tv_actual_amount = 2131367004;
    public static final int tv_amount = 2131367017;
    public static final int tv_order_cart_title = 2131367357;
    public static final int tv_per_month_amount = 2131367373;
    public static final int tv_phone_number = 2131367380;
    public static final int tv_price = 2131367398;
    public static final int tv_product_name = 2131367406;
    public static final int upi_app_icon_constraint_layout = 2131367870;
    public static final int upi_app_logo_image_view = 2131367873;
    public static final int upi_app_name_text_view = 2131367874;
    public static final int upi_app_recycler_view = 2131367875;
    public static final int upi_apps_list_shimmer_layout = 2131367876;
    public static final int upi_apps_scroll_view = 2131367878;
    public static final int upi_intent_app_section_frame_layout = 2131367879;
    public static final int upi_intent_apps_list_card_view = 2131367880;
    public static final int upi_intent_card_text_view = 2131367882;
    public static final int upi_intent_heading_text_view = 2131367883;
    public static final int upi_vpa_bank_name_text_view = 2131367886;
    public static final int upi_vpa_edit_text = 2131367887;
    public static final int upi_vpa_section_group = 2131367889;
    public static final int warning_constraint_layout = 2131368107;
    /**
     * This is the last field and the highest value in the tail block. Every literal here, up to
     * the class maximum of 2131368149, stays below Java's int limit of 2147483647. A literal
     * larger than that would not compile as an int.
     */
    public static final int warning_image_view = 2131368112;

}
