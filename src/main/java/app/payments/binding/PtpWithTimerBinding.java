/*
 * Declares the data-binding type for a proceed-to-pay screen with a countdown, holding 28 view
 * references as public final fields that the protected constructor sets once. Subclasses find the
 * views and pass them in. The static inflate methods create the layout and return the library's
 * binding for it, and the three-argument form uses the default component. The timer area has three
 * parallel groups named for hours, minutes and seconds, each made of a LinearLayout, a TextView
 * and two digit TextViews.
 */
package app.payments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.res2.LayoutRes;

public abstract class PtpWithTimerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceedToPay;

  @NonNull
  public final ImageView callAdvisorImageView;

  @NonNull
  public final TextView cancelOrderTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout hoursLinearLayout;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final TextView hoursTimeDigit1;

  @NonNull
  public final TextView hoursTimeDigit2;

  @NonNull
  public final ImageView limitedTimeOfferImageView;

  @NonNull
  public final LinearLayout minutesLinearLayout;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final TextView minutesTimeDigit1;

  @NonNull
  public final TextView minutesTimeDigit2;

  @NonNull
  public final TextView orderPlacedTextView;

  @NonNull
  public final RecyclerView orderSummaryRecyclerView;

  @NonNull
  public final TextView orderSummaryTextView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the layout's root ConstraintLayout; the subclass passes bindings[0], the same view the
   * base class keeps as its root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout secondsLinearLayout;

  @NonNull
  public final TextView secondsTextView;

  @NonNull
  public final TextView secondsTimeDigit1;

  @NonNull
  public final TextView secondsTimeDigit2;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ConstraintLayout summaryLayerConstraintLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View totalAmountDivider;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final TextView totalAmountValueTextView;

  @NonNull
  public final View translucentView;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, so a subclass must
   * pass each view at its matching position. Many of them are TextViews, and swapping two of those
   * still compiles but binds the wrong view.
   */
  protected PtpWithTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceedToPay, ImageView callAdvisorImageView, TextView cancelOrderTextView,
      ImageView closeImageView, LinearLayout hoursLinearLayout, TextView hoursTextView,
      TextView hoursTimeDigit1, TextView hoursTimeDigit2, ImageView limitedTimeOfferImageView,
      LinearLayout minutesLinearLayout, TextView minutesTextView, TextView minutesTimeDigit1,
      TextView minutesTimeDigit2, TextView orderPlacedTextView,
      RecyclerView orderSummaryRecyclerView, TextView orderSummaryTextView,
      ProgressBar progressBar, ConstraintLayout root, LinearLayout secondsLinearLayout,
      TextView secondsTextView, TextView secondsTimeDigit1, TextView secondsTimeDigit2,
      Space spacer, ConstraintLayout summaryLayerConstraintLayout, View totalAmountDivider,
      TextView totalAmountTextView, TextView totalAmountValueTextView, View translucentView) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass here
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceedToPay = btnProceedToPay;
    this.callAdvisorImageView = callAdvisorImageView;
    this.cancelOrderTextView = cancelOrderTextView;
    this.closeImageView = closeImageView;
    this.hoursLinearLayout = hoursLinearLayout;
    this.hoursTextView = hoursTextView;
    this.hoursTimeDigit1 = hoursTimeDigit1;
    this.hoursTimeDigit2 = hoursTimeDigit2;
    this.limitedTimeOfferImageView = limitedTimeOfferImageView;
    this.minutesLinearLayout = minutesLinearLayout;
    this.minutesTextView = minutesTextView;
    this.minutesTimeDigit1 = minutesTimeDigit1;
    this.minutesTimeDigit2 = minutesTimeDigit2;
    this.orderPlacedTextView = orderPlacedTextView;
    this.orderSummaryRecyclerView = orderSummaryRecyclerView;
    this.orderSummaryTextView = orderSummaryTextView;
    this.progressBar = progressBar;
    this.root = root;
    this.secondsLinearLayout = secondsLinearLayout;
    this.secondsTextView = secondsTextView;
    this.secondsTimeDigit1 = secondsTimeDigit1;
    this.secondsTimeDigit2 = secondsTimeDigit2;
    this.spacer = spacer;
    this.summaryLayerConstraintLayout = summaryLayerConstraintLayout;
    this.totalAmountDivider = totalAmountDivider;
    this.totalAmountTextView = totalAmountTextView;
    this.totalAmountValueTextView = totalAmountValueTextView;
    this.translucentView = translucentView;
  }

  @NonNull
  public static PtpWithTimerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PtpWithTimerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // inflateInternal inflates the layout through the given inflater, attaches it to parent when
    // attachToParent is true, and returns the binding the library creates for that layout, cast to
    // this type.
    return ViewDataBinding.<PtpWithTimerBinding>inflateInternal(inflater, LayoutRes.layout_ptp_with_timer, parent, attachToParent, component);
  }
}
