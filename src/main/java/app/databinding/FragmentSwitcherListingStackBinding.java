/*
 * Wraps a layout whose only bound view is a FrameLayout and offers static inflation without a
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class FragmentSwitcherListingStackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout root;

  protected FragmentSwitcherListingStackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static FragmentSwitcherListingStackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSwitcherListingStackBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself, and the root gets no layout params from its XML until then.
    return (FragmentSwitcherListingStackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_switcher_listing_stack, null, false, component);
  }
}
