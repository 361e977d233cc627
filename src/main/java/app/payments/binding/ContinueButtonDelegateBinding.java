/*
 * Binds the continue-button delegate layout, a ConstraintLayout holding an upgrade continue
 * button, two material buttons, a button row and a thank-you text view. inflate builds the view
 * tree from the layout resource and hands it to bind, and bind can also be given a tree inflated
 * elsewhere. bind resolves the five children in a fixed order and constructs the binding only when
 * all are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first ID that was not found.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payment.res2.LayoutRes;
import app.payment.res2.ViewIds;

import com.google.android.material.button.MaterialButton;

public final class ContinueButtonDelegateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bookFreeConsultationButton;

  @NonNull
  public final Button btnUpgradeContinue;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final MaterialButton talkToExpertButton;

  @NonNull
  public final TextView thankYouMessageTextView;

  private ContinueButtonDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bookFreeConsultationButton, @NonNull Button btnUpgradeContinue,
      @NonNull LinearLayout buttonLayout, @NonNull MaterialButton talkToExpertButton,
      @NonNull TextView thankYouMessageTextView) {
    this.rootView = rootView;
    this.bookFreeConsultationButton = bookFreeConsultationButton;
    this.btnUpgradeContinue = btnUpgradeContinue;
    this.buttonLayout = buttonLayout;
    this.talkToExpertButton = talkToExpertButton;
    this.thankYouMessageTextView = thankYouMessageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueButtonDelegateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets parent supply layout params, and the attach happens
    // through addView below. parent may be null only when attachToParent is false, since addView
    // is called on it otherwise.
    View root = inflater.inflate(LayoutRes.item_continue_button_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new view goes through the same checks as an externally inflated one, so a layout lacking
    // any required ID fails here too.
    return bind(root);
  }

  @NonNull
  public static ContinueButtonDelegateBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
    // and a null result breaks out with id naming the view that failed.
    missingId: {
      id = ViewIds.bookFreeConsultationButton;
      MaterialButton bookFreeConsultationButton = ViewBindings.findChildViewById(rootView, id);
      if (bookFreeConsultationButton == null) {
        break missingId;
      }

      id = ViewIds.btn_upgrade_continue;
      Button btnUpgradeContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradeContinue == null) {
        break missingId;
      }

      id = ViewIds.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = ViewIds.talkToExpertButton;
      MaterialButton talkToExpertButton = ViewBindings.findChildViewById(rootView, id);
      if (talkToExpertButton == null) {
        break missingId;
      }

      id = ViewIds.thankYouMessageTextView;
      TextView thankYouMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouMessageTextView == null) {
        break missingId;
      }

      // The root cast assumes the top view is a ConstraintLayout; any other type fails with
      // ClassCastException even when every child was found.
      return new ContinueButtonDelegateBinding((ConstraintLayout) rootView,
          bookFreeConsultationButton, btnUpgradeContinue, buttonLayout, talkToExpertButton,
          thankYouMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
