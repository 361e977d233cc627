/*
 * Abstract data-binding base for a layout whose only referenced view is one carousel profile view.
 * Callers get an instance from the static inflate methods and then read carouselView; the short
 * overload adds the library's default binding component and delegates to the long one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.inbox_listing.request.presentation.views.RequestAcceptedCarousalProfileView;

public abstract class BaseCarouselBinding extends ViewDataBinding {
  @NonNull
  public final RequestAcceptedCarousalProfileView carouselView;

  protected BaseCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RequestAcceptedCarousalProfileView carouselView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselView = carouselView;
  }

  @NonNull
  public static BaseCarouselBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCarouselBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // inflateInternal is generic, so the binding it creates is cast unchecked to this type; a
    // layout whose binding does not extend this class fails here with ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.request_accepted_carousal_profile_layout, parent, attachToParent, component);
  }
}
