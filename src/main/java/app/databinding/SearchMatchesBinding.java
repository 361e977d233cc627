/*
 * Abstract binding base for the search matches layout. It exposes a LottieAnimationView, a
 * MaterialCardView, a ConstraintLayout root, a TextView and two nested bindings as public final
 * fields, all set once by the protected constructor. inflate forwards to inflateInternal with the
 * layout_search_matches resource, and the three-argument form fills in DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

/**
 * Holder for the search matches layout. contentView and footerView are bindings of included
 * layouts, not plain views: the background leave_semi_transparent_background and the top bar event_actions_top_bar,
 * as its Impl SearchMatchesLoadingBinding includes them (there as SemiTransparentBackgroundBinding and
 * EventActionsTopBarBinding; here they were named EmptyViewBinding and DualImageBinding).
 */
public abstract class SearchMatchesBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * This is a binding object, so code that needs one of its views goes through this object's own
   * fields.
   */
  @NonNull
  public final SemiTransparentBackgroundBinding contentView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Like contentView, this is a binding object, and its views are reached through its fields.
   */
  @NonNull
  public final EventActionsTopBarBinding footerView;

  @NonNull
  public final TextView titleText;

  /**
   * A subclass passes the mapped views and nested bindings in this parameter order, and each is
   * stored as given.
   */
  protected SearchMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, MaterialCardView cardView, SemiTransparentBackgroundBinding contentView,
      ConstraintLayout rootLayout, EventActionsTopBarBinding footerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.cardView = cardView;
    this.contentView = contentView;
    this.rootLayout = rootLayout;
    this.footerView = footerView;
    this.titleText = titleText;
  }

  @NonNull
  public static SearchMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument form with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_matches, root, attachToRoot, component);
  }
}
