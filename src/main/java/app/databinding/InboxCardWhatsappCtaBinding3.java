/*
 * Declares the views of an inbox call-to-action card (close and send buttons, a frame container, a
 * material linear layout and three text views) plus four bindable variables typed as Reportable,
 * CallAction, Unblockable and a premium flag. Callers inflate it through the static methods, then
 * hand it data through the abstract setters, which a concrete subclass supplies. Each variable
 * field is protected and @Bindable and stays null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialLinearLayout;

import app.actions.CallAction;
import app.actions.Reportable;
import app.actions.Unblockable;

public abstract class InboxCardWhatsappCtaBinding3 extends ViewDataBinding {

  @NonNull
  public final ImageButton closeButton;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final ImageButton sendButton;
  @NonNull
  public final MaterialLinearLayout cardLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final TextView ctaText;
  /**
   * The three item variables take different action interfaces, so the caller passes an object
   * implementing each one; a single object implementing all three can be passed to every setter.
   */
  @Bindable
  protected Reportable primaryItem;
  @Bindable
  protected CallAction secondaryItem;
  @Bindable
  protected Unblockable tertiaryItem;
  @Bindable
  protected Boolean premium;

  protected InboxCardWhatsappCtaBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, FrameLayout container, ImageButton sendButton,
      MaterialLinearLayout cardLayout, TextView titleText, TextView messageText, TextView ctaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.sendButton = sendButton;
    this.cardLayout = cardLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.ctaText = ctaText;
  }

  public abstract void setSecondaryItem(@Nullable CallAction secondaryItem);

  public abstract void setPrimaryItem(@Nullable Reportable primaryItem);

  public abstract void setPremium(@Nullable Boolean premium);

  public abstract void setTertiaryItem(@Nullable Unblockable tertiaryItem);

  @NonNull
  public static InboxCardWhatsappCtaBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both overloads
    // inflate the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InboxCardWhatsappCtaBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates this card's layout resource; root and attachToRoot follow the usual LayoutInflater
    // rules.
    return ViewDataBinding.<InboxCardWhatsappCtaBinding3>inflateInternal(inflater, R.layout.layout_inbox_card_whatsapp_cta_premium_inbox, root, attachToRoot, bindingComponent);
  }
}
