/*
 * Binds the UPI payment section, a ConstraintLayout holding app logos, a card for paying with a
 * UPI app, a VPA entry field with its heading and group, an auto-renew checkbox, a continue
 * button, a progress bar and three included sub-layouts. bind resolves the eighteen required views
 * by ID in field order. For each included layout, it finds the include's root view and hands it to
 * that layout's own bind, storing the resulting binding instead of the view. Any lookup returning
 * null ends the search and throws a NullPointerException naming that ID, so only a complete set
 * reaches the private constructor.
 */
package app.payments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res2.ViewIds;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.payments.screens.pp2.mop_v2.upi.UpiVpaAutoCompleteTextView;

public final class UpiIntentAppsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView additionImageView;

  @NonNull
  public final ImageView bhimLogoImageView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView gPayLogoImageView;

  @NonNull
  public final CardView payWithUpiAppCardView;

  @NonNull
  public final ImageView phonePeLogoImageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the binding of the included shimmer layout, not the raw view found for it.
   */
  @NonNull
  public final BankShimmerBinding upiAppsListShimmerLayout;

  @NonNull
  public final AppIntentsBinding upiAppsListView;

  /**
   * A ConstraintLayout nested below the root and distinct from rootView, since lookups never match
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout upiIntentAppSectionFrameLayout;

  @NonNull
  public final MaterialCheckBox upiIntentAutoRenewCheckbox;

  @NonNull
  public final TextView upiIntentCardTextView;

  /**
   * Declared with the app's own auto-complete text view class, so the view at this ID must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UpiVpaAutoCompleteTextView upiVpaEditText;

  @NonNull
  public final LinearLayout upiVpaHeadingLinearLayout;

  /**
   * A ConstraintLayout Group applies visibility changes to the views it references rather than
   * containing them.
   */
  @NonNull
  public final Group upiVpaSectionGroup;

  @NonNull
  public final TextInputLayout upiVpaTextLayout;

  @NonNull
  public final MopWarningBinding warningTextLayout;

  private UpiIntentAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView additionImageView, @NonNull ImageView bhimLogoImageView,
      @NonNull AppCompatButton continueButton, @NonNull View dividerView,
      @NonNull ImageView gPayLogoImageView, @NonNull CardView payWithUpiAppCardView,
      @NonNull ImageView phonePeLogoImageView, @NonNull ProgressBar progressBar,
      @NonNull BankShimmerBinding upiAppsListShimmerLayout,
      @NonNull AppIntentsBinding upiAppsListView,
      @NonNull ConstraintLayout upiIntentAppSectionFrameLayout,
      @NonNull MaterialCheckBox upiIntentAutoRenewCheckbox,
      @NonNull TextView upiIntentCardTextView,
      @NonNull UpiVpaAutoCompleteTextView upiVpaEditText,
      @NonNull LinearLayout upiVpaHeadingLinearLayout, @NonNull Group upiVpaSectionGroup,
      @NonNull TextInputLayout upiVpaTextLayout, @NonNull MopWarningBinding warningTextLayout) {
    this.rootView = rootView;
    this.additionImageView = additionImageView;
    this.bhimLogoImageView = bhimLogoImageView;
    this.continueButton = continueButton;
    this.dividerView = dividerView;
    this.gPayLogoImageView = gPayLogoImageView;
    this.payWithUpiAppCardView = payWithUpiAppCardView;
    this.phonePeLogoImageView = phonePeLogoImageView;
    this.progressBar = progressBar;
    this.upiAppsListShimmerLayout = upiAppsListShimmerLayout;
    this.upiAppsListView = upiAppsListView;
    this.upiIntentAppSectionFrameLayout = upiIntentAppSectionFrameLayout;
    this.upiIntentAutoRenewCheckbox = upiIntentAutoRenewCheckbox;
    this.upiIntentCardTextView = upiIntentCardTextView;
    this.upiVpaEditText = upiVpaEditText;
    this.upiVpaHeadingLinearLayout = upiVpaHeadingLinearLayout;
    this.upiVpaSectionGroup = upiVpaSectionGroup;
    this.upiVpaTextLayout = upiVpaTextLayout;
    this.warningTextLayout = warningTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpiIntentAppsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; when a null result breaks out of the labeled block, the code
    // after it reports this value.
    int id;
    missingId: {
      id = ViewIds.addition_image_view;
      ImageView additionImageView = ViewBindings.findChildViewById(rootView, id);
      if (additionImageView == null) {
        break missingId;
      }

      id = ViewIds.bhim_logo_image_view;
      ImageView bhimLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (bhimLogoImageView == null) {
        break missingId;
      }

      id = ViewIds.continue_button;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.divider_view;
      // Typed as View, so any view class under this ID is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.g_pay_logo_image_view;
      ImageView gPayLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (gPayLogoImageView == null) {
        break missingId;
      }

      id = ViewIds.pay_with_upi_app_card_view;
      CardView payWithUpiAppCardView = ViewBindings.findChildViewById(rootView, id);
      if (payWithUpiAppCardView == null) {
        break missingId;
      }

      id = ViewIds.phone_pe_logo_image_view;
      ImageView phonePeLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (phonePeLogoImageView == null) {
        break missingId;
      }

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.upi_apps_list_shimmer_layout;
      // This is an included layout: the include's root is found by ID first and only then parsed
      // by its own bind, so an absent include is reported with this ID.
      View upiAppsListShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiAppsListShimmerLayout == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates from this call rather than through
      // the missingId path, and later lookups are not reached.
      BankShimmerBinding binding_upiAppsListShimmerLayout = BankShimmerBinding.bind(upiAppsListShimmerLayout);

      id = ViewIds.upi_apps_list_view;
      View upiAppsListView = ViewBindings.findChildViewById(rootView, id);
      if (upiAppsListView == null) {
        break missingId;
      }
      // Same pattern as the shimmer include: the view found at this ID becomes the root of a
      // nested binding.
      AppIntentsBinding binding_upiAppsListView = AppIntentsBinding.bind(upiAppsListView);

      id = ViewIds.upi_intent_app_section_frame_layout;
      ConstraintLayout upiIntentAppSectionFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiIntentAppSectionFrameLayout == null) {
        break missingId;
      }

      id = ViewIds.upi_intent_auto_renew_checkbox;
      MaterialCheckBox upiIntentAutoRenewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (upiIntentAutoRenewCheckbox == null) {
        break missingId;
      }

      id = ViewIds.upi_intent_card_text_view;
      TextView upiIntentCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (upiIntentCardTextView == null) {
        break missingId;
      }

      id = ViewIds.upi_vpa_edit_text;
      UpiVpaAutoCompleteTextView upiVpaEditText = ViewBindings.findChildViewById(rootView, id);
      if (upiVpaEditText == null) {
        break missingId;
      }

      id = ViewIds.upi_vpa_heading_linear_layout;
      LinearLayout upiVpaHeadingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiVpaHeadingLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.upi_vpa_section_group;
      Group upiVpaSectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (upiVpaSectionGroup == null) {
        break missingId;
      }

      id = ViewIds.upi_vpa_text_layout;
      TextInputLayout upiVpaTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiVpaTextLayout == null) {
        break missingId;
      }

      id = ViewIds.warning_text_layout;
      View warningTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningTextLayout == null) {
        break missingId;
      }
      // Runs only once every other lookup and the two earlier nested binds have succeeded.
      MopWarningBinding binding_warningTextLayout = MopWarningBinding.bind(warningTextLayout);

      // The three nested bindings are passed in place of their views; the root cast requires a
      // ConstraintLayout.
      return new UpiIntentAppsBinding((ConstraintLayout) rootView, additionImageView,
          bhimLogoImageView, continueButton, dividerView, gPayLogoImageView, payWithUpiAppCardView,
          phonePeLogoImageView, progressBar, binding_upiAppsListShimmerLayout,
          binding_upiAppsListView, upiIntentAppSectionFrameLayout, upiIntentAutoRenewCheckbox,
          upiIntentCardTextView, upiVpaEditText, upiVpaHeadingLinearLayout, upiVpaSectionGroup,
          upiVpaTextLayout, binding_warningTextLayout);
    }
    // Reports the resource name of the first ID whose lookup returned null. For example, if the
    // VPA field is absent but every view before it was found, the name ends in
    // id/upi_vpa_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
