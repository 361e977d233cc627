/*
 * Abstract binding for a divider layout with two text views exposed as final fields. Static
 * factories inflate that fixed layout and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class FilteredOutDividerBinding extends ViewDataBinding {
  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView bottomText;

  protected FilteredOutDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topText, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topText = topText;
    this.bottomText = bottomText;
  }

  @NonNull
  public static FilteredOutDividerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the component registered through DataBindingUtil,
    // which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilteredOutDividerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot behaves as in LayoutInflater.inflate. True adds the inflated view to root;
    // false uses root only for layout parameters, and the caller attaches getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_filtered_out_divider, root, attachToRoot, component);
  }
}
