/*
 * Binds a layout with three buttons, header, title, detail, price and action texts, an action row
 * and a divider, and exposes them as public final fields. Four action handlers (Reportable,
 * Unblockable, Contactable and MemberContactedVIPState) and a free-member flag arrive through
 * abstract setters. A subclass therefore decides how those values are stored and rendered.
 * Instances come from inflate, which delegates to inflateWithComponent with the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.Contactable;
import app.actions.MemberContactedVIPState;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

public abstract class MemberVipCtaFreeDrBinding extends ViewDataBinding {
  protected Reportable userHandler;

  protected Unblockable unblockHandler;

  protected Contactable contactHandler;

  protected MemberContactedVIPState vipStateHandler;

  /**
   * Boxed Boolean, so it can be null as well as true or false. Code that reads it must not unbox
   * it without checking for null, or it throws NullPointerException.
   */
  protected Boolean isFreeMember;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View dividerView;

  /**
   * Calls the ViewDataBinding constructor before any field is assigned; every view is stored once
   * in a final field.
   */
  protected MemberVipCtaFreeDrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, Button firstButton, Button secondButton, Button thirdButton,
      LinearLayout actionLayout, ConstraintLayout rootLayout, TextView titleText,
      TextView detailText, TextView priceText, TextView actionText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.actionLayout = actionLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.actionText = actionText;
    this.dividerView = dividerView;
  }

  /**
   * The setters are abstract and independent, so they can be called in any order. Whether and when
   * the views change afterwards is up to the subclass.
   */
  public abstract void setUserHandler(Reportable userHandler);

  public abstract void setFreeMember(Boolean freeMember);

  public abstract void setVipStateHandler(MemberContactedVIPState vipStateHandler);

  public abstract void setContactHandler(Contactable contactHandler);

  public abstract void setUnblockHandler(Unblockable unblockHandler);

  /**
   * Supplies the default binding component. With a null root the inflated tree is returned
   * unattached, whatever attachToRoot says.
   */
  @NonNull
  public static MemberVipCtaFreeDrBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed layout resource with inflateInternal, passing the caller's component
   * through, and returns the binding typed to this class.
   */
  @Deprecated
  @NonNull
  public static MemberVipCtaFreeDrBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MemberVipCtaFreeDrBinding>inflateInternal(inflater, R.layout.layout_member_vip_cta_free_dr, root, attachToRoot, component);
  }
}
