/*
 * Gives an inbox card layout with call and chat buttons, an icon, an action row, a frame container
 * and four texts a typed holder and a factory. inflate inflates the card's layout resource through
 * the data binding runtime and returns the binding instance for it. The constructor of that
 * binding instance fills the nine final fields. The short inflate overload forwards to the long
 * one with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialLinearLayout;

@SuppressWarnings("unchecked")
public abstract class CtaRevampInboxCardWhatsappVipBinding extends ViewDataBinding {
  @NonNull
  public final MaterialLinearLayout actionLayout;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Two ImageButton arguments (call, then chat) and four TextView arguments (title, subtitle,
   * detail, footer) share types. Any mix-up in their order compiles and binds the wrong view to a
   * field.
   */
  protected CtaRevampInboxCardWhatsappVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton callButton, FrameLayout frameContainer,
      ImageButton chatButton, ImageView iconImage, MaterialLinearLayout actionLayout,
      TextView titleText, TextView subtitleText, TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.frameContainer = frameContainer;
    this.chatButton = chatButton;
    this.iconImage = iconImage;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  @NonNull
  public static CtaRevampInboxCardWhatsappVipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaRevampInboxCardWhatsappVipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // If attachToRoot is true, root must be non-null and receives the inflated card as a child. If
    // it is false, the caller adds the returned view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_inbox_card_whatsapp_vip_premium_user, root, attachToRoot, _bindingComponent);
  }
}
