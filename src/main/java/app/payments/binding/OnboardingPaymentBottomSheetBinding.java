/*
 * Binds an onboarding bottom sheet rooted in a ConstraintLayout: a view-plans button, a close
 * image, heading and description text, and two included sections held as their own bindings.
 * inflate creates the view tree from its layout and passes it to bind. bind finds every view
 * beneath the root in a fixed order, wraps the two included sections with ContactOptionsBinding
 * and CountBadgeBinding, and throws a NullPointerException naming the first id it cannot find. The
 * constructor is private, so bind is the only path to an instance.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res2.R;

public final class OnboardingPaymentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnViewPlans;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * This is a ContactOptionsBinding built from the view at R.id.features_layout, and
   * profilePicContainer is a CountBadgeBinding from R.id.profile_pic_container; the field names
   * follow the ids, not the binding types.
   */
  @NonNull
  public final ContactOptionsBinding featuresLayout;

  @NonNull
  public final TextView headingTextView;

  @NonNull
  public final CountBadgeBinding profilePicContainer;

  private OnboardingPaymentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnViewPlans, @NonNull ImageView closeImageView,
      @NonNull TextView descriptionTextView, @NonNull ContactOptionsBinding featuresLayout,
      @NonNull TextView headingTextView, @NonNull CountBadgeBinding profilePicContainer) {
    this.rootView = rootView;
    this.btnViewPlans = btnViewPlans;
    this.closeImageView = closeImageView;
    this.descriptionTextView = descriptionTextView;
    this.featuresLayout = featuresLayout;
    this.headingTextView = headingTextView;
    this.profilePicContainer = profilePicContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout parameters, but with attach
    // set to false, inflate returns the sheet's own root; that root is added to the parent
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.contextual_onboarding_payment_bottomsheet_connects_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPaymentBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // The ids mix camelCase names such as btnViewPlans with snake_case ones such as
    // features_layout; each must match the layout exactly, and the first mismatch in this order is
    // the one reported.
    missingId: {
      id = R.id.btnViewPlans;
      Button btnViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPlans == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.features_layout;
      View featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so a missing features_layout is reported by
      // its own id before ContactOptionsBinding.bind is reached.
      ContactOptionsBinding binding_featuresLayout = ContactOptionsBinding.bind(featuresLayout);

      id = R.id.headingTextView;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      id = R.id.profile_pic_container;
      View profilePicContainer = ViewBindings.findChildViewById(rootView, id);
      if (profilePicContainer == null) {
        break missingId;
      }
      CountBadgeBinding binding_profilePicContainer = CountBadgeBinding.bind(profilePicContainer);

      // Every reference here is non-null; the root cast throws ClassCastException if the layout's
      // top view is not a ConstraintLayout.
      return new OnboardingPaymentBottomSheetBinding((ConstraintLayout) rootView, btnViewPlans,
          closeImageView, descriptionTextView, binding_featuresLayout, headingTextView,
          binding_profilePicContainer);
    }
    // Converts the id from the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
