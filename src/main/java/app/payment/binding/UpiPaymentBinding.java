/*
 * Binds a UPI payment screen under a ConstraintLayout root with an address entry section (heading
 * layout, input layout, auto-complete field and a constraint Group) and an app section (card,
 * text, three logo images and two lists). It also has a continue button, a progress bar, a divider
 * and the shared warning banner. bind runs seventeen lookups in field order and passes three of
 * the found views to BankListBinding, AppIntentListBinding and MopWarningBinding. A missing id,
 * whether looked up here or inside AppIntentListBinding or MopWarningBinding, stops binding with a
 * NullPointerException naming it, so a layout edit must keep every id those nested bindings
 * expect.
 */
package app.payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltedor.payment.payment_page.ui.mop.upi.UpiVpaAutoCompleteTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.payment.res.IdResources;

public final class UpiPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView additionImageView;

  @NonNull
  public final ImageView bhimLogoImageView;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView gPayLogoImageView;

  @NonNull
  public final CardView payWithUpiAppCard;

  @NonNull
  public final ImageView phonePeLogoImageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * BankListBinding.bind builds this from the upi_apps_list_shimmer_layout view, so its children
   * are checked by that nested bind rather than here.
   */
  @NonNull
  public final BankListBinding upiAppsListShimmer;

  /**
   * Wraps upi_apps_list_view through AppIntentListBinding, which requires four app_intent slots
   * inside it and binds each one in turn with UpiAppIconBinding.
   */
  @NonNull
  public final AppIntentListBinding upiAppsList;

  @NonNull
  public final ConstraintLayout upiIntentSectionLayout;

  @NonNull
  public final TextView upiIntentCardText;

  /**
   * Cast to the project's own auto-complete view type; if the view under upi_vpa_edit_text is of
   * another type, the cast throws ClassCastException.
   */
  @NonNull
  public final UpiVpaAutoCompleteTextView upiVpaEditText;

  @NonNull
  public final LinearLayout upiVpaHeadingLayout;

  /**
   * A constraint layout Group is a View, so findChildViewById can return it like any other child;
   * callers can use it to set the visibility of all its referenced views in one call.
   */
  @NonNull
  public final Group upiVpaSectionGroup;

  /**
   * Found by its own id, separately from upiVpaEditText, so both ids must exist under the root.
   */
  @NonNull
  public final TextInputLayout upiVpaTextLayout;

  @NonNull
  public final MopWarningBinding warningLayout;

  private UpiPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView additionImageView, @NonNull ImageView bhimLogoImageView,
      @NonNull MaterialButton continueButton, @NonNull View dividerView,
      @NonNull ImageView gPayLogoImageView, @NonNull CardView payWithUpiAppCard,
      @NonNull ImageView phonePeLogoImageView, @NonNull ProgressBar progressBar,
      @NonNull BankListBinding upiAppsListShimmer, @NonNull AppIntentListBinding upiAppsList,
      @NonNull ConstraintLayout upiIntentSectionLayout, @NonNull TextView upiIntentCardText,
      @NonNull UpiVpaAutoCompleteTextView upiVpaEditText,
      @NonNull LinearLayout upiVpaHeadingLayout, @NonNull Group upiVpaSectionGroup,
      @NonNull TextInputLayout upiVpaTextLayout, @NonNull MopWarningBinding warningLayout) {
    this.rootView = rootView;
    this.additionImageView = additionImageView;
    this.bhimLogoImageView = bhimLogoImageView;
    this.continueButton = continueButton;
    this.dividerView = dividerView;
    this.gPayLogoImageView = gPayLogoImageView;
    this.payWithUpiAppCard = payWithUpiAppCard;
    this.phonePeLogoImageView = phonePeLogoImageView;
    this.progressBar = progressBar;
    this.upiAppsListShimmer = upiAppsListShimmer;
    this.upiAppsList = upiAppsList;
    this.upiIntentSectionLayout = upiIntentSectionLayout;
    this.upiIntentCardText = upiIntentCardText;
    this.upiVpaEditText = upiVpaEditText;
    this.upiVpaHeadingLayout = upiVpaHeadingLayout;
    this.upiVpaSectionGroup = upiVpaSectionGroup;
    this.upiVpaTextLayout = upiVpaTextLayout;
    this.warningLayout = warningLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.addition_image_view;
      ImageView additionImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (additionImageView == null) {
        break missingId;
      }

      id = IdResources.bhim_logo_image_view;
      ImageView bhimLogoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bhimLogoImageView == null) {
        break missingId;
      }

      id = IdResources.continue_button;
      MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = IdResources.divider_view;
      // Kept as a plain View because only its presence is required, so any view type can carry
      // this id without a cast error.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = IdResources.g_pay_logo_image_view;
      ImageView gPayLogoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gPayLogoImageView == null) {
        break missingId;
      }

      id = IdResources.pay_with_upi_app_card_view;
      CardView payWithUpiAppCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (payWithUpiAppCard == null) {
        break missingId;
      }

      id = IdResources.phone_pe_logo_image_view;
      ImageView phonePeLogoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phonePeLogoImageView == null) {
        break missingId;
      }

      id = IdResources.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = IdResources.upi_apps_list_shimmer_layout;
      View upiAppsListShimmer = ViewBindings.findChildViewById(rootView, id);
      if (upiAppsListShimmer == null) {
        break missingId;
      }
      // The nested bind runs as soon as the view is found, so any failure inside it is raised
      // before upi_apps_list_view is looked up.
      BankListBinding binding_upiAppsListShimmer = BankListBinding.bind(upiAppsListShimmer);

      id = IdResources.upi_apps_list_view;
      View upiAppsList = ViewBindings.findChildViewById(rootView, id);
      if (upiAppsList == null) {
        break missingId;
      }
      // AppIntentListBinding.bind raises its own NullPointerException for a missing slot, naming
      // an id such as app_intent_2 rather than upi_apps_list_view.
      AppIntentListBinding binding_upiAppsList = AppIntentListBinding.bind(upiAppsList);

      id = IdResources.upi_intent_app_section_frame_layout;
      // Looked up by id instead of being taken from rootView, unlike container in
      // MopWarningBinding, so it refers to the ConstraintLayout found under that id.
      ConstraintLayout upiIntentSectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (upiIntentSectionLayout == null) {
        break missingId;
      }

      id = IdResources.upi_intent_card_text_view;
      TextView upiIntentCardText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upiIntentCardText == null) {
        break missingId;
      }

      id = IdResources.upi_vpa_edit_text;
      UpiVpaAutoCompleteTextView upiVpaEditText = (UpiVpaAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (upiVpaEditText == null) {
        break missingId;
      }

      id = IdResources.upi_vpa_heading_linear_layout;
      LinearLayout upiVpaHeadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (upiVpaHeadingLayout == null) {
        break missingId;
      }

      id = IdResources.upi_vpa_section_group;
      Group upiVpaSectionGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (upiVpaSectionGroup == null) {
        break missingId;
      }

      id = IdResources.upi_vpa_text_layout;
      TextInputLayout upiVpaTextLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (upiVpaTextLayout == null) {
        break missingId;
      }

      id = IdResources.warning_text_layout;
      View warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }
      // Bound last; since every earlier lookup has passed, a missing id at this step is either
      // warning_text_layout itself or one of the two children MopWarningBinding.bind looks up.
      MopWarningBinding binding_warningLayout = MopWarningBinding.bind(warningLayout);

      // The rootView cast is the last check, so when it throws ClassCastException every child
      // reference has already been found.
      return new UpiPaymentBinding((ConstraintLayout) rootView, additionImageView, bhimLogoImageView,
          continueButton, dividerView, gPayLogoImageView, payWithUpiAppCard, phonePeLogoImageView,
          progressBar, binding_upiAppsListShimmer, binding_upiAppsList, upiIntentSectionLayout,
          upiIntentCardText, upiVpaEditText, upiVpaHeadingLayout, upiVpaSectionGroup,
          upiVpaTextLayout, binding_warningLayout);
    }
    // For example, if all views up to divider_view exist but g_pay_logo_image_view does not, id
    // holds that logo id and the twelve later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
