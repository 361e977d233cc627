/*
 * Wraps an already inflated card view and holds typed references to its nine child views plus the
 * root card, so callers need not look them up again. The static bind method is the only way to
 * build one. It searches the given root for each required id in a fixed order and stops at the
 * first missing child. It then turns that id into its resource name for the thrown
 * NullPointerException. There is no inflate method, so the view must come from elsewhere, such as
 * a parent binding that calls bind on an included layout.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources3.Id;

public final class AstroCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final View callButtonView;

  @NonNull
  public final View chatButtonView;

  @NonNull
  public final View divider;

  @NonNull
  public final View bannerView;

  /**
   * Holds the same object as the root that getRoot returns, since bind fills both from casts of
   * the one bound view.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final View priceView;

  @NonNull
  public final View experienceView;

  @NonNull
  public final View nameView;

  @NonNull
  public final View ratingView;

  @NonNull
  public final View statusView;

  private AstroCardItemBinding(@NonNull MaterialCardView rootView, @NonNull View callButtonView,
      @NonNull View chatButtonView, @NonNull View divider, @NonNull View bannerView,
      @NonNull MaterialCardView card, @NonNull View priceView, @NonNull View experienceView,
      @NonNull View nameView, @NonNull View ratingView, @NonNull View statusView) {
    this.rootView = rootView;
    this.callButtonView = callButtonView;
    this.chatButtonView = chatButtonView;
    this.divider = divider;
    this.bannerView = bannerView;
    this.card = card;
    this.priceView = priceView;
    this.experienceView = experienceView;
    this.nameView = nameView;
    this.ratingView = ratingView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AstroCardItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = Id.btn_call;
      View callButtonView = ViewBindings.findChildViewById(rootView, id);
      if (callButtonView == null) {
        break missingId;
      }

      id = Id.btn_chat;
      View chatButtonView = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonView == null) {
        break missingId;
      }

      id = Id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = Id.iv_astroProfileBanner;
      View bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // This cast runs only after the first four lookups succeed; a root that is not a
      // MaterialCardView then fails with ClassCastException instead of the missing-id error.
      MaterialCardView card = (MaterialCardView) rootView;

      id = Id.tv_price;
      View priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = Id.view_experience;
      View experienceView = ViewBindings.findChildViewById(rootView, id);
      if (experienceView == null) {
        break missingId;
      }

      id = Id.view_name;
      View nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = Id.view_rating;
      View ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = Id.view_status;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new AstroCardItemBinding((MaterialCardView) rootView, callButtonView, chatButtonView,
          divider, bannerView, card, priceView, experienceView, nameView, ratingView, statusView);
    }
    // getResourceName gives the full "package:type/entry" form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
