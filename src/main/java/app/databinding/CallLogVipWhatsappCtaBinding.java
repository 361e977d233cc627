/*
 * Declares the typed view references and three handler slots for a call-log call-to-action layout,
 * and inflates that layout into a concrete binding. Callers get a binding from inflate, which
 * supplies the default binding component, and then pass handlers through the three abstract
 * setters. The protected fields let a subclass keep those handlers.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.Refreshable;
import app.actions.Reportable;
import app.actions.Unblockable;

import com.gujaratishaadi.android.R;

public abstract class CallLogVipWhatsappCtaBinding extends ViewDataBinding {
  /**
   * The field is protected so a subclass can read this Reportable handler when it binds.
   */
  protected Reportable mWhatsappHandler;

  protected Refreshable mCtaHandler;

  protected Unblockable mConnectHandler;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Only stores views that the subclass has already located. No lookup by id happens here.
   */
  protected CallLogVipWhatsappCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, FrameLayout contentFrame, Button cancelButton,
      ConstraintLayout container, TextView titleText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.contentFrame = contentFrame;
    this.cancelButton = cancelButton;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public static CallLogVipWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CallLogVipWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Always inflates the same layout resource. root and attachToRoot behave as in LayoutInflater,
    // so when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<CallLogVipWhatsappCtaBinding>inflateInternal(inflater, R.layout.layout_call_log_vip_whatsapp_cta, root, attachToRoot, component);
  }

  /**
   * Abstract, so the concrete binding decides how a new handler is stored and whether a rebind
   * follows.
   */
  public abstract void setCtaHandler(Refreshable ctaHandler);

  public abstract void setWhatsappHandler(Reportable whatsappHandler);

  public abstract void setConnectHandler(Unblockable connectHandler);
}
