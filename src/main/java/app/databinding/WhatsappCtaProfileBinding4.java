/*
 * Binds a profile call-to-action layout: a MaterialButton, three plain Buttons, a LinearLayout of
 * buttons, a ConstraintLayout container, four text views and a divider, each in a final field. It
 * has no variables, so the binding only gives typed access to the views. Instances come from the
 * two inflate methods, which end in ViewDataBinding.inflateInternal with one fixed layout
 * resource.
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

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;

public abstract class WhatsappCtaProfileBinding4 extends ViewDataBinding {
  @NonNull
  public final MaterialButton whatsappButton;

  @NonNull
  public final Button callButton;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * A MaterialButton also fits any of the three Button parameters, and the four TextView
   * parameters are interchangeable to the compiler, so only the order keeps each field on its
   * view.
   */
  protected WhatsappCtaProfileBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton whatsappButton, Button callButton, Button chatButton, Button shareButton,
      LinearLayout buttonContainer, ConstraintLayout profileContainer, TextView nameText,
      TextView detailText, TextView statusText, TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whatsappButton = whatsappButton;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.shareButton = shareButton;
    this.buttonContainer = buttonContainer;
    this.profileContainer = profileContainer;
    this.nameText = nameText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.footerText = footerText;
    this.divider = divider;
  }

  @NonNull
  public static WhatsappCtaProfileBinding4 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhatsappCtaProfileBinding4 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id named here decides which view hierarchy every caller receives.
    return ViewDataBinding.<WhatsappCtaProfileBinding4>inflateInternal(inflater, R.layout.layout_cta_revamp_whatsapp_cta_profile_view_new, root, attachToRoot, component);
  }
}
