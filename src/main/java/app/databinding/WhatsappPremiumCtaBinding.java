/*
 * Abstract typed view holder for a call-to-action layout with three buttons in an action row, four
 * texts, a divider and their container. It also declares three bindable variables typed by action
 * interfaces, whose setters a concrete subclass implements. Instances come from the static inflate
 * methods, which inflate a fixed layout resource; the three-argument form supplies the default
 * binding component. Views are stored once in the constructor and reached through the public final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.CallAction;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

public abstract class WhatsappPremiumCtaBinding extends ViewDataBinding {

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;


  /**
   * Each bindable field is protected so the implementing subclass can read it when binding;
   * callers change it only through its setter.
   */
  @Bindable
  protected CallAction contactState;

  @Bindable
  protected Reportable profileState;

  @Bindable
  protected Unblockable ctaState;

  /**
   * Ten positional view arguments; the three Buttons and four TextViews would be stored under each
   * other's names without a compile error if passed in another order.
   */
  protected WhatsappPremiumCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, LinearLayout actionLayout,
      ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, TextView messageText,
      TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.footerText = footerText;
    this.divider = divider;
  }

  @NonNull
  public static WhatsappPremiumCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhatsappPremiumCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation unchanged, as in LayoutInflater.inflate.
    return ViewDataBinding.<WhatsappPremiumCtaBinding>inflateInternal(inflater, R.layout.layout_whatsapp_cta_profile_view_premium_dr_new, root, attachToRoot, component);
  }

  /**
   * All three setters accept null, so any of the states may be left unset.
   */
  public abstract void setContactState(@Nullable CallAction contactState);

  public abstract void setProfileState(@Nullable Reportable profileState);

  public abstract void setCtaState(@Nullable Unblockable ctaState);
}
