/*
 * Holds the views of a sheet with two radio options, each with a subtitle, plus title and text
 * lines, a progress bar, a close icon and a done button placed against two guidelines. A subclass
 * passes every view to the constructor, which initialises ViewDataBinding and then stores each
 * view in a final field. It does not override setVariable, so handling of variable ids is left to
 * the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the privacy choice sheet: maximum or restricted visibility, with a done button and a close icon.
 */
public abstract class RestrictionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGetStarted;

  /**
   * Guidelines draw nothing; they only position the views constrained to them, so changing either
   * one moves layout rather than content.
   */
  @NonNull
  public final Guideline guidePercent;

  @NonNull
  public final Guideline guidePercentEnd;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout layoutAlign;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton optionMaximum;

  @NonNull
  public final TextView rdbtnMaximumSubtitle;

  @NonNull
  public final RadioButton optionRestricted;

  @NonNull
  public final TextView rdbtnRestrictedSubtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtLine4;

  @NonNull
  public final TextView txtRecommended;

  /**
   * Parameters come one per line in field declaration order. optionMaximum and optionRestricted
   * share a type, as do the subtitle and text TextViews, so swapping two of them compiles but
   * inverts which view answers to which name.
   */
  protected RestrictionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGetStarted,
      Guideline guidePercent,
      Guideline guidePercentEnd,
      ImageView btnClose,
      ConstraintLayout layoutAlign,
      ProgressBar progressBar,
      RadioButton optionMaximum,
      TextView rdbtnMaximumSubtitle,
      RadioButton optionRestricted,
      TextView rdbtnRestrictedSubtitle,
      TextView title,
      TextView txtLine4,
      TextView txtRecommended) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStarted = btnGetStarted;
    this.guidePercent = guidePercent;
    this.guidePercentEnd = guidePercentEnd;
    this.btnClose = btnClose;
    this.layoutAlign = layoutAlign;
    this.progressBar = progressBar;
    this.optionMaximum = optionMaximum;
    this.rdbtnMaximumSubtitle = rdbtnMaximumSubtitle;
    this.optionRestricted = optionRestricted;
    this.rdbtnRestrictedSubtitle = rdbtnRestrictedSubtitle;
    this.title = title;
    this.txtLine4 = txtLine4;
    this.txtRecommended = txtRecommended;
  }
}
