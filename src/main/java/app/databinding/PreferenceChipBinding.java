/*
 * Declares the typed binding for a single chip text view and inflates
 * list_item_zensalio_selected_preferences_chip_blue, returning whatever binding the data-binding
 * runtime creates for that layout.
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

public abstract class PreferenceChipBinding extends ViewDataBinding {
  @NonNull
  public final TextView chipText;

  protected PreferenceChipBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final TextView chipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipText = chipText;
  }

  @NonNull
  public static PreferenceChipBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    // Passes the default DataBindingComponent set through DataBindingUtil to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreferenceChipBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot, final Object component) {
    // As with LayoutInflater, attachToRoot with a non-null root adds the inflated view to that
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_zensalio_selected_preferences_chip_blue, root, attachToRoot, component);
  }


}
