/*
 * Abstract data binding for a call-to-action layout with two buttons, a guideline, a divider, a
 * content constraint layout inside a frame container, and four text views. Three handler variables
 * are bound: a Reportable, a MemberAcceptedVipState and an Unblockable. Each is set through an
 * abstract setter that a concrete subclass implements. The static inflate methods build that
 * subclass from the layout_member_accepted_vip_cta_premium resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberAcceptedVipState;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

public abstract class MemberAcceptedVipCtaBinding4 extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * The three handler fields start as null and hold whatever the concrete setters store, for that
   * subclass's binding code to read.
   */
  protected Reportable clickHandler;

  protected MemberAcceptedVipState stateHandler;

  protected Unblockable navigationHandler;

  protected MemberAcceptedVipCtaBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, Guideline guideline, FrameLayout container,
      Button secondaryButton, TextView titleText, ConstraintLayout contentLayout,
      TextView subtitleText, TextView bodyText, TextView footerText, View divider) {
    // The superclass is built first with the root and the local field count, and then the ten
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.guideline = guideline;
    this.container = container;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.divider = divider;
  }

  /**
   * Each of the three setters accepts null and is implemented by the concrete binding.
   */
  public abstract void setClickHandler(@Nullable Reportable clickHandler);

  public abstract void setStateHandler(@Nullable MemberAcceptedVipState stateHandler);

  public abstract void setNavigationHandler(@Nullable Unblockable navigationHandler);

  @NonNull
  public static MemberAcceptedVipCtaBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberAcceptedVipCtaBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the premium CTA layout and returns its binding. Setting
    // attachToRoot to true adds the inflated view to root.
    return ViewDataBinding.<MemberAcceptedVipCtaBinding4>inflateInternal(inflater, R.layout.layout_member_accepted_vip_cta_premium, root, attachToRoot, bindingComponent);
  }
}
