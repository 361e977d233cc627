/*
 * Gives typed access to the ten views of an inbox card layout: an action button, close and menu
 * buttons, a frame container, an avatar, a custom MaterialLinearLayout and four text views.
 * inflate delegates to inflateWithComponent with the default binding component, which inflates the
 * layout resource and returns its binding. A concrete subclass fills the ten final fields once in
 * its constructor, and they do not change after that.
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

public abstract class WhatsappVipFreeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageView avatar;

  /**
   * A custom layout class, held with its own type so that callers can use its API without a cast.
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
  public final TextView statusText;

  protected WhatsappVipFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ImageButton closeButton, FrameLayout container,
      ImageButton menuButton, ImageView avatar, MaterialLinearLayout cardLayout,
      TextView nameText, TextView ageText, TextView locationText, TextView statusText) {
    // The ten view arguments are stored in parameter order, so a subclass must pass them in
    // exactly that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.container = container;
    this.menuButton = menuButton;
    this.avatar = avatar;
    this.cardLayout = cardLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.locationText = locationText;
    this.statusText = statusText;
  }

  @NonNull
  public static WhatsappVipFreeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WhatsappVipFreeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, the card is not added to root and root only supplies layout params;
    // the caller attaches getRoot() itself.
    return ViewDataBinding.<WhatsappVipFreeBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_inbox_card_whatsapp_vip_free_user, root, attachToRoot, component);
  }
}
