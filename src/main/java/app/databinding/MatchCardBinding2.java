/*
 * Holds final references to nine views of a match card. These are thumbnail, overlay and
 * verified-badge images, a CircleImageView avatar, an action button, a details LinearLayout, and
 * name, age and location texts. The class has no factory or variables, so it is used only through
 * a subclass that passes these views to the protected constructor once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;

public abstract class MatchCardBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView verifiedBadge;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final CircleImageView profileAvatar;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView locationText;

  /**
   * Three ImageViews and three TextViews share types, so argument order alone decides which field
   * each view fills.
   */
  protected MatchCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, ImageView verifiedBadge, Button actionButton,
      ImageView overlayImage, CircleImageView profileAvatar, LinearLayout detailsContainer,
      TextView nameText, TextView ageText, TextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.verifiedBadge = verifiedBadge;
    this.actionButton = actionButton;
    this.overlayImage = overlayImage;
    this.profileAvatar = profileAvatar;
    this.detailsContainer = detailsContainer;
    this.nameText = nameText;
    this.ageText = ageText;
    this.locationText = locationText;
  }
}
