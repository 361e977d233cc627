/*
 * Abstract binding that stores nine views handed in by a subclass: two ConstraintLayouts, two
 * Guidelines, a RecyclerView, a plain View, a MaterialToolbar and two buttons. It has no inflate
 * method and no logic beyond field assignment, so a subclass supplies every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class PremiumListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ConstraintLayout summaryContainer;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final View shadowView;

  @NonNull
  public final MaterialToolbar appToolbar;

  @NonNull
  public final AppCompatButton backButton;

  @NonNull
  public final AppCompatButton continueButton;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. Each argument is stored in the field of
   * the same name, so callers must keep the parameter order; for example, startGuideline is the
   * second view argument and endGuideline the third.
   */
  protected PremiumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, Guideline startGuideline, Guideline endGuideline,
      ConstraintLayout summaryContainer, RecyclerView recyclerList, View shadowView,
      MaterialToolbar appToolbar, AppCompatButton backButton, AppCompatButton continueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.summaryContainer = summaryContainer;
    this.recyclerList = recyclerList;
    this.shadowView = shadowView;
    this.appToolbar = appToolbar;
    this.backButton = backButton;
    this.continueButton = continueButton;
  }

}
