/*
 * Declares the shared shape of a profile-card binding. It exposes a header with close controls, a
 * frame container, a progress bar, title and subtitle texts, eight label texts and a value row
 * with text, icon and action text. A concrete subclass fills these final fields through the
 * protected constructor, after mapping views from the inflated layout. The static inflate methods
 * are the entry point. They inflate R.layout.profile_page_card_new through
 * ViewDataBinding.inflateInternal, which returns an instance of this type for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ProfilePageCardBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  @NonNull
  public final AppCompatTextView labelFour;

  @NonNull
  public final AppCompatTextView labelFive;

  @NonNull
  public final AppCompatTextView labelSix;

  @NonNull
  public final AppCompatTextView labelSeven;

  @NonNull
  public final AppCompatTextView labelEight;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final AppCompatImageView valueIcon;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass watches; each
   * remaining argument is stored as is in the field of the same name.
   */
  protected ProfilePageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatImageView closeIcon, AppCompatImageButton closeButton,
      AppCompatImageView imageIcon, LinearLayout headerLayout, FrameLayout frameContainer,
      ConstraintLayout rootLayout, ProgressBar progressBar, TextView titleText, TextView subtitleText,
      Guideline guideline, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour, AppCompatTextView labelFive,
      AppCompatTextView labelSix, AppCompatTextView labelSeven, AppCompatTextView labelEight,
      TextView valueText, AppCompatImageView valueIcon, AppCompatTextView actionText) {
    // The base constructor must run before the view fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.closeIcon = closeIcon;
    this.closeButton = closeButton;
    this.imageIcon = imageIcon;
    this.headerLayout = headerLayout;
    this.frameContainer = frameContainer;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.guideline = guideline;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.valueText = valueText;
    this.valueIcon = valueIcon;
    this.actionText = actionText;
  }

  @NonNull
  public static ProfilePageCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, so most callers need
    // only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePageCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, the parent is used only for layout parameters and the caller
    // must add the root view itself.
    return ViewDataBinding.<ProfilePageCardBinding>inflateInternal(inflater, R.layout.profile_page_card_new, root, attachToRoot, component);
  }
}
