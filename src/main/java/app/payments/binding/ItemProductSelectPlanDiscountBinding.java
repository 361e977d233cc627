/*
 * Binds a plan-selection layout whose root is a CardView and exposes its 24 descendants as typed
 * public fields. These include three ConstraintLayout Groups, a plans RecyclerView, benefit icons
 * and texts, a discount area, a consultation-request area, a thank-you message and a continue
 * button. inflate creates the layout from its resource and then delegates to bind, and bind can
 * also wrap a root the caller inflated. bind looks up each view in a fixed order, builds the
 * instance only when all are present, and otherwise throws with the resource name of the first one
 * missing.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.res2.LayoutRes;
import app.payment.res2.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProductSelectPlanDiscountBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CardView. Unlike the sibling plan binding, this layout's
   * root is not a ConstraintLayout.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The Group fields are ConstraintLayout helpers, looked up by id like ordinary views. bind fails
   * if any of the three is missing.
   */
  @NonNull
  public final Group consultationThankYouGroup;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView decorativeAdvisorTextView;

  @NonNull
  public final ImageView decorativeDividerImageView;

  @NonNull
  public final ImageView dedicatedAdvisorImageView;

  @NonNull
  public final View discountBackgroundView;

  @NonNull
  public final ImageView discountDividerImageView;

  @NonNull
  public final Group discountGroup;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final ImageView handPickedImageView;

  @NonNull
  public final TextView handPickedTextView;

  @NonNull
  public final ImageView introductionImageView;

  @NonNull
  public final TextView introductionTextView;

  @NonNull
  public final TextView moreInfoTextView;

  @NonNull
  public final Group needMoreHelpGroup;

  /**
   * Declared as AppCompatImageView rather than ImageView, so the view under phoneImageView must be
   * that class or a subclass for the cast in bind to pass.
   */
  @NonNull
  public final AppCompatImageView phoneImageView;

  @NonNull
  public final ImageView premiumBenefitsImageView;

  @NonNull
  public final TextView premiumBenefitsTextView;

  @NonNull
  public final TextView requestConsultationTextView;

  @NonNull
  public final RecyclerView selectPlansListRecyclerView;

  /**
   * The field name does not match the identifier constant that bind uses to find it, so a failure
   * for this view reports the resource's own name, not this field's name.
   */
  @NonNull
  public final ImageView selectHeadingImageView;

  @NonNull
  public final TextView selectSubtitleTextView;

  @NonNull
  public final TextView thankYouMessageTextView;

  @NonNull
  public final ImageView thankYouTickImageView;

  /**
   * Only bind calls this constructor, after all 24 lookups have returned non-null views. The
   * positional order must match the call at the end of bind.
   */
  private ItemProductSelectPlanDiscountBinding(@NonNull CardView rootView,
      @NonNull Group consultationThankYouGroup, @NonNull Button continueButton,
      @NonNull TextView decorativeAdvisorTextView, @NonNull ImageView decorativeDividerImageView,
      @NonNull ImageView dedicatedAdvisorImageView, @NonNull View discountBackgroundView,
      @NonNull ImageView discountDividerImageView, @NonNull Group discountGroup,
      @NonNull TextView discountTextView, @NonNull ImageView handPickedImageView,
      @NonNull TextView handPickedTextView, @NonNull ImageView introductionImageView,
      @NonNull TextView introductionTextView, @NonNull TextView moreInfoTextView,
      @NonNull Group needMoreHelpGroup, @NonNull AppCompatImageView phoneImageView,
      @NonNull ImageView premiumBenefitsImageView, @NonNull TextView premiumBenefitsTextView,
      @NonNull TextView requestConsultationTextView,
      @NonNull RecyclerView selectPlansListRecyclerView,
      @NonNull ImageView selectHeadingImageView,
      @NonNull TextView selectSubtitleTextView, @NonNull TextView thankYouMessageTextView,
      @NonNull ImageView thankYouTickImageView) {
    this.rootView = rootView;
    this.consultationThankYouGroup = consultationThankYouGroup;
    this.continueButton = continueButton;
    this.decorativeAdvisorTextView = decorativeAdvisorTextView;
    this.decorativeDividerImageView = decorativeDividerImageView;
    this.dedicatedAdvisorImageView = dedicatedAdvisorImageView;
    this.discountBackgroundView = discountBackgroundView;
    this.discountDividerImageView = discountDividerImageView;
    this.discountGroup = discountGroup;
    this.discountTextView = discountTextView;
    this.handPickedImageView = handPickedImageView;
    this.handPickedTextView = handPickedTextView;
    this.introductionImageView = introductionImageView;
    this.introductionTextView = introductionTextView;
    this.moreInfoTextView = moreInfoTextView;
    this.needMoreHelpGroup = needMoreHelpGroup;
    this.phoneImageView = phoneImageView;
    this.premiumBenefitsImageView = premiumBenefitsImageView;
    this.premiumBenefitsTextView = premiumBenefitsTextView;
    this.requestConsultationTextView = requestConsultationTextView;
    this.selectPlansListRecyclerView = selectPlansListRecyclerView;
    this.selectHeadingImageView = selectHeadingImageView;
    this.selectSubtitleTextView = selectSubtitleTextView;
    this.thankYouMessageTextView = thankYouMessageTextView;
    this.thankYouTickImageView = thankYouTickImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated against parent without attaching, so parent's layout parameters apply
   * and the inflated root is what gets returned. It is then added explicitly when attachToParent
   * is true, which requires a non-null parent in that case.
   */
  @NonNull
  public static ItemProductSelectPlanDiscountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_product_select_plan_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so a layout resource missing any required id makes inflate throw as well.
    return bind(root);
  }

  @NonNull
  public static ItemProductSelectPlanDiscountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks out of this labeled block to the throw, with id left at the
    // identifier being searched. For example, if the first five views resolve but
    // discountBackgroundView does not, id equals ViewIds.discountBackgroundView when control
    // leaves the block.
    missingId: {
      id = ViewIds.consultationThankYouGroup;
      // The generic lookup is cast to Group on assignment, so a view of another type under this id
      // throws ClassCastException here rather than breaking out.
      Group consultationThankYouGroup = ViewBindings.findChildViewById(rootView, id);
      if (consultationThankYouGroup == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.decorativeAdvisorTextView;
      TextView decorativeAdvisorTextView = ViewBindings.findChildViewById(rootView, id);
      if (decorativeAdvisorTextView == null) {
        break missingId;
      }

      id = ViewIds.decorativeDividerImageView;
      ImageView decorativeDividerImageView = ViewBindings.findChildViewById(rootView, id);
      if (decorativeDividerImageView == null) {
        break missingId;
      }

      id = ViewIds.dedicatedAdvisorImageView;
      ImageView dedicatedAdvisorImageView = ViewBindings.findChildViewById(rootView, id);
      if (dedicatedAdvisorImageView == null) {
        break missingId;
      }

      id = ViewIds.discountBackgroundView;
      View discountBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (discountBackgroundView == null) {
        break missingId;
      }

      id = ViewIds.discountDividerImageView;
      ImageView discountDividerImageView = ViewBindings.findChildViewById(rootView, id);
      if (discountDividerImageView == null) {
        break missingId;
      }

      id = ViewIds.discountGroup;
      Group discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      id = ViewIds.discountTextView;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = ViewIds.handPickedImageView;
      ImageView handPickedImageView = ViewBindings.findChildViewById(rootView, id);
      if (handPickedImageView == null) {
        break missingId;
      }

      id = ViewIds.handPickedTextView;
      TextView handPickedTextView = ViewBindings.findChildViewById(rootView, id);
      if (handPickedTextView == null) {
        break missingId;
      }

      id = ViewIds.introductionImageView;
      ImageView introductionImageView = ViewBindings.findChildViewById(rootView, id);
      if (introductionImageView == null) {
        break missingId;
      }

      id = ViewIds.introductionTextView;
      TextView introductionTextView = ViewBindings.findChildViewById(rootView, id);
      if (introductionTextView == null) {
        break missingId;
      }

      id = ViewIds.moreInfoTextView;
      TextView moreInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTextView == null) {
        break missingId;
      }

      id = ViewIds.needMoreHelpGroup;
      Group needMoreHelpGroup = ViewBindings.findChildViewById(rootView, id);
      if (needMoreHelpGroup == null) {
        break missingId;
      }

      id = ViewIds.phoneImageView;
      AppCompatImageView phoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneImageView == null) {
        break missingId;
      }

      id = ViewIds.premiumBenefitsImageView;
      ImageView premiumBenefitsImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumBenefitsImageView == null) {
        break missingId;
      }

      id = ViewIds.premiumBenefitsTextView;
      TextView premiumBenefitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumBenefitsTextView == null) {
        break missingId;
      }

      id = ViewIds.requestConsultationTextView;
      TextView requestConsultationTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestConsultationTextView == null) {
        break missingId;
      }

      // The RecyclerView is only located. Setting its adapter and layout manager is left to the
      // caller.
      id = ViewIds.selectPlansListRecyclerView;
      RecyclerView selectPlansListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectPlansListRecyclerView == null) {
        break missingId;
      }

      // The identifier constant here differs from the selectHeadingImageView field it fills.
      // Renaming the resource means updating this constant, not the field.
      id = ViewIds.selectZalvaraHeadingImageView;
      ImageView selectHeadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectHeadingImageView == null) {
        break missingId;
      }

      id = ViewIds.selectZalvaraSubtitleTextView;
      TextView selectSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectSubtitleTextView == null) {
        break missingId;
      }

      id = ViewIds.thankYouMessageTextView;
      TextView thankYouMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouMessageTextView == null) {
        break missingId;
      }

      id = ViewIds.thankYouTickImageView;
      ImageView thankYouTickImageView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouTickImageView == null) {
        break missingId;
      }

      // Casts the root to CardView. A root of any other type throws ClassCastException here even
      // when every child was found.
      return new ItemProductSelectPlanDiscountBinding((CardView) rootView,
          consultationThankYouGroup, continueButton, decorativeAdvisorTextView,
          decorativeDividerImageView, dedicatedAdvisorImageView, discountBackgroundView,
          discountDividerImageView, discountGroup, discountTextView, handPickedImageView,
          handPickedTextView, introductionImageView, introductionTextView, moreInfoTextView,
          needMoreHelpGroup, phoneImageView, premiumBenefitsImageView, premiumBenefitsTextView,
          requestConsultationTextView, selectPlansListRecyclerView, selectHeadingImageView,
          selectSubtitleTextView, thankYouMessageTextView, thankYouTickImageView);
    }
    // Only reachable through a break, so id is the first missing identifier in lookup order.
    // Changing the order of lookups changes which view is named when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
