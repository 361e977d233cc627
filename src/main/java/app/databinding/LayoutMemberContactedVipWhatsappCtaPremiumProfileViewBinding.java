/*
 * Binds a layout of four texts, three buttons, a LinearLayout button row, a ConstraintLayout root
 * and a divider. It carries three variables of different types: actionHandler as Reportable,
 * remindHandler as MemberContactedVIPState and premiumHandler as Unblockable. Each has its own
 * abstract setter that a subclass implements to store it in the protected field, and any handler
 * not yet set is null. The short inflate overload supplies the default component and delegates to
 * inflateInternal with layout_member_contacted_vip_whatsapp_cta_premium_profile_view.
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

import app.actions.MemberContactedVIPState;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

public abstract class LayoutMemberContactedVipWhatsappCtaPremiumProfileViewBinding extends ViewDataBinding {
  /**
   * Typed as Reportable, not as a state class, so any Reportable can be passed to
   * setActionHandler.
   */
  protected Reportable actionHandler;

  @NonNull
  public final Button firstButton;

  /**
   * Stays null until setRemindHandler runs, independently of the other two handlers.
   */
  protected MemberContactedVIPState remindHandler;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final View divider;

  /**
   * Typed as Unblockable; it is set only through setPremiumHandler.
   */
  protected Unblockable premiumHandler;

  /**
   * Argument order matters: three buttons, then the row, the root, four texts and the divider,
   * each matched to its field below.
   */
  protected LayoutMemberContactedVipWhatsappCtaPremiumProfileViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton,
      LinearLayout buttonRow, ConstraintLayout rootLayout, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.buttonRow = buttonRow;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.divider = divider;
  }

  /**
   * The three setters take unrelated types and can be called in any order.
   */
  public abstract void setActionHandler(Reportable actionHandler);

  public abstract void setRemindHandler(MemberContactedVIPState remindHandler);

  public abstract void setPremiumHandler(Unblockable premiumHandler);

  @NonNull
  public static LayoutMemberContactedVipWhatsappCtaPremiumProfileViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMemberContactedVipWhatsappCtaPremiumProfileViewBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // This overload is marked deprecated. A null root with attachToRoot false leaves the returned
    // root view unattached.
    return ViewDataBinding.<LayoutMemberContactedVipWhatsappCtaPremiumProfileViewBinding>inflateInternal(inflater, R.layout.layout_member_contacted_vip_whatsapp_cta_premium_profile_view, root, attachToRoot, component);
  }
}
