/*
 * An abstract binding for a profile card that exposes its views as public final fields: a circular
 * progress button, a round avatar, top and bottom sections, a card, seven icons, nine text labels
 * and five dividers. Its only code is a constructor that stores each view as passed, so a subclass
 * must find these views and hand them over in parameter order. No variables or inflate helpers are
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.morphButton.CircularProgressButton;
import com.zalvara.android.utils.CircleImageView;

public abstract class ProfileCardBinding17 extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton progressButton;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final ImageView iconImage3;

  @NonNull
  public final ImageView iconImage4;

  @NonNull
  public final ImageView iconImage5;

  @NonNull
  public final ImageView iconImage6;

  @NonNull
  public final ImageView iconImage7;

  @NonNull
  public final TextView textLabel1;

  @NonNull
  public final TextView textLabel2;

  @NonNull
  public final TextView textLabel3;

  @NonNull
  public final TextView textLabel4;

  @NonNull
  public final TextView textLabel5;

  @NonNull
  public final TextView textLabel6;

  @NonNull
  public final TextView textLabel7;

  @NonNull
  public final TextView textLabel8;

  @NonNull
  public final TextView textLabel9;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * 26 view arguments follow _localFieldCount. Many share a type, such as the seven ImageViews and
   * nine TextViews, so swapping iconImage2 and iconImage3 compiles but wires the wrong view; the
   * order must match the subclass's lookup.
   */
  protected ProfileCardBinding17(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton progressButton, CircleImageView avatarImage,
      ConstraintLayout topLayout, ConstraintLayout bottomLayout, CardView cardView,
      ImageView iconImage1, ImageView iconImage2, ImageView iconImage3, ImageView iconImage4,
      ImageView iconImage5, ImageView iconImage6, ImageView iconImage7, TextView textLabel1,
      TextView textLabel2, TextView textLabel3, TextView textLabel4, TextView textLabel5,
      TextView textLabel6, TextView textLabel7, TextView textLabel8, TextView textLabel9,
      View divider1, View divider2, View divider3, View divider4, View divider5) {
    // Java requires this call first, so none of the fields below are set while ViewDataBinding's
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    this.avatarImage = avatarImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.cardView = cardView;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.iconImage4 = iconImage4;
    this.iconImage5 = iconImage5;
    this.iconImage6 = iconImage6;
    this.iconImage7 = iconImage7;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
    this.textLabel8 = textLabel8;
    this.textLabel9 = textLabel9;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    // The last of the 26 assignments; a field added to the class needs a matching parameter and
    // assignment here.
    this.divider5 = divider5;
  }
}
