/*
 * Holds the views of a thank-you screen: a toolbar, an order-details card with an item-list
 * container, description and help texts, a phone-number text, a continue button and a progress
 * bar. Subclasses locate the views and pass them to the protected constructor. The constructor
 * stores them in public final fields for direct access.
 */
package app.payments.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThankYouBinding extends ViewDataBinding {
  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final CardView orderDetailsCardView;

  @NonNull
  public final LinearLayout orderItemListLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView salesPhoneNumberText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbarThankYou;

  /**
   * The parameter order is fixed by the subclass call. ThankYouFragmentBinding2 passes slot 5 as
   * continueButton and slot 1 as toolbarThankYou, so any reordering here must be mirrored there.
   */
  protected ThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton, TextView descriptionText, TextView helpText,
      CardView orderDetailsCardView, LinearLayout orderItemListLayout, ProgressBar progressBar,
      TextView salesPhoneNumberText, ConstraintLayout rootLayout, Toolbar toolbarThankYou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.descriptionText = descriptionText;
    this.helpText = helpText;
    this.orderDetailsCardView = orderDetailsCardView;
    this.orderItemListLayout = orderItemListLayout;
    this.progressBar = progressBar;
    this.salesPhoneNumberText = salesPhoneNumberText;
    this.rootLayout = rootLayout;
    this.toolbarThankYou = toolbarThankYou;
  }
}
