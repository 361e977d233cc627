/*
 * Resolves each registered layout resource id to the ViewDataBinding subclass that wraps an
 * inflated view of that layout, and also maps a root-view tag back to its layout id. A static
 * block registers layouts one by one through add, which fills two lookup tables in step: layout id
 * to Entry (expected tag plus constructor reference), and expected tag to layout id. getDataBinder
 * compares the view's tag with the entry's expected tag before it constructs anything, so a view
 * inflated from a different layout is rejected instead of bound. Only class initialization writes
 * the tables; every method afterward just reads them, no other mapper is chained in, and only BR
 * id 0 has a name.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import app.databinding.DrawerListBinding;
import app.databinding.SettingsBinding;
import app.databinding.CountryCodeOptionsBindingImpl;
import app.databinding.SearchDrawerHeaderBindingImpl;
import app.databinding.AchievementScreenBinding;
import app.databinding.TitleBinding2;
import app.databinding.RestrictionDialogBindingImpl;
import app.databinding.SingleTextBinding5;
import app.databinding.DelegateLocationBinding3;
import app.databinding.FaqsBinding2;
import app.databinding.InfoFrameBinding;
import app.databinding.SingleViewBinding;
import app.databinding.BankSelectionBinding2;
import app.databinding.LiveTipsBinding2;
import app.databinding.TitleCardBinding;
import app.databinding.ToolbarTitleBinding;
import app.databinding.LoginSceneBindingImpl;
import app.databinding.OtpVerificationBindingImpl;
import app.databinding.ResetPasswordBinding;
import app.databinding.SendOtpBinding;
import app.databinding.OverlayButtonBinding;
import app.databinding.PowerOptimizeSettingsBinding;
import app.databinding.ProgressButtonBinding6;
import app.databinding.SignInOptionsBinding;
import app.databinding.SatisfactionBinding;
import app.databinding.ProfileToolbarBinding;
import app.databinding.CongratulationsBinding2;
import app.databinding.BannerViewBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.TipCardBinding;
import app.databinding.AvatarBinding;
import app.databinding.MelbeLixBinding;
import app.databinding.ProfileInfoGridBinding;
import app.databinding.TextLinesBinding;

import com.gujaratishaadi.android.R;

import java.util.HashMap;
import java.util.List;
import java.util.ArrayList;

/**
 * Maps each data-binding layout to its binding class, as the data-binding compiler would; one
 * entry a layout. DataBindingUtil loads this class by name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holds a binding class's (DataBindingComponent, View) constructor as a method reference, as in
   * AchievementScreenBinding::new, so each table entry can build its binding without reflection.
   * Every class registered below must have a constructor of exactly that shape, or the static
   * block does not compile.
   */
  private interface BindingCreator {
    /**
     * Receives the component handed to getDataBinder unchanged and the root view whose tag has
     * already matched the entry's expected tag.
     */
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  /**
   * One registered layout: the tag its root view must carry and the way to build its binding. Only
   * add creates instances, and their fields are final, so an entry never changes after
   * registration.
   */
  private static final class Entry {
    /**
     * Stores the full expected tag rather than the bare layout name, so getDataBinder can compare
     * it directly with View.getTag() and getLayoutId can use it as a key without rebuilding the
     * string.
     */
    final String tag;

    /**
     * Invoked only after the tag check in getDataBinder passes, once per successful call.
     */
    final BindingCreator creator;

    /**
     * layoutName has to be the layout resource's exact file name, because the expected tag is
     * derived from it and the inflated root view's tag comes from the same name.
     */
    Entry(String layoutName, BindingCreator creator) {
      // For example, "login_scene" becomes "layout/login_scene_0", the tag that data binding gives
      // a layout's root view. If the name differed from the resource name by even one character,
      // every bind of that layout would fail the tag check.
      this.tag = "layout/" + layoutName + "_0";
      this.creator = creator;
    }
  }

  /**
   * Keyed by the int layout id. SparseArray avoids boxing each key, and get returns null for an id
   * that was never added, which getDataBinder passes on as a null result.
   */
  private static final SparseArray<Entry> INTERNAL_LAYOUT_ID_LOOKUP = new SparseArray<>();

  /**
   * Reverse table used only by getLayoutId. Each key is built from a layout name, so distinct
   * layout names always give distinct tags, even when two layouts share a binding class.
   */
  private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>();

  /**
   * Writes both tables together so getDataBinder and getLayoutId agree on every registered layout.
   * A second call with the same layout id replaces that id's Entry, but the earlier tag stays in
   * the reverse table and still points to the id.
   */
  private static void add(int layoutId, String layoutName, BindingCreator creator) {
    Entry entry = new Entry(layoutName, creator);
    INTERNAL_LAYOUT_ID_LOOKUP.put(layoutId, entry);
    LAYOUT_ID_BY_TAG.put(entry.tag, layoutId);
  }

  static {
    // Registration order does not affect lookups. Each line pairs an R.layout id with its resource
    // name, which becomes the expected tag, and with the constructor of the binding to build for
    // it.
    add(R.layout.activity_splash_achievement, "activity_splash_achievement", AchievementScreenBinding::new);
    add(R.layout.layout_achievement_inputs_container, "layout_achievement_inputs_container", SignInOptionsBinding::new);
    add(R.layout.login_scene, "login_scene", LoginSceneBindingImpl::new);
    add(R.layout.activity_forgot_password_pre_otp, "activity_forgot_password_pre_otp", SendOtpBinding::new);
    add(R.layout.activity_forgot_password_otp, "activity_forgot_password_otp", OtpVerificationBindingImpl::new);
    add(R.layout.activity_reset_pswd, "activity_reset_pswd", ResetPasswordBinding::new);
    add(R.layout.power_optimize_layer, "power_optimize_layer", PowerOptimizeSettingsBinding::new);
    add(R.layout.view_loader_submission_cta, "view_loader_submission_cta", ProgressButtonBinding6::new);
    add(R.layout.hobbies_section_header, "hobbies_section_header", TitleBinding2::new);
    // Binding classes that are not imported above are written fully qualified. The creator only
    // has to accept (DataBindingComponent, View), whatever package the class lives in.
    add(R.layout.view_hobbies_category, "view_hobbies_category", app.databinding.IconChipGroupBinding::new);
    add(R.layout.fragment_family_details_page1, "fragment_family_details_page1", app.databinding.FamilyDetailsFormBinding::new);
    add(R.layout.fragment_family_details_page2, "fragment_family_details_page2", app.databinding.LocationPreferenceBinding::new);
    add(R.layout.edit_profile_preview, "edit_profile_preview", app.databinding.EditProfilePreviewBinding::new);
    add(R.layout.activity_registration_redesign_page2, "activity_registration_redesign_page2", app.databinding.RegRedesignLoadingBinding::new);
    add(R.layout.view_financial_status, "view_financial_status", app.databinding.RadioOptionBindingImpl::new);
    add(R.layout.bottomsheet_female_privacy, "bottomsheet_female_privacy", RestrictionDialogBindingImpl::new);
    add(R.layout.activity_more_matches_toggle, "activity_more_matches_toggle", app.databinding.PartnerPrefsToggleBinding::new);
    add(R.layout.fragment_contextual_nudge_bottom_sheet, "fragment_contextual_nudge_bottom_sheet", uu.ContextualNudgeBottomSheetBindingImpl::new);
    add(R.layout.status_card, "status_card", SingleTextBinding5::new);
    add(R.layout.list_item_delegate_matches_from_another_city, "list_item_delegate_matches_from_another_city", DelegateLocationBinding3::new);
    add(R.layout.live_tips_delegate, "live_tips_delegate", FaqsBinding2::new);
    add(R.layout.zalvara_live_help_delegate, "zalvara_live_help_delegate", app.databinding.FaqCallInfoBinding::new);
    add(R.layout.expired_event_state, "expired_event_state", InfoFrameBinding::new);
    add(R.layout.leave_semi_transparent_background, "leave_semi_transparent_background", SingleViewBinding::new);
    add(R.layout.net_banking_mode_dummy, "net_banking_mode_dummy", BankSelectionBinding2::new);
    add(R.layout.layout_event_tip_bottomsheet_content, "layout_event_tip_bottomsheet_content", LiveTipsBinding2::new);
    add(R.layout.layout_premium_bottom_nav_vip_requested_state, "layout_premium_bottom_nav_vip_requested_state", TitleCardBinding::new);
    add(R.layout.layout_premium_bottom_nav_appbar_premium_compact, "layout_premium_bottom_nav_appbar_premium_compact", ToolbarTitleBinding::new);
    add(R.layout.view_loader_submission_subtext_cta, "view_loader_submission_subtext_cta", OverlayButtonBinding::new);
    add(R.layout.bottomsheet_congratulation_app_rating, "bottomsheet_congratulation_app_rating", CongratulationsBinding2::new);
    add(R.layout.apprating_welcom_screen_v2, "apprating_welcom_screen_v2", SatisfactionBinding::new);
    // A view inflated from this layout carries the tag "layout/toolbar_0". Given that view and
    // R.layout.toolbar, getDataBinder builds a ProfileToolbarBinding, and
    // getLayoutId("layout/toolbar_0") returns R.layout.toolbar.
    add(R.layout.toolbar, "toolbar", ProfileToolbarBinding::new);
    add(R.layout.add_banner_item_delegate, "add_banner_item_delegate", BannerViewBinding::new);
    add(R.layout.activity_add_banner_web_view, "activity_add_banner_web_view", WebViewBindingImpl::new);
    add(R.layout.activity_search, "activity_search", DrawerListBinding::new);
    add(R.layout.astro_chat_settings_activity, "astro_chat_settings_activity", SettingsBinding::new);
    add(R.layout.fragment_mobile_country_code_options_layer, "fragment_mobile_country_code_options_layer", CountryCodeOptionsBindingImpl::new);
    add(R.layout.item_search_drawer_header, "item_search_drawer_header", SearchDrawerHeaderBindingImpl::new);
    add(R.layout.zalvara_live_during_event_tip_details, "zalvara_live_during_event_tip_details", TipCardBinding::new);
    add(R.layout.widget_avatar_2, "widget_avatar_2", AvatarBinding::new);
    add(R.layout.widget_quick_info, "widget_quick_info", ProfileInfoGridBinding::new);
    add(R.layout.layout_call_log_item, "layout_call_log_item", MelbeLixBinding::new);
    add(R.layout.layout_bulk_interest_free_pitch, "layout_bulk_interest_free_pitch", TextLinesBinding::new);
    add(R.layout.fragment_profile_list_container, "fragment_profile_list_container", app.databinding.DashboardTabsBinding::new);
    add(R.layout.fragment_premium_bottom_nav, "fragment_premium_bottom_nav", app.databinding.DrameVioBinding::new);
    add(R.layout.layout_premium_bottom_nav_appbar_lapsed_compact, "layout_premium_bottom_nav_appbar_lapsed_compact", app.databinding.CompactAppbarBindingImpl::new);
    // This layout and the next both use PermissionDialogBinding, yet each gets its own Entry and
    // tag. A root view from the connect-sent layout passed with this layout's id therefore still
    // fails the tag check and throws.
    add(R.layout.fragment_notification_permission_on_dr_landing, "fragment_notification_permission_on_dr_landing", app.databinding.PermissionDialogBinding::new);
    add(R.layout.fragment_notification_permission_on_connect_sent, "fragment_notification_permission_on_connect_sent", app.databinding.PermissionDialogBinding::new);
    add(R.layout.layout_premium_bottom_nav_appbar_lapsed, "layout_premium_bottom_nav_appbar_lapsed", app.databinding.LapsedAppbarBindingImpl::new);
    add(R.layout.layout_item_premium_access_premium_assist, "layout_item_premium_access_premium_assist", app.databinding.PremiumAccessCardBinding2::new);
    add(R.layout.layout_item_premium_access_future_membership_status, "layout_item_premium_access_future_membership_status", app.databinding.PremiumAccessCardBinding5::new);
    add(R.layout.layout_item_premium_access_membership_status, "layout_item_premium_access_membership_status", app.databinding.PremiumPlanCardBinding::new);
    add(R.layout.layout_item_premium_access_contacts, "layout_item_premium_access_contacts", app.databinding.ContactsOfferBinding::new);
    add(R.layout.layout_item_addons_list_in_premium_bottom_nav, "layout_item_addons_list_in_premium_bottom_nav", app.databinding.AddonsBinding::new);
    add(R.layout.premium_nav_order_summary_selectable_item, "premium_nav_order_summary_selectable_item", app.databinding.AddonItemBindingImpl::new);
    add(R.layout.layout_item_premium_access_banner, "layout_item_premium_access_banner", app.databinding.BannerIndicatorBinding::new);
    add(R.layout.layout_item_order_summary_benefits, "layout_item_order_summary_benefits", app.databinding.OrderDetailsBinding::new);
    add(R.layout.layout_item_premium_access_future_membership_status_revamp, "layout_item_premium_access_future_membership_status_revamp", app.databinding.PremiumAccessCardBinding::new);
    add(R.layout.fragment_select_id_to_verify_layer, "fragment_select_id_to_verify_layer", app.databinding.IdSelectionBinding::new);
    add(R.layout.id_selection_layout_new, "id_selection_layout_new", app.databinding.IdentityProofBinding::new);
    add(R.layout.fragment_email_verification_layer, "fragment_email_verification_layer", app.databinding.ConfirmEmailBinding::new);
    add(R.layout.fragment_edit_email, "fragment_edit_email", app.databinding.UpdateEmailCtaBindingImpl::new);
    add(R.layout.dialog_retry_photo_upload, "dialog_retry_photo_upload", app.databinding.PhotoRetryBinding::new);
    add(R.layout.activity_zensalio, "activity_zensalio", app.databinding.IxbeNorBinding::new);
    add(R.layout.fragment_location_permission_denied_bottom_sheet, "fragment_location_permission_denied_bottom_sheet", app.databinding.CircleAvatarBindingImpl::new);
    add(R.layout.layout_zensalio_selection_warning_bottom_sheet, "layout_zensalio_selection_warning_bottom_sheet", app.databinding.IxbeNorWarningSheetBindingImpl::new);
    add(R.layout.fragment_my_zalvara_hamburger_menu, "fragment_my_zalvara_hamburger_menu", app.databinding.DiscountNudgeBinding::new);
    add(R.layout.my_zalvara_hamburger_menu_header_delegate, "my_zalvara_hamburger_menu_header_delegate", app.databinding.ProfileAccountStatusBinding::new);
    add(R.layout.my_zalvara_hamburger_menu_list_item_delegate_container, "my_zalvara_hamburger_menu_list_item_delegate_container", app.databinding.MyDashboardBinding::new);
    add(R.layout.my_zalvara_hamburger_menu_item_layout, "my_zalvara_hamburger_menu_item_layout", app.databinding.HamburgerMenuItemBindingImpl::new);
    add(R.layout.my_zalvara_hamburger_menu_footer_delegate, "my_zalvara_hamburger_menu_footer_delegate", app.databinding.HamburgerMenuFooterBindingImpl::new);
    add(R.layout.bulk_interest_activity, "bulk_interest_activity", app.databinding.MelbeLixBindingImpl2::new);
    add(R.layout.layout_bulk_interest_shimmer, "layout_bulk_interest_shimmer", app.databinding.ShimmerLoadingBinding::new);
    add(R.layout.bulk_interest_fragment, "bulk_interest_fragment", app.databinding.ConnectAllBinding::new);
    add(R.layout.layout_bul_connect_bottomsheet, "layout_bul_connect_bottomsheet", app.databinding.MatchesCantReachYouOverlayBinding::new);
    add(R.layout.layout_bulk_interest_item_loader, "layout_bulk_interest_item_loader", app.databinding.MelbeLixItemLoaderBindingImpl::new);
    add(R.layout.evredor_layer, "evredor_layer", app.databinding.EvredorLayerBindingImpl::new);
    add(R.layout.layout_bulk_interest_loader_animation_in_reg, "layout_bulk_interest_loader_animation_in_reg", app.databinding.LottieStatusBinding2Impl::new);
    add(R.layout.layout_meet_setttings_stoppage, "layout_meet_setttings_stoppage", app.databinding.FrameContainerBinding11::new);
    add(R.layout.layout_meet_settings_stoppage_content, "layout_meet_settings_stoppage_content", app.databinding.VideoCallSettingsBinding::new);
    add(R.layout.bottom_sheet_image_picker, "bottom_sheet_image_picker", app.databinding.ImagePickerBinding::new);
    add(R.layout.reg_photo_upload, "reg_photo_upload", app.databinding.RegPhotoUploadBinding2::new);
    add(R.layout.post_reg_photo_upload, "post_reg_photo_upload", app.databinding.RegPhotoUploadBinding5::new);
    add(R.layout.photo_upload_stoppage_fragment, "photo_upload_stoppage_fragment", app.databinding.ProfileWithoutPhotoBinding::new);
    add(R.layout.layout_enter_mobile_number, "layout_enter_mobile_number", app.databinding.MobileNumberInputBinding::new);
    add(R.layout.layout_enter_otp, "layout_enter_otp", app.databinding.VerifyOtpBinding::new);
    add(R.layout.list_item_delegate_about_v3, "list_item_delegate_about_v3", app.databinding.ListItemDelegateAboutV3BindingImpl::new);
    add(R.layout.list_item_delegate_hobbies_interests, "list_item_delegate_hobbies_interests", app.databinding.HobbiesInterestsDelegateBindingImpl::new);
    add(R.layout.list_item_delegate_interests_v3, "list_item_delegate_interests_v3", app.databinding.InterestsDelegateBindingImpl::new);
    add(R.layout.list_item_delegate_ad_section, "list_item_delegate_ad_section", app.databinding.AdSectionBindingImpl::new);
    add(R.layout.list_item_section_loading_state_v3, "list_item_section_loading_state_v3", app.databinding.LoadingStateSectionBindingImpl::new);
    add(R.layout.zalvara_homepage_banner_fragment, "zalvara_homepage_banner_fragment", app.databinding.ImagePreviewBinding::new);
    add(R.layout.profile_page_fallback_empty_section, "profile_page_fallback_empty_section", app.databinding.SingleViewBindingImpl::new);
    add(R.layout.fragment_account_settings, "fragment_account_settings", app.databinding.SettingsBinding2::new);
    add(R.layout.dialog_settings_connects, "dialog_settings_connects", app.databinding.SettingsConnectsDialogBindingImpl::new);
    add(R.layout.dialog_settings_email, "dialog_settings_email", app.databinding.EmailDialogBinding::new);
    add(R.layout.dialog_settings_email_edit_email, "dialog_settings_email_edit_email", app.databinding.EmailUpdateBindingImpl::new);
    add(R.layout.layout_draft_list, "layout_draft_list", app.databinding.DraftListBindingImpl::new);
    add(R.layout.layout_draft_auto_send, "layout_draft_auto_send", app.databinding.DraftAutoSendBindingImpl::new);
    add(R.layout.layout_draft_choose_canned_draft, "layout_draft_choose_canned_draft", app.databinding.ChooseCannedDraftBindingImpl::new);
    add(R.layout.layout_draft_item, "layout_draft_item", app.databinding.DraftCardBindingImpl::new);
    add(R.layout.layout_edit_draft, "layout_edit_draft", app.databinding.DraftEditBinding::new);
    add(R.layout.dialog_settings_email_update_completed, "dialog_settings_email_update_completed", app.databinding.EmailUpdateCompleteBinding::new);
    add(R.layout.account_delete_otp_verification, "account_delete_otp_verification", app.databinding.OtpVerificationBinding::new);
    add(R.layout.fragment_notification_center, "fragment_notification_center", app.databinding.NotificationCenterBinding::new);
    add(R.layout.layout_notification_center_no_result_case, "layout_notification_center_no_result_case", app.databinding.CheckLaterBinding::new);
    add(R.layout.layout_notification_center_no_result, "layout_notification_center_no_result", app.databinding.VerifyCardBinding2::new);
    add(R.layout.list_item_notification_center_v2, "list_item_notification_center_v2", app.databinding.NotificationCenterItemBindingImpl::new);
    add(R.layout.notification_center_blue_tick_verification_delegate, "notification_center_blue_tick_verification_delegate", app.databinding.BlueTickVerificationBindingImpl::new);
    add(R.layout.layout_inbox_listing, "layout_inbox_listing", app.databinding.InboxListingBindingImpl::new);
    add(R.layout.refine_layout_new, "refine_layout_new", app.databinding.InboxRequestHeaderBinding::new);
    add(R.layout.layout_inbox_sent_refine_bottomsheet, "layout_inbox_sent_refine_bottomsheet", app.databinding.SentRefineBottomSheetBindingImpl::new);
    add(R.layout.layout_inbox_deleted_refine_bottomsheet, "layout_inbox_deleted_refine_bottomsheet", app.databinding.DeleteRefineBinding::new);
    add(R.layout.layout_inbox_refine_sorting_v2, "layout_inbox_refine_sorting_v2", app.databinding.SearchFilterBinding::new);
    add(R.layout.list_item_delegate_inbox_profile_card_v2_new, "list_item_delegate_inbox_profile_card_v2_new", app.databinding.InboxProfileCardBindingImpl::new);
    add(R.layout.fragment_inbox_container, "fragment_inbox_container", app.databinding.TabsContainerBinding::new);
    add(R.layout.fragment_phonebook_tab_container, "fragment_phonebook_tab_container", app.databinding.PhoneBookTabBinding::new);
    add(R.layout.fragment_more_l2_tabs, "fragment_more_l2_tabs", app.databinding.InboxMoreL2Binding::new);
    add(R.layout.fragment_settings_alerts, "fragment_settings_alerts", app.databinding.NotificationSettingsBinding::new);
    add(R.layout.activity_thank_you_page, "activity_thank_you_page", app.databinding.CongratulationsBinding::new);
    // Some bindings come from app.payments.binding rather than app.databinding. Lookup, the tag
    // check and construction treat them exactly like the others.
    add(R.layout.fragment_thank_you_page, "fragment_thank_you_page", app.payments.binding.ThankYouFragmentBinding2::new);
    add(R.layout.fragment_improved_thank_you, "fragment_improved_thank_you", app.databinding.ThankYouFragmentBinding::new);
    add(R.layout.layout_consumption_page, "layout_consumption_page", app.payments.binding.ConsumptionPageBindingImpl::new);
    add(R.layout.layout_payment_product_details, "layout_payment_product_details", app.payments.binding.PaymentProductDetailsBindingImpl::new);
    add(R.layout.layout_ptp_with_timer, "layout_ptp_with_timer", app.payments.binding.PtpWithTimerBindingImpl::new);
    add(R.layout.layout_payment_process_page, "layout_payment_process_page", app.payments.binding.ReviewPaymentTotalBinding::new);
    add(R.layout.activity_payments, "activity_payments", app.payments.binding.FragmentContainerBinding::new);
    add(R.layout.thank_you_order_item_list_item, "thank_you_order_item_list_item", app.databinding.ItemValueRowBinding::new);
    add(R.layout.fragment_reg_verify_profile, "fragment_reg_verify_profile", app.databinding.VerifyProfileBinding::new);
    add(R.layout.item_myphoto_large, "item_myphoto_large", app.databinding.MyPhotoLargeBinding::new);
    add(R.layout.item_myphoto_small, "item_myphoto_small", app.databinding.MyPhotoSmallItemBindingImpl::new);
    add(R.layout.fragment_become_verified_member_layer, "fragment_become_verified_member_layer", app.databinding.BecomeVerifiedMemberLayerBindingImpl::new);
    add(R.layout.fragment_add_id_details, "fragment_add_id_details", app.databinding.VerifyIdCtaBinding::new);
    add(R.layout.fragment_add_id_details_enhanced, "fragment_add_id_details_enhanced", app.databinding.VerifyIdBinding4::new);
    add(R.layout.fragment_aadhaar_verification, "fragment_aadhaar_verification", app.databinding.WebViewLoadingBinding::new);
    add(R.layout.fragment_id_verification_success, "fragment_id_verification_success", app.databinding.ProfileCompletionBinding::new);
    add(R.layout.layout_view_contact_new, "layout_view_contact_new", app.databinding.ViewContactNewBindingImpl::new);
    add(R.layout.layout_contact_full_state, "layout_contact_full_state", app.databinding.ContactFullStateBindingImpl::new);
    add(R.layout.layout_contact_hidden_or_visible_on_accept_state, "layout_contact_hidden_or_visible_on_accept_state", app.databinding.ContactHiddenOrVisibleBindingImpl::new);
    add(R.layout.layout_contact_call, "layout_contact_call", app.databinding.ContactCallBindingImpl::new);
    add(R.layout.layout_contact_whatsapp, "layout_contact_whatsapp", app.databinding.ContactWhatsappBinding2Impl::new);
    add(R.layout.layout_contact_whatsapp_is_not_installed_state, "layout_contact_whatsapp_is_not_installed_state", app.databinding.ContactDetailsBinding7::new);
    add(R.layout.layout_premium_view_contact_merged_call_whatsapp_cta, "layout_premium_view_contact_merged_call_whatsapp_cta", app.databinding.WhatsappCtaBinding2Impl::new);
    add(R.layout.layout_contact_hidden_or_visible_on_accept_state_whatsapp_dos_donts, "layout_contact_hidden_or_visible_on_accept_state_whatsapp_dos_donts", app.databinding.ContactStateWhatsappBindingImpl::new);
    add(R.layout.layout_contact_not_available_state, "layout_contact_not_available_state", app.databinding.ContactNotAvailableBindingImpl::new);
    add(R.layout.layout_edit_mobile, "layout_edit_mobile", app.databinding.EditMobileBindingImpl::new);
    add(R.layout.layout_mini_card_not_contacted, "layout_mini_card_not_contacted", app.databinding.MiniCardNotContactedBindingImpl::new);
    add(R.layout.layout_mini_card_not_contacted_recently_joined, "layout_mini_card_not_contacted_recently_joined", app.databinding.MiniCardRecentlyJoinedBindingImpl::new);
    add(R.layout.layout_mini_card_profile_contacted, "layout_mini_card_profile_contacted", app.databinding.MiniCardProfileContactedBindingImpl::new);
    add(R.layout.layout_mini_card_undo_contacted, "layout_mini_card_undo_contacted", app.databinding.MiniCardUndoContactedBindingImpl::new);
    add(R.layout.layout_mini_card_status, "layout_mini_card_status", app.databinding.MiniCardStatusBindingImpl::new);
    add(R.layout.layout_free_2_free_bottomsheet, "layout_free_2_free_bottomsheet", app.databinding.FreeBottomSheetBindingImpl::new);
    add(R.layout.layout_mini_card_member_contacted, "layout_mini_card_member_contacted", app.databinding.ProfileStatusBinding::new);
    add(R.layout.alert_privacy_setting, "alert_privacy_setting", app.databinding.AlertPrivacySettingBindingImpl::new);
    add(R.layout.item_privacy_setting, "item_privacy_setting", app.databinding.PrivacyRadioBinding::new);
    add(R.layout.fragment_matches_listing, "fragment_matches_listing", app.databinding.MatchesListingBindingImpl::new);
    add(R.layout.fragment_matches_switcher, "fragment_matches_switcher", app.databinding.BlueTickPlaceholderBinding::new);
    add(R.layout.fragment_refine_revamp_screen, "fragment_refine_revamp_screen", app.databinding.RefineSearchBindingImpl::new);
    add(R.layout.list_item_refine_screen_delegate, "list_item_refine_screen_delegate", app.databinding.RefineScreenDelegateBindingImpl::new);
    add(R.layout.list_item_delegate_refine_sub_value, "list_item_delegate_refine_sub_value", app.databinding.BlueTickItemsBinding::new);
    add(R.layout.include_search_listing_toolbar, "include_search_listing_toolbar", app.databinding.SearchToolbarBinding::new);
    add(R.layout.layout_matches_preferences_refine_near_me_options, "layout_matches_preferences_refine_near_me_options", app.databinding.ChatInputBindingImpl::new);
    add(R.layout.layout_matches_listing_near_me_no_result, "layout_matches_listing_near_me_no_result", app.databinding.NoSearchResultsBinding::new);
    add(R.layout.revamp_kmm_list_delegate_matches_profile_card, "revamp_kmm_list_delegate_matches_profile_card", app.databinding.MatchesProfileCardBindingImpl::new);
    add(R.layout.fragment_recent_chat, "fragment_recent_chat", app.databinding.NotificationPermissionBindingImpl::new);
    add(R.layout.fragment_chat_window, "fragment_chat_window", app.databinding.FragmentChatWindowBinding::new);
    // The binding constructed here also comes from a package outside app, and it is registered and
    // checked the same way as the rest.
    add(R.layout.fragment_active_chat, "fragment_active_chat", databinding.FragmentActiveChatBinding::new);
    add(R.layout.layout_chat_profile_list_container, "layout_chat_profile_list_container", app.databinding.ChatProfileListContainerBindingImpl::new);
    add(R.layout.gating_profile_detail_fragment, "gating_profile_detail_fragment", app.databinding.ProfileRvGatingBinding::new);
    add(R.layout.list_item_delegate_matches_inactive_separator, "list_item_delegate_matches_inactive_separator", app.databinding.MatchesInactiveSeparatorBindingImpl::new);
    add(R.layout.scene_member_deleted, "scene_member_deleted", app.databinding.HiddenMemberBinding::new);
    add(R.layout.scene_member_profile_details_hidden, "scene_member_profile_details_hidden", app.databinding.HiddenMemberBinding2::new);
    add(R.layout.list_item_delegate_matches_based_on_preference_separator, "list_item_delegate_matches_based_on_preference_separator", app.databinding.DelegateLocationIconBinding::new);
    add(R.layout.layout_item_zalvara_live_event_card, "layout_item_zalvara_live_event_card", app.databinding.EventListingItemBinding2::new);
    add(R.layout.activity_advance_search_container_activity, "activity_advance_search_container_activity", app.databinding.SingleFrameBinding::new);
    add(R.layout.layout_item_zalvara_live_upcoming_view, "layout_item_zalvara_live_upcoming_view", app.databinding.EventInvitationBinding::new);
    add(R.layout.zalvara_live_monetization_pre_event_view_impl, "zalvara_live_monetization_pre_event_view_impl", app.databinding.LiveMonetizationPreEventBindingImpl::new);
    add(R.layout.layout_item_zalvara_live_attending_view, "layout_item_zalvara_live_attending_view", app.databinding.EventCountdownBinding4::new);
    add(R.layout.layout_item_zalvara_live_pre_event_premium_view, "layout_item_zalvara_live_pre_event_premium_view", app.databinding.PreEventPremiumViewBinding::new);
    add(R.layout.zalvara_live_monetization_live_event_view_impl, "zalvara_live_monetization_live_event_view_impl", app.databinding.CountdownBannerBinding::new);
    add(R.layout.layout_item_zalvara_live_post_event_view, "layout_item_zalvara_live_post_event_view", app.databinding.MatchesPromptBindingImpl::new);
    add(R.layout.layout_item_zalvara_live_didnt_attend_view, "layout_item_zalvara_live_didnt_attend_view", app.databinding.ReasonWhyInfoBinding::new);
    add(R.layout.layout_item_zalvara_generic_info_view, "layout_item_zalvara_generic_info_view", app.databinding.InfoTextBinding::new);
    add(R.layout.zalvara_live_zero_interaction_post_event, "zalvara_live_zero_interaction_post_event", app.databinding.InfoIconBinding::new);
    add(R.layout.layout_item_zalvara_live_upgrade_now_banner, "layout_item_zalvara_live_upgrade_now_banner", app.databinding.FenteRioUpgradeBannerBindingImpl::new);
    add(R.layout.layout_item_zalvara_live_tips_banner, "layout_item_zalvara_live_tips_banner", app.databinding.TipsBulbBindingImpl::new);
    add(R.layout.layout_call_log_share_feedback, "layout_call_log_share_feedback", app.databinding.FeedbackBindingImpl::new);
    add(R.layout.layout_call_log_unhide_member_header, "layout_call_log_unhide_member_header", app.databinding.MessageDividerBinding::new);
    add(R.layout.layout_call_log_matches_feedback, "layout_call_log_matches_feedback", app.databinding.MatchesFeedbackBinding::new);
    add(R.layout.layout_bulk_not_contacted, "layout_bulk_not_contacted", app.databinding.ConnectOverlayBinding::new);
    add(R.layout.layout_call_log_profile_contacted, "layout_call_log_profile_contacted", app.databinding.ContactViewButtonsBinding::new);
    add(R.layout.layout_bulk_whatsapp_cta, "layout_bulk_whatsapp_cta", app.databinding.ContactActionsBinding8::new);
    add(R.layout.layout_call_log_card_info_status, "layout_call_log_card_info_status", app.databinding.AlertImageBinding::new);
    add(R.layout.layout_call_log_member_declined, "layout_call_log_member_declined", app.databinding.CallLogMemberBindingImpl::new);
    add(R.layout.layout_call_log_vip_whatsapp_cta, "layout_call_log_vip_whatsapp_cta", app.databinding.CallLogVipWhatsappCtaBindingImpl::new);
    add(R.layout.you_and_me_revamp_dialog, "you_and_me_revamp_dialog", app.databinding.MemberPhotoCommonMatchesBinding::new);
    add(R.layout.fragment_compliments_premium_proposal_bottom_sheet, "fragment_compliments_premium_proposal_bottom_sheet", bindings.FragmentComplimentsPremiumProposalBottomSheetBinding::new);
    add(R.layout.fragment_compliments_onboarding_bottom_sheet, "fragment_compliments_onboarding_bottom_sheet", databinding.FragmentComplimentsOnboardingBottomSheetBinding::new);
    add(R.layout.premiumise_reminder_sheet, "premiumise_reminder_sheet", app.databinding.ReminderBannerBindingImpl::new);
    add(R.layout.fragment_meet_settings_confirmation_bottomsheet, "fragment_meet_settings_confirmation_bottomsheet", app.databinding.MatchesCantReachYouBinding::new);
    add(R.layout.fragment_chat_upgrade_stoppage, "fragment_chat_upgrade_stoppage", app.databinding.ChatUpgradeBinding::new);
    add(R.layout.bottom_sheet_welcome_layer, "bottom_sheet_welcome_layer", app.databinding.WelcomeScreenBinding::new);
    add(R.layout.layout_list_item_chat_member_message, "layout_list_item_chat_member_message", app.databinding.ChatMemberMessageBindingImpl::new);
    add(R.layout.layout_list_item_chat_profile_message, "layout_list_item_chat_profile_message", app.databinding.ChatProfileMessageBindingImpl::new);
    add(R.layout.layout_chat_message_timestamp_section, "layout_chat_message_timestamp_section", app.databinding.TimestampSectionBindingImpl::new);
    add(R.layout.layout_chat_window_list_hidden_message, "layout_chat_window_list_hidden_message", app.databinding.HiddenMessageBindingImpl::new);
    add(R.layout.chat_list_view, "chat_list_view", app.databinding.ChatListViewBindingImpl::new);
    add(R.layout.chat_list_view_header, "chat_list_view_header", app.databinding.MessageBinding::new);
    add(R.layout.layout_chat_profile_card, "layout_chat_profile_card", app.databinding.ProfileCardBinding24::new);
    add(R.layout.layout_list_item_chat_member_image_message, "layout_list_item_chat_member_image_message", app.databinding.ChatMessageBinding::new);
    add(R.layout.layout_list_item_chat_profile_image_message, "layout_list_item_chat_profile_image_message", app.databinding.ProfileListItemBinding::new);
    add(R.layout.layout_list_item_chat_member_file_message, "layout_list_item_chat_member_file_message", app.databinding.FileItemBinding::new);
    add(R.layout.layout_list_item_chat_profile_file_message, "layout_list_item_chat_profile_file_message", app.databinding.ChatFileMessageBindingImpl::new);
    add(R.layout.layout_list_item_chat_premium_member_meet_call, "layout_list_item_chat_premium_member_meet_call", app.databinding.CallStatusBinding::new);
    add(R.layout.layout_list_item_chat_free_member_missed_meet_call, "layout_list_item_chat_free_member_missed_meet_call", app.databinding.VideoChatStatusBinding::new);
    add(R.layout.layout_list_item_chat_premium_profile_meet_call, "layout_list_item_chat_premium_profile_meet_call", app.databinding.ChatPremiumMeetCallBindingImpl::new);
    add(R.layout.layout_list_item_chat_premium_member_missed_meet_call, "layout_list_item_chat_premium_member_missed_meet_call", app.databinding.ChatPremiumMemberMissedMeetCallBindingImpl::new);
    add(R.layout.layout_search_matches, "layout_search_matches", app.databinding.SearchMatchesLoadingBinding::new);
    add(R.layout.layout_call_reason_end, "layout_call_reason_end", app.databinding.CallReasonEndBindingImpl::new);
    add(R.layout.layout_match_found_profile, "layout_match_found_profile", app.databinding.FenteRioContainerBinding::new);
    // Last registration. Binding one more layout takes one more add line with the layout's exact
    // resource name; neither lookup method needs to change, because both read only the tables.
    add(R.layout.event_actions_top_bar, "event_actions_top_bar", app.databinding.EventCardBindingImpl::new);
  }

  /**
   * Returns null for an unregistered id and throws when the view has no tag or carries another
   * layout's tag. Otherwise it constructs a new binding on each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id is not an error here. A null result tells the caller that this mapper has
    // no binding for the layout.
    Entry entry = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (entry == null) {
      return null;
    }
    // A root view with no tag cannot be matched to any layout, so this throws instead of returning
    // null. Its message does not name the layout id that was asked for.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Uses equals on the expected String. A tag that is not a String, or one from a different
    // layout, falls through to the exception below. For example, id R.layout.login_scene with tag
    // "layout/login_scene_0" matches and builds LoginSceneBindingImpl.
    if (entry.tag.equals(tag)) {
      // Builds a fresh binding object each time; nothing is cached, so two calls on the same view
      // give two distinct bindings.
      return entry.creator.create(component, view);
    }
    // The message holds both the expected tag and the received one, for example "layout/toolbar_0"
    // against the tag the view actually has, which shows which layout the view really came from.
    throw new IllegalArgumentException("The tag for " + entry.tag + " is invalid. Received: " + tag);
  }

  /**
   * Variant for inflations that return several root views. Because it delegates to the single-view
   * method, it has the same null, tag and exception rules.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null, the same as an unknown id, rather than an exception.
    if (views == null || views.length == 0) {
      return null;
    }
    // No merge layout is mapped: the first view carries the tag.
    return getDataBinder(component, views[0], layoutId);
  }

  /**
   * Maps a root-view tag back to its layout id. A result of 0 means no match, since Android never
   * assigns 0 as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the table is consulted, so the null case never reaches the map
    // lookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_search_0" gives R.layout.activity_search, while
    // "layout/activity_search_1" or a bare "activity_search" is not a key and ends as 0.
    Integer layoutId = LAYOUT_ID_BY_TAG.get(tag);
    // Unboxes only a value that was found; unboxing a null Integer directly would throw
    // NullPointerException.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Names a BR field id. Id 0 is the data-binding library's "_all" id, and every other id gives
   * null because this class registers no named binding variables.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  /**
   * Chains in no other mapper. Each call returns a new empty list, so a caller asking for
   * dependencies finds no further layouts through this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>();
  }
}
