/*
 * Wraps the real-time event card layout, whose only exposed view is a FragmentContainerView, so
 * the card's content comes from a fragment placed in that container. inflate builds the binding
 * with the default component, and the deprecated overload takes an explicit one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.gujaratishaadi.android.R;

public abstract class RealTimeEventCardBinding extends ViewDataBinding {

  protected RealTimeEventCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and marked non-null, so a subclass must pass the container view found in
    // the layout.
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public static RealTimeEventCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RealTimeEventCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the real-time event card layout; with attachToRoot true the view is added to root.
    return ViewDataBinding.<RealTimeEventCardBinding>inflateInternal(inflater, R.layout.zalvara_live_real_time_event_card, root, attachToRoot, component);
  }
}
