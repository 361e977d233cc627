/*
 * Abstract data-binding base for the premium-pitch layout. It holds final references to the arc
 * header, action button, card, images, divider, containers and eight text views, and inflates the
 * layout through the shared data-binding machinery. Subclasses pass the views in constructor order
 * and the fields are assigned by name, so a subclass must match the parameter order, not the field
 * order. The inflate overloads return the generated binding typed as this abstract class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;
import com.zalvara.android.ui.morphButton.CircularProgressButton;
import com.gujaratishaadi.android.R;

import io.github.florent37.shapeofview.shapes.ArcView;

public abstract class CalroNoPremiumBase extends ViewDataBinding {
  @NonNull
  public final ArcView arcView;

  @NonNull
  public final CircularProgressButton actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView professionText;

  @NonNull
  public final TextView nameText;

  /**
   * The parameter order differs from the field declaration order; for example, containerLayout
   * comes second here. A subclass passing views in field order would mis-assign same-typed views
   * such as the TextViews, and the compiler would not catch it.
   */
  protected CalroNoPremiumBase(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView arcView, ConstraintLayout containerLayout,
      CircularProgressButton actionButton, CardView cardView, ImageView imageView,
      CircleImageView avatarView, Guideline guideline, View dividerView, LinearLayout contentLayout,
      TextView titleText, TextView subtitleText, TextView priceText, TextView detailText,
      TextView ageText, TextView heightText, TextView locationText, TextView professionText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.containerLayout = containerLayout;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.imageView = imageView;
    this.avatarView = avatarView;
    this.guideline = guideline;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.locationText = locationText;
    this.professionText = professionText;
    this.nameText = nameText;
  }

  /**
   * Uses the default data-binding component set on DataBindingUtil, which is null when none was
   * set.
   */
  @NonNull
  public static CalroNoPremiumBase inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the premium-pitch layout resource. With attachToRoot false, the root only supplies
   * layout parameters and the view is not added to it.
   */
  @Deprecated
  @NonNull
  public static CalroNoPremiumBase inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_new_premium_pitch, root, attachToRoot, component);
  }
}
