/*
 * Keeps final references to sixteen views of a profile details layout, including a header
 * RelativeLayout, several icons, a MaterialCardView and a LinearLayout of detail rows. The
 * constructor stores each view once, and no variables are declared, so callers update the views
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProfileDetailsBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final ImageView shieldIcon;

  @NonNull
  public final MaterialCardView photoCard;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView professionText;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final TextView religionText;

  /**
   * Parameters mirror the field order. Seven are TextViews and four are ImageViews, so a swap
   * among same-typed arguments would compile yet bind the wrong view; a subclass must keep the
   * exact order.
   */
  protected ProfileDetailsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, RelativeLayout header, ImageView avatar, ImageView badge,
      ImageView verifiedIcon, AppCompatImageView favoriteIcon, ImageView shieldIcon,
      MaterialCardView photoCard, TextView nameText, TextView ageText, TextView heightText,
      TextView professionText, LinearLayout detailsContainer, TextView locationText,
      TextView educationText, TextView religionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.header = header;
    this.avatar = avatar;
    this.badge = badge;
    this.verifiedIcon = verifiedIcon;
    this.favoriteIcon = favoriteIcon;
    this.shieldIcon = shieldIcon;
    this.photoCard = photoCard;
    this.nameText = nameText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.professionText = professionText;
    this.detailsContainer = detailsContainer;
    this.locationText = locationText;
    this.educationText = educationText;
    this.religionText = religionText;
  }
}
