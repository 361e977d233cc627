/*
 * Holds typed references to the child views of a layout whose root is a ConstraintLayout: an app
 * icon container with a logo and name, a divider, a right arrow, and a checkbox with its label
 * inside a LinearLayout. The static bind method is the only way to build an instance. It resolves
 * each child once, in a fixed order, and passes them to the private constructor, so callers read
 * the public fields instead of repeating findViewById. The class has no inflate method, so the
 * caller must supply a root that is already inflated.
 */
package app.payments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.payment.res2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AutoRenewUpiBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout autoRenewCheckboxLinearLayout;

  @NonNull
  public final TextView autoRenewTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final ConstraintLayout upiAppIconConstraintLayout;

  @NonNull
  public final ImageView upiAppLogoImageView;

  @NonNull
  public final TextView upiAppNameTextView;

  @NonNull
  public final MaterialCheckBox upiIntentAutoRenewCheckbox;

  /**
   * Private so that every instance comes from bind, which only calls it after all eight lookups
   * have returned non-null views.
   */
  private AutoRenewUpiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout autoRenewCheckboxLinearLayout, @NonNull TextView autoRenewTextView,
      @NonNull View dividerView, @NonNull ImageView rightArrowImageView,
      @NonNull ConstraintLayout upiAppIconConstraintLayout, @NonNull ImageView upiAppLogoImageView,
      @NonNull TextView upiAppNameTextView, @NonNull MaterialCheckBox upiIntentAutoRenewCheckbox) {
    this.rootView = rootView;
    this.autoRenewCheckboxLinearLayout = autoRenewCheckboxLinearLayout;
    this.autoRenewTextView = autoRenewTextView;
    this.dividerView = dividerView;
    this.rightArrowImageView = rightArrowImageView;
    this.upiAppIconConstraintLayout = upiAppIconConstraintLayout;
    this.upiAppLogoImageView = upiAppLogoImageView;
    this.upiAppNameTextView = upiAppNameTextView;
    this.upiIntentAutoRenewCheckbox = upiIntentAutoRenewCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRenewUpiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each successful lookup falls through to the next, and the last one falls through to the
    // return. Any null breaks out of this labeled block to the throw below, with id still holding
    // the identifier that failed. For example, if the linear layout and text view are found but
    // divider_view is not, id equals ViewIds.divider_view at the break.
    missingId: {
      id = ViewIds.auto_renew_checkbox_linear_layout;
      LinearLayout autoRenewCheckboxLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewCheckboxLinearLayout == null) {
        break missingId;
      }

      id = ViewIds.auto_renew_text_view;
      TextView autoRenewTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoRenewTextView == null) {
        break missingId;
      }

      id = ViewIds.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ViewIds.right_arrow_image_view;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = ViewIds.upi_app_icon_constraint_layout;
      ConstraintLayout upiAppIconConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (upiAppIconConstraintLayout == null) {
        break missingId;
      }

      id = ViewIds.upi_app_logo_image_view;
      ImageView upiAppLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (upiAppLogoImageView == null) {
        break missingId;
      }

      id = ViewIds.upi_app_name_text_view;
      TextView upiAppNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (upiAppNameTextView == null) {
        break missingId;
      }

      id = ViewIds.upi_intent_auto_renew_checkbox;
      MaterialCheckBox upiIntentAutoRenewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (upiIntentAutoRenewCheckbox == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Any other root type fails here
      // with a ClassCastException, even when every child was found.
      return new AutoRenewUpiBinding((ConstraintLayout) rootView, autoRenewCheckboxLinearLayout,
          autoRenewTextView, dividerView, rightArrowImageView, upiAppIconConstraintLayout,
          upiAppLogoImageView, upiAppNameTextView, upiIntentAutoRenewCheckbox);
    }
    // Reached only through a break, so id is the first missing identifier in lookup order.
    // Reordering the lookups changes which view is reported when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
