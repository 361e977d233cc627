/*
 * Holds references to the ten views of an inbox card layout: a material action button, two image
 * buttons, an image view in a frame container, the card layout and four text views. No variables
 * are declared, so callers set content through these fields directly. inflate uses the default
 * binding component and delegates to inflateInternal. inflateInternal inflates
 * R.layout.layout_cta_revamp_inbox_card_merged_contact_vip_user_binding through the base class and
 * returns the concrete subclass made for that layout.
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

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialLinearLayout;

public abstract class CtaRevampInboxCardBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Typed as the custom MaterialLinearLayout, so the view that fills it must be that class or a
   * subclass of it.
   */
  @NonNull
  public final MaterialLinearLayout cardLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView professionText;

  /**
   * The parameters include two ImageButtons and four TextViews in runs. A subclass must keep this
   * order, because swapped arguments of the same type still compile.
   */
  protected CtaRevampInboxCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ImageButton closeButton, FrameLayout avatarContainer,
      ImageButton menuButton, ImageView avatarImage, MaterialLinearLayout cardLayout,
      TextView nameText, TextView ageText, TextView locationText, TextView professionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.avatarContainer = avatarContainer;
    this.menuButton = menuButton;
    this.avatarImage = avatarImage;
    this.cardLayout = cardLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.locationText = locationText;
    this.professionText = professionText;
  }

  /**
   * When attachToParent is true, the card root is added to parent at once. When it is false,
   * parent only provides layout parameters and the caller adds the view later.
   */
  @NonNull
  public static CtaRevampInboxCardBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaRevampInboxCardBinding2 inflateInternal(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<CtaRevampInboxCardBinding2>inflateInternal(inflater, R.layout.layout_cta_revamp_inbox_card_merged_contact_vip_user_binding, parent, attachToParent, component);
  }
}
