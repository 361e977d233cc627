/*
 * Wraps an already-inflated benefit row whose root is a LinearLayout, so callers reach its icon,
 * description and tooltip as typed fields. The static bind is the only way to build an instance:
 * it resolves each child by ID in a fixed order and either passes all of them to the private
 * constructor or throws naming the first ID not found.
 */
package app.payments.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res2.ViewIds;

public final class BenefitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout benefitContainer;

  @NonNull
  public final AppCompatImageView imageViewBenefitIcon;

  @NonNull
  public final TextView textViewBenefitDescription;

  @NonNull
  public final AppCompatImageView tooltip;

  private BenefitItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout benefitContainer,
      @NonNull AppCompatImageView imageViewBenefitIcon,
      @NonNull TextView textViewBenefitDescription, @NonNull AppCompatImageView tooltip) {
    this.rootView = rootView;
    this.benefitContainer = benefitContainer;
    this.imageViewBenefitIcon = imageViewBenefitIcon;
    this.textViewBenefitDescription = textViewBenefitDescription;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to LinearLayout before any lookup, so a root of another type fails with
   * ClassCastException before any ID is checked.
   */
  @NonNull
  public static BenefitItemBinding bind(@NonNull View rootView) {
    // The root layout doubles as the benefit container.
    LinearLayout benefitContainer = (LinearLayout) rootView;
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID that failed, so
    // the error names the first missing view and later IDs are never checked.
    missingId: {
      id = ViewIds.imageView_benefit_icon;
      AppCompatImageView imageViewBenefitIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBenefitIcon == null) {
        break missingId;
      }

      id = ViewIds.textView_benefit_description;
      TextView textViewBenefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBenefitDescription == null) {
        break missingId;
      }

      id = ViewIds.tooltip;
      AppCompatImageView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      return new BenefitItemBinding((LinearLayout) rootView, benefitContainer, imageViewBenefitIcon,
          textViewBenefitDescription, tooltip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
