/*
 * Gives typed access to a screen with a header (close and back icons, avatar), a RecyclerView
 * list, and a content area with name, age, location and status texts and a Material action button.
 * It has no bound variables, so whatever code holds the binding sets these views up directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ProfileListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * The name, age and location fields are AppCompatTextView while status is a plain TextView; code
   * that stores them must use these declared types.
   */
  @NonNull
  public final AppCompatTextView ageText;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView statusText;

  /**
   * The close icon comes before the back icon and the action button is last, an order that differs
   * from field order and must be matched by the subclass.
   */
  protected ProfileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, AppCompatImageView backIcon, ImageView avatarImage,
      ConstraintLayout headerLayout, RecyclerView recyclerList, View divider,
      ConstraintLayout contentLayout, AppCompatTextView nameText, AppCompatTextView ageText,
      AppCompatTextView locationText, TextView statusText, MaterialButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.recyclerList = recyclerList;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.locationText = locationText;
    this.statusText = statusText;
    this.actionButton = actionButton;
  }
}
