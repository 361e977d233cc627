/*
 * Declares the binding type for the preference separator list item. It holds one label text. The
 * three-argument inflate passes the default component to the four-argument one, which inflates the
 * layout by resource id and casts the result to this type.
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

public abstract class PreferenceSeparatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  /**
   * The label is the only view; the subclass supplies it after finding it in the tree.
   */
  protected PreferenceSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
   */
  @NonNull
  public static PreferenceSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so normal callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return (PreferenceSeparatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_delegate_matches_based_on_preference_separator, root, attachToRoot, component);
  }
}
