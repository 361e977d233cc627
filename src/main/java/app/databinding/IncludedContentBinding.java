/*
 * Holds a splash screen's five views, one of them the binding of an included layout, and ties that
 * included binding to this one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Splash screen binding (activity_splash_achievement): a top frame that holds the included
 * sign-in options, and a loading indicator.
 */
public abstract class IncludedContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * This is the binding of the included layout rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final ButtonsLayoutBinding includedLayout;

  @NonNull
  public final FrameLayout parentContainer;

  @NonNull
  public final ProgressBar pbLoading;

  protected IncludedContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTop, Guideline guidelineTop, ButtonsLayoutBinding includedLayout,
      FrameLayout parentContainer, ProgressBar pbLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTop = frameTop;
    this.guidelineTop = guidelineTop;
    this.includedLayout = includedLayout;
    // Registers the included binding as contained in this one, so a rebind it requests is passed
    // up to this binding. It must come after the field is set, since it reads this.includedLayout.
    setContainedBinding(this.includedLayout);
    this.parentContainer = parentContainer;
    this.pbLoading = pbLoading;
  }
}
