/*
 * Holds typed references to the four views of a small card layout. A subclass passes the views
 * into the protected constructor, which stores each in a final field. The three-argument inflate
 * supplies the default binding component and forwards to the four-argument form, which inflates
 * the layout resource and returns the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class CardBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field declaration order, so a subclass must pass the views in
   * exactly this order.
   */
  protected CardBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, CardView cardView, ImageView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @NonNull
  public static CardBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root it comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding to this class; its concrete class is whichever binding the
    // library maps to this layout.
    return ViewDataBinding.<CardBannerBinding>inflateInternal(inflater, R.layout.card_banner_promote_my_profile_small, root, attachToRoot, component);
  }
}
