/*
 * Inflates a loading-placeholder item whose only exposed view is a shimmer layout, and gives
 * callers a typed reference to it. The three-argument inflate fills in the default binding
 * component and defers to the four-argument form, which inflates a fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.gujaratishaadi.android.R;

public abstract class MelbeLixItemLoaderBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  protected MelbeLixItemLoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  @NonNull
  public static MelbeLixItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelbeLixItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed, so this method only ever produces a binding for that one resource.
    return ViewDataBinding.<MelbeLixItemLoaderBinding>inflateInternal(inflater, R.layout.layout_bulk_interest_item_loader, root, attachToRoot, component);
  }
}
