/*
 * Holds typed references to the nineteen views of a card layout, split across top, bottom and
 * footer constraint layouts plus a card view, a guideline and several images and texts. No
 * variable is bound and only the constructor is declared. It forwards the component, root and
 * local field count to ViewDataBinding and stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"deprecation"})
public abstract class ProfileCardBinding8 extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  // A ConstraintLayout Guideline is an invisible anchor for constraints, so this reference is for
  // reading or moving the guide position, not for showing content.
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageCard;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerTitle;

  @NonNull
  public final TextView footerSubtitle;

  @NonNull
  public final TextView footerValue;

  // Six ImageView, eight TextView and three ConstraintLayout parameters share types, so a subclass
  // that swaps two arguments still compiles but exposes the wrong views under these names; pass
  // them in declaration order.
  protected ProfileCardBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, ConstraintLayout topLayout, TextView titleText,
      TextView subtitleText, ImageView imageThird, TextView labelText, ImageView imageFourth,
      ConstraintLayout bottomLayout, TextView valueText, TextView detailText, Guideline guideline,
      ImageView imageCard, CardView cardView, ImageView imageFifth, ConstraintLayout footerLayout,
      TextView footerTitle, TextView footerSubtitle, TextView footerValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.topLayout = topLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageThird = imageThird;
    this.labelText = labelText;
    this.imageFourth = imageFourth;
    this.bottomLayout = bottomLayout;
    this.valueText = valueText;
    this.detailText = detailText;
    this.guideline = guideline;
    this.imageCard = imageCard;
    this.cardView = cardView;
    this.imageFifth = imageFifth;
    this.footerLayout = footerLayout;
    this.footerTitle = footerTitle;
    this.footerSubtitle = footerSubtitle;
    this.footerValue = footerValue;
  }
}
