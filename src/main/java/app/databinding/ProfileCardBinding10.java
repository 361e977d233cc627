/*
 * Declares the abstract base that holds the 18 view references of a profile card layout: buttons,
 * texts, an image, a card view, a guideline and a constraint group. Subclasses pass the views in
 * constructor order, and each one is stored in a public final field for callers to use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Subclasses supply the binding logic; this class only keeps the view references.
 */
public abstract class ProfileCardBinding10 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final Guideline contentGuideline;

  @NonNull
  public final ImageView profileImage;

  /**
   * A ConstraintLayout Group changes the visibility of every view it references together.
   */
  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView professionText;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView lastSeenText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView mutualText;

  @NonNull
  public final TextView verifiedText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Arguments are stored by position, so a subclass that passes two views of the same type in
   * swapped order compiles but swaps the fields.
   */
  protected ProfileCardBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, Guideline contentGuideline, ImageView profileImage,
      Group detailsGroup, TextView nameText, TextView ageText, TextView heightText,
      TextView locationText, TextView professionText, TextView educationText,
      MaterialCardView cardView, TextView lastSeenText, TextView statusText, TextView mutualText,
      TextView verifiedText, TextView countText, TextView actionText, AppCompatImageView iconView) {
    // The local field count tells the base class how many observable objects a subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.contentGuideline = contentGuideline;
    this.profileImage = profileImage;
    this.detailsGroup = detailsGroup;
    this.nameText = nameText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.locationText = locationText;
    this.professionText = professionText;
    this.educationText = educationText;
    this.cardView = cardView;
    this.lastSeenText = lastSeenText;
    this.statusText = statusText;
    this.mutualText = mutualText;
    this.verifiedText = verifiedText;
    this.countText = countText;
    this.actionText = actionText;
    this.iconView = iconView;
  }
}
