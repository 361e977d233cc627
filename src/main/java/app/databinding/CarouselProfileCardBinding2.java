/*
 * Declares the binding type for the carousel profile card layout; it holds one card view and
 * offers static inflate helpers. The three-argument inflate fills in the default component and
 * forwards to the four-argument one. That overload inflates the layout by resource id and casts
 * the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.matches_listing.presentation.fragment.more_matches.views.CarouselProfileCardView;

public abstract class CarouselProfileCardBinding2 extends ViewDataBinding {
  @NonNull
  public final CarouselProfileCardView profileCard;

  /**
   * Subclasses supply the card view found in the inflated tree; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected CarouselProfileCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CarouselProfileCardView profileCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileCard = profileCard;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent() and delegates to the overload below.
   */
  @NonNull
  public static CarouselProfileCardBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passing the default component means callers that have no custom component get the same
    // result as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselProfileCardBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the binding created for this layout is this type or a subclass of
    // it. If it is not, the call throws ClassCastException. With attachToRoot true, the inflated
    // view is also added to root.
    return (CarouselProfileCardBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_delegate_carousel_profile_card, root, attachToRoot, component);
  }
}
