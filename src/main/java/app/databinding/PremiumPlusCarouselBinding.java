/*
 * Exposes a CardView and a MatchesCaldeVelProfileCardView from the
 * list_item_delegate_premium_plus_profile_card_container layout, and inflates that layout into
 * this binding type. The three-argument inflate adds the default binding component and calls the
 * four-argument form, which does the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.matches_listing.presentation.views.MatchesCaldeVelProfileCardView;

public abstract class PremiumPlusCarouselBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final MatchesCaldeVelProfileCardView profileCard;

  /**
   * Both views are kept in final fields. The root and field count go to the base class.
   */
  protected PremiumPlusCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, MatchesCaldeVelProfileCardView profileCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.profileCard = profileCard;
  }

  @NonNull
  public static PremiumPlusCarouselBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent fills in the component so callers can pass just three
    // arguments.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumPlusCarouselBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns the library-built binding, cast to this
    // type. When attachToRoot is true, the view is added to root.
    return ViewDataBinding.<PremiumPlusCarouselBinding>inflateInternal(inflater, R.layout.list_item_delegate_premium_plus_profile_card_container, root, attachToRoot, component);
  }
}
