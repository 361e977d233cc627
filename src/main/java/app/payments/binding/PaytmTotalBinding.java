/*
 * Binds a total-payable layout with a next button, a button progress bar, a progress background
 * and Group, a warning widget, and heading, sub-heading and total texts. bind checks the eight
 * required ids in a fixed order inside a labeled block. The first failed lookup becomes a
 * NullPointerException carrying that id's resource name; otherwise every field of the returned
 * holder is set.
 */
package app.payments.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.zalvara.payments.widgets.WarningTextView;

import app.payment.res2.ViewIds;

public final class PaytmTotalBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final WarningTextView mopWarning;

  /**
   * pbButton and the Group found under ViewIds.progressbar are separate views. Only the Group is a
   * ConstraintLayout helper, which applies its visibility to the views it references.
   */
  @NonNull
  public final ProgressBar pbButton;

  @NonNull
  public final View progressBackground;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView subHeadingText;

  @NonNull
  public final TextView totalPayablePaytmText;

  private PaytmTotalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull WarningTextView mopWarning, @NonNull ProgressBar pbButton,
      @NonNull View progressBackground, @NonNull Group progressGroup, @NonNull TextView headingText,
      @NonNull TextView subHeadingText, @NonNull TextView totalPayablePaytmText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.mopWarning = mopWarning;
    this.pbButton = pbButton;
    this.progressBackground = progressBackground;
    this.progressGroup = progressGroup;
    this.headingText = headingText;
    this.subHeadingText = subHeadingText;
    this.totalPayablePaytmText = totalPayablePaytmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No inflate helper exists here, so the caller passes an already inflated view. Its class must
   * be ConstraintLayout, or the final cast throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static PaytmTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btn_next;
      Button btnNext = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.mop_warning;
      WarningTextView mopWarning = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mopWarning == null) {
        break missingId;
      }

      id = ViewIds.pb_button;
      ProgressBar pbButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pbButton == null) {
        break missingId;
      }

      id = ViewIds.progress_background;
      View progressBackground = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = ViewIds.progressbar;
      Group progressGroup = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      // The three text ids from here on use camel-case names, unlike the snake_case ids above;
      // each must match the layout's id entry exactly, or its lookup returns null.
      id = ViewIds.tvHeading;
      TextView headingText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = ViewIds.tvSubHeading;
      TextView subHeadingText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (subHeadingText == null) {
        break missingId;
      }

      id = ViewIds.tvTotalPayablePaytm;
      TextView totalPayablePaytmText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalPayablePaytmText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which here also matches lookup order.
      // Adding a view means editing the field, the constructor and this call together.
      return new PaytmTotalBinding((ConstraintLayout) rootView, btnNext, mopWarning, pbButton,
          progressBackground, progressGroup, headingText, subHeadingText, totalPayablePaytmText);
    }
    // If, say, btn_next is absent, no later id is tried: id still holds ViewIds.btn_next and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
