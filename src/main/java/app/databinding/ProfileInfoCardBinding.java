/*
 * Declares the twelve views of a profile info card (a primary button, a circular avatar, a
 * constraint Group, a photo icon, an info LinearLayout, three text views and four plain views) as
 * public final fields. A concrete subclass supplies them through the protected constructor in
 * parameter order, and this class only stores them. With no inflate methods or variables here,
 * data is set directly on these views by the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;

public abstract class ProfileInfoCardBinding extends ViewDataBinding {

  @NonNull
  public final Button primaryButton;
  @NonNull
  public final CircleImageView avatarImage;
  @NonNull
  public final Group detailsGroup;
  @NonNull
  public final ImageView photoIcon;
  @NonNull
  public final View topDivider;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final LinearLayout infoLayout;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView ageText;
  @NonNull
  public final TextView locationText;
  @NonNull
  public final View leftSpacer;
  @NonNull
  public final View rightSpacer;

  protected ProfileInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button primaryButton, CircleImageView avatarImage, Group detailsGroup, ImageView photoIcon,
        View topDivider, View bottomDivider, LinearLayout infoLayout, TextView nameText,
        TextView ageText, TextView locationText, View leftSpacer, View rightSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.avatarImage = avatarImage;
    // A ConstraintLayout Group applies its visibility to every view it references, so toggling
    // this one shows or hides all of them together.
    this.detailsGroup = detailsGroup;
    this.photoIcon = photoIcon;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.locationText = locationText;
    this.leftSpacer = leftSpacer;
    this.rightSpacer = rightSpacer;
  }
}
