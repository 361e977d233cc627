/*
 * Groups the views of a range-filter screen as final typed fields: containers, guidelines, a range
 * seek bar, a progress bar, a toolbar, two buttons and five labels. The only member besides the
 * fields is a protected constructor, so any instance comes from a concrete subclass. That subclass
 * passes every view in the declared order. No inflate method or variables are declared, so callers
 * read the seek bar and wire the buttons themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.zalvara.android.feature.custom.rangebarwithlabel.RangeSeekBar;

public abstract class RangeFilterBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout rangeContainer;

  /**
   * The range input view. This class neither reads nor sets its values.
   */
  @NonNull
  public final RangeSeekBar rangeSeekBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final TextView labelMin;

  @NonNull
  public final TextView labelMax;

  @NonNull
  public final TextView labelAge;

  @NonNull
  public final TextView labelHeight;

  @NonNull
  public final TextView labelTitle;

  /**
   * The three leading values go to ViewDataBinding. Each remaining argument lands in the field of
   * the same name. Several share a type, such as the three ConstraintLayouts, two guidelines, two
   * buttons and five TextViews, so a reordered call compiles but misassigns views.
   */
  protected RangeFilterBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topContainer, ConstraintLayout bottomContainer, Guideline startGuideline,
      Guideline endGuideline, ConstraintLayout rangeContainer, RangeSeekBar rangeSeekBar,
      ProgressBar progress, View divider, MaterialToolbar toolbar, AppCompatButton applyButton,
      AppCompatButton resetButton, TextView labelMin, TextView labelMax, TextView labelAge,
      TextView labelHeight, TextView labelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.rangeContainer = rangeContainer;
    this.rangeSeekBar = rangeSeekBar;
    this.progress = progress;
    this.divider = divider;
    this.toolbar = toolbar;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.labelMin = labelMin;
    this.labelMax = labelMax;
    this.labelAge = labelAge;
    this.labelHeight = labelHeight;
    this.labelTitle = labelTitle;
  }
}
