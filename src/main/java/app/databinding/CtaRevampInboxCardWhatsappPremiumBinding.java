/*
 * Abstract binding for layout_cta_revamp_inbox_card_whatsapp_premium_user that exposes two image
 * buttons, a badge image, a FrameLayout, a MaterialLinearLayout card, and name, age and city text
 * views as public final fields. A caller gets one through inflate. The data binding runtime then
 * inflates the layout, builds the generated subclass, and that subclass passes the views it found
 * to the protected constructor. The fields are set once there and never reassigned.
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

public abstract class CtaRevampInboxCardWhatsappPremiumBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ImageButton btnAction;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final MaterialLinearLayout layoutCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCity;

  /**
   * Parameter order must match the calls made by the concrete subclass. The two ImageButtons and
   * the three TextViews can be told apart only by position, so swapped arguments still compile.
   */
  protected CtaRevampInboxCardWhatsappPremiumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, FrameLayout layoutContainer,
      ImageButton btnAction, ImageView ivBadge, MaterialLinearLayout layoutCard, TextView tvName,
      TextView tvAge, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.layoutContainer = layoutContainer;
    this.btnAction = btnAction;
    this.ivBadge = ivBadge;
    this.layoutCard = layoutCard;
    this.tvName = tvName;
    this.tvAge = tvAge;
    this.tvCity = tvCity;
  }

  @NonNull
  public static CtaRevampInboxCardWhatsappPremiumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Shortcut that fills in DataBindingUtil's default component. Prefer it, because the overload
    // that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CtaRevampInboxCardWhatsappPremiumBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CtaRevampInboxCardWhatsappPremiumBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_inbox_card_whatsapp_premium_user, root, attachToRoot, component);
  }
}
