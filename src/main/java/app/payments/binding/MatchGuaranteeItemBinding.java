/*
 * Binds the match-guarantee card layout, whose ConstraintLayout root holds a plans-details card,
 * promise icons and texts, a tooltip icon, a divider, a heading and a spacer. inflate turns the
 * layout resource into views and delegates to bind, which resolves twelve children by ID in the
 * same order as the fields and only then calls the private constructor. A layout lacking any of
 * them makes bind throw a NullPointerException naming the first absent ID. As a result, partial
 * bindings never exist and every public field can be read without a null check.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res2.LayoutRes;
import app.payment.res2.ViewIds;

public final class MatchGuaranteeItemBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it typed as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPlansDetails;

  @NonNull
  public final AppCompatImageView imageViewMatchGuaranteeTooltip;

  @NonNull
  public final AppCompatImageView imageViewMatchesPromise;

  @NonNull
  public final AppCompatImageView imageViewPrivacyPromise;

  @NonNull
  public final AppCompatImageView imageViewProfilePromise;

  @NonNull
  public final AppCompatImageView ivBestMatches;

  @NonNull
  public final AppCompatImageView ivDivider;

  /**
   * A Space draws nothing, but it is still required, so removing it from the layout breaks bind.
   */
  @NonNull
  public final Space spacerAssistedPlans;

  @NonNull
  public final TextView textViewMatchGuaranteePromise;

  @NonNull
  public final TextView textViewMatchesDescriptionGuarantee;

  @NonNull
  public final TextView textViewOurPromiseMatches;

  @NonNull
  public final TextView tvHeading;

  /**
   * Private, so instances come only from bind after every view has been checked non-null.
   */
  private MatchGuaranteeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPlansDetails,
      @NonNull AppCompatImageView imageViewMatchGuaranteeTooltip,
      @NonNull AppCompatImageView imageViewMatchesPromise,
      @NonNull AppCompatImageView imageViewPrivacyPromise,
      @NonNull AppCompatImageView imageViewProfilePromise,
      @NonNull AppCompatImageView ivBestMatches, @NonNull AppCompatImageView ivDivider,
      @NonNull Space spacerAssistedPlans, @NonNull TextView textViewMatchGuaranteePromise,
      @NonNull TextView textViewMatchesDescriptionGuarantee,
      @NonNull TextView textViewOurPromiseMatches, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.cvPlansDetails = cvPlansDetails;
    this.imageViewMatchGuaranteeTooltip = imageViewMatchGuaranteeTooltip;
    this.imageViewMatchesPromise = imageViewMatchesPromise;
    this.imageViewPrivacyPromise = imageViewPrivacyPromise;
    this.imageViewProfilePromise = imageViewProfilePromise;
    this.ivBestMatches = ivBestMatches;
    this.ivDivider = ivDivider;
    this.spacerAssistedPlans = spacerAssistedPlans;
    this.textViewMatchGuaranteePromise = textViewMatchGuaranteePromise;
    this.textViewMatchesDescriptionGuarantee = textViewMatchesDescriptionGuarantee;
    this.textViewOurPromiseMatches = textViewOurPromiseMatches;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchGuaranteeItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater does not attach and parent only supplies layout
    // params. The attach happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutRes.item_match_guarantee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Passing the freshly inflated tree through bind means the layout resource and this class must
    // agree on every ID, or inflate itself throws.
    return bind(root);
  }

  @NonNull
  public static MatchGuaranteeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out of this
    // block, id still names that view for the error message. Views after it are not looked up.
    missingId: {
      id = ViewIds.cv_plans_details;
      // findChildViewById searches only the descendants of rootView, so an ID on the root itself
      // is not matched.
      CardView cvPlansDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvPlansDetails == null) {
        break missingId;
      }

      id = ViewIds.imageView_match_guarantee_tooltip;
      AppCompatImageView imageViewMatchGuaranteeTooltip = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMatchGuaranteeTooltip == null) {
        break missingId;
      }

      id = ViewIds.imageView_matches_promise;
      AppCompatImageView imageViewMatchesPromise = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMatchesPromise == null) {
        break missingId;
      }

      id = ViewIds.imageView_privacy_promise;
      AppCompatImageView imageViewPrivacyPromise = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrivacyPromise == null) {
        break missingId;
      }

      id = ViewIds.imageView_profile_promise;
      AppCompatImageView imageViewProfilePromise = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfilePromise == null) {
        break missingId;
      }

      id = ViewIds.iv_best_matches;
      AppCompatImageView ivBestMatches = ViewBindings.findChildViewById(rootView, id);
      if (ivBestMatches == null) {
        break missingId;
      }

      id = ViewIds.iv_divider;
      AppCompatImageView ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = ViewIds.spacer_assisted_plans;
      Space spacerAssistedPlans = ViewBindings.findChildViewById(rootView, id);
      if (spacerAssistedPlans == null) {
        break missingId;
      }

      id = ViewIds.textView_match_guarantee_promise;
      TextView textViewMatchGuaranteePromise = ViewBindings.findChildViewById(rootView, id);
      if (textViewMatchGuaranteePromise == null) {
        break missingId;
      }

      id = ViewIds.textView_matches_description_guarantee;
      TextView textViewMatchesDescriptionGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (textViewMatchesDescriptionGuarantee == null) {
        break missingId;
      }

      id = ViewIds.textView_our_promise_matches;
      TextView textViewOurPromiseMatches = ViewBindings.findChildViewById(rootView, id);
      if (textViewOurPromiseMatches == null) {
        break missingId;
      }

      id = ViewIds.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MatchGuaranteeItemBinding((ConstraintLayout) rootView, cvPlansDetails,
          imageViewMatchGuaranteeTooltip, imageViewMatchesPromise, imageViewPrivacyPromise,
          imageViewProfilePromise, ivBestMatches, ivDivider, spacerAssistedPlans,
          textViewMatchGuaranteePromise, textViewMatchesDescriptionGuarantee,
          textViewOurPromiseMatches, tvHeading);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the failure
    // message points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
