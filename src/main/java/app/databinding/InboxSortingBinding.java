/*
 * Gives typed access to a sorting and refine sheet: a header, a scrolling body with two radio
 * groups and eleven radio buttons, a switch, hint and footer text, and a footer with positive and
 * negative buttons. The single-argument inflate supplies the default binding component. The
 * deprecated overload inflates the layout with no parent, so the sheet's root is built detached
 * and the caller decides where it goes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class InboxSortingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final MaterialConstraintLayout sheetLayout;

  /**
   * A RadioGroup keeps only one of its own child buttons checked. This class does not record which
   * of the buttons below belong to this group and which to filterGroup, so that grouping has to be
   * read from the view tree.
   */
  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final MaterialRadioButton radioRelevance;

  @NonNull
  public final MaterialRadioButton radioDistance;

  @NonNull
  public final MaterialRadioButton radioAge;

  @NonNull
  public final MaterialRadioButton radioHeight;

  @NonNull
  public final MaterialRadioButton radioIncome;

  @NonNull
  public final MaterialRadioButton radioEducation;

  @NonNull
  public final MaterialRadioButton radioLastActive;

  @NonNull
  public final MaterialRadioButton radioRegistered;

  @NonNull
  public final MaterialRadioButton radioPhotos;

  @NonNull
  public final MaterialRadioButton radioVerified;

  @NonNull
  public final MaterialRadioButton radioExtra;

  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  @NonNull
  public final View bottomDivider;

  /**
   * Takes twenty-seven views after the three ViewDataBinding arguments and stores each in the
   * field of the same name. Eleven of them are consecutive MaterialRadioButton parameters, so a
   * subclass passing them out of order would still compile but leave, for example, radioAge
   * holding the view meant for radioDistance.
   */
  protected InboxSortingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, Button positiveButton, Button negativeButton,
      ConstraintLayout headerLayout, ConstraintLayout footerLayout,
      MaterialConstraintLayout sheetLayout, RadioGroup sortGroup, MaterialRadioButton radioRelevance,
      MaterialRadioButton radioDistance, MaterialRadioButton radioAge, MaterialRadioButton radioHeight,
      MaterialRadioButton radioIncome, MaterialRadioButton radioEducation,
      MaterialRadioButton radioLastActive, MaterialRadioButton radioRegistered,
      MaterialRadioButton radioPhotos, MaterialRadioButton radioVerified, MaterialRadioButton radioExtra,
      RadioGroup filterGroup, NestedScrollView scrollView, SwitchCompat toggle, TextView titleText,
      TextView subtitleText, TextView footerText, TextView hintText, View divider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.sheetLayout = sheetLayout;
    this.sortGroup = sortGroup;
    this.radioRelevance = radioRelevance;
    this.radioDistance = radioDistance;
    this.radioAge = radioAge;
    this.radioHeight = radioHeight;
    this.radioIncome = radioIncome;
    this.radioEducation = radioEducation;
    this.radioLastActive = radioLastActive;
    this.radioRegistered = radioRegistered;
    this.radioPhotos = radioPhotos;
    this.radioVerified = radioVerified;
    this.radioExtra = radioExtra;
    this.filterGroup = filterGroup;
    this.scrollView = scrollView;
    this.toggle = toggle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.divider = divider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Inflates with the default component. There is no parent or attach flag here, so the caller has
   * to add the result to a container itself.
   */
  @NonNull
  public static InboxSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, LayoutInflater has nothing to build layout params from, so layout_
   * attributes on the layout's root are ignored at inflate time. attachToRoot is false because
   * there is nothing to attach to.
   */
  @NonNull
  @Deprecated
  public static InboxSortingBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_inbox_refine_sorting_v2, null, false, component);
  }
}
