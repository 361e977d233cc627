/*
 * Holds the views of a profile card for the contacts-viewed layout: a container, photo and badge
 * images, a circular avatar view, an overlay, name, age and location texts, and a guideline.
 * Either inflate overload builds that layout resource; the three-argument one passes the default
 * binding component to the four-argument one. With no variables declared, callers set content
 * straight on these final view fields after inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import io.github.florent37.shapeofview.shapes.CircleView;

public abstract class QuaveVelProfileCardBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final AppCompatImageView badge;

  /**
   * A circle-shaped container from the shapeofview library that clips its child to a circle, so
   * the avatar drawn inside it appears round.
   */
  @NonNull
  public final CircleView avatarView;

  /**
   * A frame that sits over the card, so hiding or showing it changes what shows through without
   * touching the photo.
   */
  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView locationText;

  /**
   * A layout anchor with no content, held so code can read or move the point other views are
   * placed against.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Nine views are assigned by name, so a subclass must keep this parameter order, and swapping
   * same-typed ones such as the three texts would store the wrong views.
   */
  protected QuaveVelProfileCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, AppCompatImageView photo,
      AppCompatImageView badge, CircleView avatarView, FrameLayout overlay, TextView nameText,
      TextView ageText, TextView locationText, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.photo = photo;
    this.badge = badge;
    this.avatarView = avatarView;
    this.overlay = overlay;
    this.nameText = nameText;
    this.ageText = ageText;
    this.locationText = locationText;
    this.guideline = guideline;
  }

  @NonNull
  public static QuaveVelProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuaveVelProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Builds this binding from a layout resource whose name differs from the class name, so search
    // by resource name when changing the card.
    return ViewDataBinding.<QuaveVelProfileCardBinding>inflateInternal(inflater, R.layout.layout_contacts_viewed_profile_card, root, attachToRoot, component);
  }
}
