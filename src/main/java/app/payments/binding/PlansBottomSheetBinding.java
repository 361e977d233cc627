/*
 * Binds a bottom-sheet layout whose root is a ConstraintLayout: a view-plans button, a close
 * image, heading, description and other text, a top image, an inner custom layout, and an included
 * contact-options layout. inflate inflates the layout resource without attaching it and optionally
 * adds it to the parent. It then calls bind, which finds each view by ID in order and throws on
 * the first one missing. The included layout is bound by ContactOptionsBinding.bind, so its three
 * cards are checked as part of the same call.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public final class PlansBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewPlans;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Looked up under the custom class MaterialConstraintLayout; a plain ConstraintLayout with this
   * ID fails the cast.
   */
  @NonNull
  public final MaterialConstraintLayout constraintInside;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Holds a ContactOptionsBinding, so callers reach the three cards through featuresLayout rather
   * than through fields of this class.
   */
  @NonNull
  public final ContactOptionsBinding featuresLayout;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView increaseTextView;

  private PlansBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnViewPlans, @NonNull ImageView closeImageView,
      @NonNull MaterialConstraintLayout constraintInside, @NonNull TextView descriptionTextView,
      @NonNull ContactOptionsBinding featuresLayout, @NonNull TextView headingTextView,
      @NonNull ImageView imgTop, @NonNull TextView increaseTextView) {
    this.rootView = rootView;
    this.btnViewPlans = btnViewPlans;
    this.closeImageView = closeImageView;
    this.constraintInside = constraintInside;
    this.descriptionTextView = descriptionTextView;
    this.featuresLayout = featuresLayout;
    this.headingTextView = headingTextView;
    this.imgTop = imgTop;
    this.increaseTextView = increaseTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Eight lookups in field order; the nested ContactOptionsBinding.bind runs in the middle, after
   * descriptionTextView and before headingTextView.
   */
  @NonNull
  public static PlansBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = app.payment.res2.ViewIds.btnViewPlans;
      Button btnViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPlans == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.constraintInside;
      MaterialConstraintLayout constraintInside = ViewBindings.findChildViewById(rootView, id);
      if (constraintInside == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.features_layout;
      View featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }
      // If a card inside the included layout is missing, ContactOptionsBinding.bind throws its own
      // exception naming that card, and the lookups after it here never run.
      ContactOptionsBinding binding_featuresLayout = ContactOptionsBinding.bind(featuresLayout);

      id = app.payment.res2.ViewIds.headingTextView;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.imgTop;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = app.payment.res2.ViewIds.increaseTextView;
      TextView increaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (increaseTextView == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root cast requires a ConstraintLayout.
      return new PlansBottomSheetBinding((ConstraintLayout) rootView, btnViewPlans, closeImageView,
          constraintInside, descriptionTextView, binding_featuresLayout, headingTextView, imgTop,
          increaseTextView);
    }
    // id names the outer lookup that returned null; nested failures leave through
    // ContactOptionsBinding instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PlansBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind searches the layout's views and the root cast works.
    View root = inflater.inflate(app.payment.res2.LayoutRes.contextual_onboarding_payment_bottomsheet_no_connects, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
