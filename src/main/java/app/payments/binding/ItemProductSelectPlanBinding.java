/*
 * Wraps a plan-selection layout rooted in a ConstraintLayout and exposes its 22 child views,
 * including a RecyclerView of plans, a card of benefit icons and texts, and a continue button
 * inside a FrameLayout, as typed public fields. A caller either lets inflate create the layout,
 * optionally attaching it to a parent, or passes an existing root to bind. Both routes end in
 * bind, which looks up every child in a fixed order and fails on the first one absent. The
 * resulting instance holds only final references, so it reflects the view tree as it was at bind
 * time.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.res2.LayoutRes;
import app.payment.res2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProductSelectPlanBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, the type that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout clPlansDetails;

  @NonNull
  public final CardView cvPlansDetails;

  @NonNull
  public final FrameLayout flContinue;

  /**
   * A ConstraintLayout Guideline is looked up like any other child, so the layout must declare it
   * with this id or bind fails.
   */
  @NonNull
  public final Guideline glBenefits;

  @NonNull
  public final ImageView ivAllPremiumBenefits;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivHandpickedMatch;

  @NonNull
  public final ImageView ivIntroAndMeetings;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ImageView ivRelationshipsAdvisor;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final TextView textViewPlanTags;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvHandpickedMatch;

  @NonNull
  public final TextView tvHandpickedMatches;

  @NonNull
  public final TextView tvPrimiumBenefits;

  @NonNull
  public final TextView tvRelationshipsAdvisor;

  @NonNull
  public final TextView tvSubHeading;

  @NonNull
  public final TextView tvSubHeadingPrice;

  /**
   * Declared as ImageView, so bind requires the view under view_divider_upgrade_plan to be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView viewDividerUpgradePlan;

  @NonNull
  public final View viewRvSupporter;

  /**
   * Reachable only from bind, which guarantees that every argument is non-null. The argument order
   * must match the call at the end of bind.
   */
  private ItemProductSelectPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ConstraintLayout clPlansDetails,
      @NonNull CardView cvPlansDetails, @NonNull FrameLayout flContinue,
      @NonNull Guideline glBenefits, @NonNull ImageView ivAllPremiumBenefits,
      @NonNull ImageView ivArrow, @NonNull ImageView ivHandpickedMatch,
      @NonNull ImageView ivIntroAndMeetings, @NonNull AppCompatImageView ivLogo,
      @NonNull ImageView ivRelationshipsAdvisor, @NonNull RecyclerView rvPlans,
      @NonNull TextView textViewPlanTags, @NonNull TextView tvButton,
      @NonNull TextView tvHandpickedMatch, @NonNull TextView tvHandpickedMatches,
      @NonNull TextView tvPrimiumBenefits, @NonNull TextView tvRelationshipsAdvisor,
      @NonNull TextView tvSubHeading, @NonNull TextView tvSubHeadingPrice,
      @NonNull ImageView viewDividerUpgradePlan, @NonNull View viewRvSupporter) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clPlansDetails = clPlansDetails;
    this.cvPlansDetails = cvPlansDetails;
    this.flContinue = flContinue;
    this.glBenefits = glBenefits;
    this.ivAllPremiumBenefits = ivAllPremiumBenefits;
    this.ivArrow = ivArrow;
    this.ivHandpickedMatch = ivHandpickedMatch;
    this.ivIntroAndMeetings = ivIntroAndMeetings;
    this.ivLogo = ivLogo;
    this.ivRelationshipsAdvisor = ivRelationshipsAdvisor;
    this.rvPlans = rvPlans;
    this.textViewPlanTags = textViewPlanTags;
    this.tvButton = tvButton;
    this.tvHandpickedMatch = tvHandpickedMatch;
    this.tvHandpickedMatches = tvHandpickedMatches;
    this.tvPrimiumBenefits = tvPrimiumBenefits;
    this.tvRelationshipsAdvisor = tvRelationshipsAdvisor;
    this.tvSubHeading = tvSubHeading;
    this.tvSubHeadingPrice = tvSubHeadingPrice;
    this.viewDividerUpgradePlan = viewDividerUpgradePlan;
    this.viewRvSupporter = viewRvSupporter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so that the inflater returns the new root rather than
   * parent, while parent, if given, still supplies the layout parameters. The root is then added
   * by hand. parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ItemProductSelectPlanBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_product_select_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root, not parent, whether or not it was attached, so getRoot returns the
    // inflated layout.
    return bind(root);
  }

  @NonNull
  public static ItemProductSelectPlanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each found view falls through to the next lookup. A null one breaks out of this labeled
    // block with id still set to the identifier that failed. For example, if btn_continue and
    // cl_plans_details resolve but cv_plans_details does not, the break leaves id equal to
    // ViewIds.cv_plans_details, and that name is what the exception reports.
    missingId: {
      id = ViewIds.btn_continue;
      // findChildViewById is generic, so assigning its result to a Button inserts a cast. A view
      // of an unrelated type under this id throws ClassCastException here instead of returning
      // null.
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = ViewIds.cl_plans_details;
      ConstraintLayout clPlansDetails = ViewBindings.findChildViewById(rootView, id);
      if (clPlansDetails == null) {
        break missingId;
      }

      id = ViewIds.cv_plans_details;
      CardView cvPlansDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvPlansDetails == null) {
        break missingId;
      }

      id = ViewIds.fl_continue;
      FrameLayout flContinue = ViewBindings.findChildViewById(rootView, id);
      if (flContinue == null) {
        break missingId;
      }

      id = ViewIds.gl_benefits;
      Guideline glBenefits = ViewBindings.findChildViewById(rootView, id);
      if (glBenefits == null) {
        break missingId;
      }

      id = ViewIds.iv_all_premium_benefits;
      ImageView ivAllPremiumBenefits = ViewBindings.findChildViewById(rootView, id);
      if (ivAllPremiumBenefits == null) {
        break missingId;
      }

      id = ViewIds.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ViewIds.iv_handpicked_match;
      ImageView ivHandpickedMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivHandpickedMatch == null) {
        break missingId;
      }

      id = ViewIds.iv_intro_and_meetings;
      ImageView ivIntroAndMeetings = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroAndMeetings == null) {
        break missingId;
      }

      id = ViewIds.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ViewIds.iv_relationships_advisor;
      ImageView ivRelationshipsAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationshipsAdvisor == null) {
        break missingId;
      }

      id = ViewIds.rv_plans;
      // The RecyclerView is only located here. Its adapter and layout manager are not set by this
      // class.
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      id = ViewIds.textView_plan_tags;
      TextView textViewPlanTags = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanTags == null) {
        break missingId;
      }

      id = ViewIds.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = ViewIds.tv_handpicked_match;
      TextView tvHandpickedMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvHandpickedMatch == null) {
        break missingId;
      }

      id = ViewIds.tv_handpicked_matches;
      TextView tvHandpickedMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvHandpickedMatches == null) {
        break missingId;
      }

      id = ViewIds.tv_primium_benefits;
      TextView tvPrimiumBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimiumBenefits == null) {
        break missingId;
      }

      id = ViewIds.tv_relationships_advisor;
      TextView tvRelationshipsAdvisor = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationshipsAdvisor == null) {
        break missingId;
      }

      id = ViewIds.tv_sub_heading;
      TextView tvSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeading == null) {
        break missingId;
      }

      id = ViewIds.tv_sub_heading_price;
      TextView tvSubHeadingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeadingPrice == null) {
        break missingId;
      }

      id = ViewIds.view_divider_upgrade_plan;
      ImageView viewDividerUpgradePlan = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerUpgradePlan == null) {
        break missingId;
      }

      id = ViewIds.view_rv_supporter;
      View viewRvSupporter = ViewBindings.findChildViewById(rootView, id);
      if (viewRvSupporter == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so bind throws ClassCastException if it is given a
      // root of another type, even after every child lookup has succeeded.
      return new ItemProductSelectPlanBinding((ConstraintLayout) rootView, btnContinue,
          clPlansDetails, cvPlansDetails, flContinue, glBenefits, ivAllPremiumBenefits, ivArrow,
          ivHandpickedMatch, ivIntroAndMeetings, ivLogo, ivRelationshipsAdvisor, rvPlans,
          textViewPlanTags, tvButton, tvHandpickedMatch, tvHandpickedMatches, tvPrimiumBenefits,
          tvRelationshipsAdvisor, tvSubHeading, tvSubHeadingPrice, viewDividerUpgradePlan,
          viewRvSupporter);
    }
    // Only reachable through a break, so id holds the first missing identifier in lookup order,
    // and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
