/*
 * Exposes the views of the list_item_carousal_loading_state layout (a LinearLayout, a RecyclerView
 * and three plain Views) and inflates that layout into a binding of this type. The three-argument
 * inflate forwards to the four-argument one with the default binding component. The concrete
 * subclass is what the library creates and returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public abstract class CarouselLoadingStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RecyclerView carouselList;

  @NonNull
  public final View headerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final View spacerView;

  /**
   * Each view is kept in a final field, and the field count goes to the base class.
   */
  protected CarouselLoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadingLayout, RecyclerView carouselList, View headerView, View footerView,
      View spacerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingLayout = loadingLayout;
    this.carouselList = carouselList;
    this.headerView = headerView;
    this.footerView = footerView;
    this.spacerView = spacerView;
  }

  /**
   * attachToRoot has the LayoutInflater meaning: when true, the inflated view is added to root.
   */
  @NonNull
  public static CarouselLoadingStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselLoadingStateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource and returns the binding the library built for
    // it, cast to this type.
    return ViewDataBinding.<CarouselLoadingStateBinding>inflateInternal(inflater, R.layout.list_item_carousal_loading_state, root, attachToRoot, component);
  }
}
