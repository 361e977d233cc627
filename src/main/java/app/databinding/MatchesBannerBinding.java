/*
 * Abstract binding for a personalised matches banner list item. It exposes two buttons, five text
 * views, an image, a card, an arc shape, a barrier and the root as final fields. Its static
 * inflate methods do not inflate anything. They take a view that already exists and wrap it
 * through ViewDataBinding.bind with the list_item_delegate_matches_banner_personalised layout id,
 * then cast the result.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import io.github.florent37.shapeofview.shapes.ArcView;

public abstract class MatchesBannerBinding extends ViewDataBinding {
  /**
   * Barrier is a ConstraintLayout helper that draws nothing and positions views relative to a
   * group of others.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ArcView arcView;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected MatchesBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton, ConstraintLayout rootLayout,
      ImageView imageView, CardView cardView, ArcView arcView, Barrier barrier, TextView titleText,
      TextView subtitleText, TextView priceText, TextView footerText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.cardView = cardView;
    this.arcView = arcView;
    this.barrier = barrier;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  /**
   * Despite its name, this binds the given root rather than inflating a new one, using the default
   * component.
   */
  @NonNull
  public static MatchesBannerBinding inflate(@NonNull View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on root having been inflated from the banner layout that bind is given.
   */
  @Deprecated
  @NonNull
  public static MatchesBannerBinding inflate(@NonNull View root, @Nullable Object component) {
    return (MatchesBannerBinding) ViewDataBinding.bind(component, root, R.layout.list_item_delegate_matches_banner_personalised);
  }
}
