/*
 * Binds a layout with two buttons, header, detail, price and action texts, a divider and a
 * guideline, and exposes them as public final fields. It also holds three action handlers: a
 * Reportable, an Unblockable and a MemberContactedVIPState. Each handler is set through an
 * abstract setter, so a subclass decides how the value is stored and which views it updates.
 * Callers create the binding with inflate, which uses the default binding component and delegates
 * to inflateWithComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.MemberContactedVIPState;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

public abstract class MemberContactedVipCtaPremiumBinding extends ViewDataBinding {
  /**
   * Handler fields are protected and non-final. They stay null until a subclass setter assigns
   * them, so any code reading them must allow for a missing handler.
   */
  protected Reportable userHandler;

  protected Unblockable unblockHandler;

  protected MemberContactedVIPState vipStateHandler;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View dividerView;

  protected MemberContactedVipCtaPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Guideline guideline, FrameLayout frameLayout,
      Button secondButton, TextView headerText, ConstraintLayout rootLayout, TextView detailText,
      TextView priceText, TextView actionText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.guideline = guideline;
    this.frameLayout = frameLayout;
    this.secondButton = secondButton;
    this.headerText = headerText;
    this.rootLayout = rootLayout;
    this.detailText = detailText;
    this.priceText = priceText;
    this.actionText = actionText;
    this.dividerView = dividerView;
  }

  /**
   * The three handler setters are independent and can be called in any order. Only a subclass
   * implementation determines when a set value reaches the views.
   */
  public abstract void setUserHandler(Reportable userHandler);

  public abstract void setVipStateHandler(MemberContactedVIPState vipStateHandler);

  public abstract void setUnblockHandler(Unblockable unblockHandler);

  /**
   * Passes DataBindingUtil.getDefaultComponent() on. A null root yields a detached view tree.
   */
  @NonNull
  public static MemberContactedVipCtaPremiumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource through inflateInternal and returns the binding as this
   * type.
   */
  @Deprecated
  @NonNull
  public static MemberContactedVipCtaPremiumBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MemberContactedVipCtaPremiumBinding>inflateInternal(inflater, R.layout.layout_member_contacted_vip_cta_premium, root, attachToRoot, component);
  }
}
