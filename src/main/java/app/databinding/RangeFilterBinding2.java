/*
 * Abstract binding for a range filter screen: a toolbar, a custom range seek bar with min, max and
 * value labels, title texts, two buttons and guidelines inside a constraint layout. It only stores
 * twelve views in final fields. There is no factory method and no variable, so a subclass
 * constructs it with the views already found.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.custom.rangebarwithlabel.RangeSeekBar;

public abstract class RangeFilterBinding2 extends ViewDataBinding {
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RangeSeekBar rangeSeekBar;

  /**
   * This is the AndroidX Toolbar, not android.widget.Toolbar, so code must use the AndroidX API on
   * it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView minLabelText;

  @NonNull
  public final TextView maxLabelText;

  @NonNull
  public final TextView valueText;

  protected RangeFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, Guideline bottomGuideline, ConstraintLayout rootLayout,
      RangeSeekBar rangeSeekBar, Toolbar toolbar, AppCompatButton primaryButton,
      AppCompatButton secondaryButton, TextView titleText, TextView subtitleText,
      TextView minLabelText, TextView maxLabelText, TextView valueText) {
    // The five TextView parameters look alike to the compiler, so the caller's order alone decides
    // which view becomes minLabelText, maxLabelText or valueText.
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.rootLayout = rootLayout;
    this.rangeSeekBar = rangeSeekBar;
    this.toolbar = toolbar;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.minLabelText = minLabelText;
    this.maxLabelText = maxLabelText;
    this.valueText = valueText;
  }
}
