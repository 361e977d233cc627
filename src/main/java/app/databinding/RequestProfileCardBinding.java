/*
 * Declares the views of a request card: accept and decline buttons, top and bottom layouts, a
 * CardView, photo, icon and badge images, title and subtitle texts, and name plus seven detail
 * texts. With no variables, callers inflate through the static methods and set content on these
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RequestProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView professionText;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView casteText;

  @NonNull
  public final TextView religionText;

  /**
   * Eighteen views arrive positionally, ten of them TextViews; the detail texts here come in the
   * order age, city, profession, education, height, caste, religion, unlike the profile card
   * binding, so argument order must match this field list.
   */
  protected RequestProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, Button declineButton, ConstraintLayout topLayout,
      ConstraintLayout bottomLayout, CardView cardView, ImageView photoImage, ImageView iconImage,
      ImageView badgeImage, TextView titleText, TextView subtitleText, TextView nameText,
      TextView ageText, TextView cityText, TextView professionText, TextView educationText,
      TextView heightText, TextView casteText, TextView religionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.photoImage = photoImage;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.professionText = professionText;
    this.educationText = educationText;
    this.heightText = heightText;
    this.casteText = casteText;
    this.religionText = religionText;
  }

  @NonNull
  public static RequestProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true and a non-null root the card is added to root; otherwise root only
    // supplies layout params.
    return (RequestProfileCardBinding) ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.request_profile_card_layout, root, attachToRoot, component);
  }
}
