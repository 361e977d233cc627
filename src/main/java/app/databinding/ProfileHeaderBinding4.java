/*
 * Holds the views of a profile header (an action button, three guidelines, badge, background and
 * verified images, a circular avatar and name and age text) plus one DisplayPictureState variable.
 * It has no static inflate method, so an instance only comes from a subclass through the protected
 * constructor; setViewState is abstract, leaving to that subclass how the state reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;

import ui.state.DisplayPictureState;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  /**
   * Written only by a subclass's setViewState, if at all; null until then.
   */
  protected DisplayPictureState viewState;

  /**
   * The three Guideline arguments share a type, so their order alone decides which becomes start,
   * center or end.
   */
  protected ProfileHeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Guideline startGuideline, Guideline centerGuideline,
      Guideline endGuideline, ImageView badgeImage, ImageView backgroundImage,
      CircleImageView avatarImage, ImageView verifiedIcon, TextView nameText, TextView ageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.startGuideline = startGuideline;
    this.centerGuideline = centerGuideline;
    this.endGuideline = endGuideline;
    this.badgeImage = badgeImage;
    this.backgroundImage = backgroundImage;
    this.avatarImage = avatarImage;
    this.verifiedIcon = verifiedIcon;
    this.nameText = nameText;
    this.ageText = ageText;
  }

  public abstract void setViewState(DisplayPictureState viewState);
}
