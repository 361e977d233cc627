/*
 * Abstract binding that holds twelve views of a summary layout: a button, four image views, two
 * guidelines and five text views. It binds no data and declares no inflate method, so an instance
 * comes from a concrete subclass. Callers work with the public final fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  /**
   * Each argument is stored, without checks, in the field of the same name, so a subclass must
   * pass them in exactly this order. Swapping two views of the same type would compile but bind
   * the wrong view.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      Guideline startGuideline, Guideline endGuideline, ImageView badgeImage, TextView titleText,
      TextView bodyText, TextView subtitleText, TextView captionText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.footerText = footerText;
  }
}
