/*
 * Abstract binding for an order summary pager screen: a view pager with a dots indicator,
 * navigation buttons, text and image views, a loading bar, dividers, and layout helpers such as
 * guidelines and a group. It only stores these twenty views as final fields. It declares no
 * inflate or bind factory, so instances come from a subclass whose constructor passes every view
 * in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.view.EnhancedWrapContentViewPager;
import com.zalvara.android.utils.viewpagerindicator.SpringDotsIndicator;

public abstract class OrderSummaryPagerBinding extends ViewDataBinding {
  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references at once.
   */
  @NonNull
  public final Group detailGroup;

  /**
   * Guidelines draw nothing; they only act as anchors that other views constrain to.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final View separatorView;

  /**
   * A custom ViewPager subtype. Nothing in this class links it to the dots indicator field.
   */
  @NonNull
  public final EnhancedWrapContentViewPager pager;

  protected OrderSummaryPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpringDotsIndicator dotsIndicator, AppCompatButton nextButton, LinearLayout leftLayout,
      LinearLayout rightLayout, MaterialButton skipButton, View dividerTop, View dividerBottom,
      Group detailGroup, Guideline guidelineStart, Guideline guidelineEnd,
      AppCompatImageView iconImage, ProgressBar loadingBar, AppCompatImageView arrowImage,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView footerText, AppCompatTextView detailText, View separatorView,
      EnhancedWrapContentViewPager pager) {
    // The parameter order must match the order in which the subclass passes the views. Swapping
    // two views of the same type still compiles but wires the wrong widget to the field.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.nextButton = nextButton;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.skipButton = skipButton;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.detailGroup = detailGroup;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.iconImage = iconImage;
    this.loadingBar = loadingBar;
    this.arrowImage = arrowImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.footerText = footerText;
    this.detailText = detailText;
    this.separatorView = separatorView;
    this.pager = pager;
  }
}
