/*
 * Declares typed references to a call-to-action layout with three buttons, a LinearLayout of
 * actions, a ConstraintLayout section with four texts, and a divider. It also declares three
 * bindable variables typed as Reportable, MemberContactedVIPState and Unblockable. Callers inflate
 * it and push those values through the abstract setters, which a subclass implements to store them
 * in the protected fields and update the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import app.actions.MemberContactedVIPState;
import app.actions.Reportable;
import app.actions.Unblockable;

public abstract class VipWhatsappCtaBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button whatsappButton;

  @NonNull
  public final LinearLayout ctaContainer;

  @NonNull
  public final ConstraintLayout premiumLayout;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footnoteText;

  @NonNull
  public final View divider;

  /**
   * The three variable fields are read by the subclass's binding pass. Each is set only through
   * its matching abstract setter, and its type differs from the others, so values cannot be
   * crossed by mistake.
   */
  protected Reportable memberStatus;

  protected MemberContactedVIPState premiumInfo;

  protected Unblockable ctaState;

  /**
   * Parameters follow the field order. Three Buttons and four TextViews share types, so a swap
   * would compile but bind the wrong view.
   */
  protected VipWhatsappCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, Button whatsappButton,
      LinearLayout ctaContainer, ConstraintLayout premiumLayout, TextView headlineText,
      TextView bodyText, TextView priceText, TextView footnoteText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.whatsappButton = whatsappButton;
    this.ctaContainer = ctaContainer;
    this.premiumLayout = premiumLayout;
    this.headlineText = headlineText;
    this.bodyText = bodyText;
    this.priceText = priceText;
    this.footnoteText = footnoteText;
    this.divider = divider;
  }

  public abstract void setMemberStatus(@Nullable Reportable memberStatus);

  public abstract void setCtaState(@Nullable Unblockable ctaState);

  public abstract void setPremiumInfo(@Nullable MemberContactedVIPState premiumInfo);

  /**
   * Uses the default binding component. attachToRoot controls whether the inflated view is added
   * to root or only sized by it.
   */
  @NonNull
  public static VipWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it, typed as this class.
    return ViewDataBinding.<VipWhatsappCtaBinding>inflateInternal(inflater, R.layout.layout_member_contacted_vip_whatsapp_cta_premium_dr, root, attachToRoot, component);
  }
}
