/*
 * Declares the views of a profile card: photo frame with profile and thumbnail images, badge
 * frame, overlay, connect button, name and status texts, verified, shortlist and chevron icons, a
 * tags area with a RecyclerView, seven detail texts and a footer. It has no variables or inflate
 * helpers, so content and list adapters are set from code through these final fields.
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

public abstract class ProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout photoFrame;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final AppCompatButton connectButton;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final View overlay;

  @NonNull
  public final ShapeableImageView thumbnailImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final ImageView shortlistIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final LinearLayout tagsLayout;

  /**
   * Shows nothing until code gives it an adapter and a layout manager; this binding sets neither.
   */
  @NonNull
  public final RecyclerView tagsList;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView professionText;

  @NonNull
  public final TextView educationText;

  @NonNull
  public final TextView casteText;

  @NonNull
  public final TextView religionText;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Twenty-four views arrive positionally and nine share the TextView type, so swapping two of
   * them still compiles but fills the wrong field; keep the argument order in step with the field
   * list.
   */
  protected ProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout photoFrame, ConstraintLayout root, LinearLayout infoLayout,
      ShapeableImageView profileImage, AppCompatButton connectButton, FrameLayout badgeFrame,
      View overlay, ShapeableImageView thumbnailImage, TextView nameText,
      LinearLayout detailsLayout, ImageView verifiedIcon, ImageView shortlistIcon,
      TextView statusText, ImageView chevronIcon, LinearLayout tagsLayout, RecyclerView tagsList,
      TextView ageText, TextView heightText, TextView cityText, TextView professionText,
      TextView educationText, TextView casteText, TextView religionText,
      ConstraintLayout footer) {
    // The fields are final, so each keeps pointing at the same view for the binding's whole life.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoFrame = photoFrame;
    this.root = root;
    this.infoLayout = infoLayout;
    this.profileImage = profileImage;
    this.connectButton = connectButton;
    this.badgeFrame = badgeFrame;
    this.overlay = overlay;
    this.thumbnailImage = thumbnailImage;
    this.nameText = nameText;
    this.detailsLayout = detailsLayout;
    this.verifiedIcon = verifiedIcon;
    this.shortlistIcon = shortlistIcon;
    this.statusText = statusText;
    this.chevronIcon = chevronIcon;
    this.tagsLayout = tagsLayout;
    this.tagsList = tagsList;
    this.ageText = ageText;
    this.heightText = heightText;
    this.cityText = cityText;
    this.professionText = professionText;
    this.educationText = educationText;
    this.casteText = casteText;
    this.religionText = religionText;
    this.footer = footer;
  }
}
