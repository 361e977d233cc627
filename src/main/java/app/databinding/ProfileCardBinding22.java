/*
 * Abstract binding base for a card layout that exposes fourteen views as non-null final fields: a
 * CardView, a MaterialConstraintLayout, a ConstraintLayout, two CircleImageViews, three
 * ImageViews, a button, a footer LinearLayout, a divider and three text views. It declares no
 * inflate helper and no variables. The constructor only stores the views a concrete subclass
 * passes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.widgets.MaterialConstraintLayout;
import com.zalvara.android.utils.CircleImageView;

public abstract class ProfileCardBinding22 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final CardView card;

  @NonNull
  public final MaterialConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CircleImageView secondaryAvatarView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses must pass views in this order: divider, button, container, card layout, card, icon,
   * badge, two avatars, status icon, footer, then title, subtitle and detail text.
   */
  protected ProfileCardBinding22(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Button actionButton, ConstraintLayout container,
      MaterialConstraintLayout cardLayout, CardView card, ImageView iconView, ImageView badgeView,
      CircleImageView avatarView, CircleImageView secondaryAvatarView, ImageView statusIcon,
      LinearLayout footerLayout, TextView titleText, TextView subtitleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.actionButton = actionButton;
    this.container = container;
    this.cardLayout = cardLayout;
    this.card = card;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.avatarView = avatarView;
    this.secondaryAvatarView = secondaryAvatarView;
    this.statusIcon = statusIcon;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }
}
