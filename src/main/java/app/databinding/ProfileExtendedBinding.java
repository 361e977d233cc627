/*
 * Holds final references to twenty-one views of an extended profile layout: photo and badge
 * containers, two ShapeableImageViews, an action button, a RecyclerView for tags, nine TextViews
 * and two ConstraintLayouts. The constructor stores every view once, and the class declares no
 * variables, so callers read and fill the views through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileExtendedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout photoContainer;

  /**
   * This ConstraintLayout field is separate from the _root constructor argument. Only _root goes
   * to ViewDataBinding, while this field is simply stored.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView photo;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final View overlay;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout tagsContainer;

  /**
   * Nothing here sets an adapter or layout manager on this list, so the caller must attach them.
   */
  @NonNull
  public final RecyclerView tagList;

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
  public final TextView religionText;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Views arrive in field order. Several share a type (nine TextViews), so a misordered call would
   * compile but connect the wrong view.
   */
  protected ProfileExtendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout photoContainer, ConstraintLayout root, ShapeableImageView photo,
      FrameLayout badgeContainer, View overlay, ShapeableImageView avatar, TextView title,
      LinearLayout actionsContainer, AppCompatButton actionButton, ImageView icon,
      TextView subtitle, LinearLayout tagsContainer, RecyclerView tagList, TextView nameText,
      TextView ageText, TextView heightText, TextView locationText, TextView professionText,
      TextView educationText, TextView religionText, ConstraintLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoContainer = photoContainer;
    this.root = root;
    this.photo = photo;
    this.badgeContainer = badgeContainer;
    this.overlay = overlay;
    this.avatar = avatar;
    this.title = title;
    this.actionsContainer = actionsContainer;
    this.actionButton = actionButton;
    this.icon = icon;
    this.subtitle = subtitle;
    this.tagsContainer = tagsContainer;
    this.tagList = tagList;
    this.nameText = nameText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.locationText = locationText;
    this.professionText = professionText;
    this.educationText = educationText;
    this.religionText = religionText;
    this.footer = footer;
  }
}
