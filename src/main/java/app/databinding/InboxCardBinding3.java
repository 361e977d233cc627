/*
 * Declares the twelve views of an inbox card (a header divider, two guidelines, left, right and
 * badge icons, a circular avatar and five text views) as public final fields. A concrete subclass
 * passes each view through the protected constructor in parameter order, and this class only
 * stores them. No inflate methods or bindable variables are declared here, so construction goes
 * through the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;

public abstract class InboxCardBinding3 extends ViewDataBinding {

  @NonNull
  public final View headerDivider;
  @NonNull
  public final Guideline startGuideline;
  @NonNull
  public final Guideline endGuideline;
  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final CircleImageView avatarImage;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView detailText;
  @NonNull
  public final TextView actionText;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final ImageView badgeIcon;

  protected InboxCardBinding3(Object _bindingComponent, View _root, int _localFieldCount
    , View headerDivider, Guideline startGuideline, Guideline endGuideline, ImageView leftIcon,
        ImageView rightIcon, CircleImageView avatarImage, TextView titleText, TextView subtitleText,
        TextView detailText, TextView actionText, TextView statusText, ImageView badgeIcon) {
    // The local field count is passed on unchanged; the superclass uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.actionText = actionText;
    this.statusText = statusText;
    this.badgeIcon = badgeIcon;
  }
}
