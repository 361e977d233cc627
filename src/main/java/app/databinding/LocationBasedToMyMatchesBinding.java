/*
 * Gives typed access to the action button of layout_location_based_to_my_matches. The binding
 * comes either from inflating that layout or from binding a view that already exists. Each short
 * overload fills in the library's default binding component and forwards to its deprecated long
 * form. That form calls the ViewDataBinding helper with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class LocationBasedToMyMatchesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  protected LocationBasedToMyMatchesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public static LocationBasedToMyMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationBasedToMyMatchesBinding bind(@NonNull View view, Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // really came from this layout id.
    return (LocationBasedToMyMatchesBinding)bind(component, view, R.layout.layout_location_based_to_my_matches);
  }

  @NonNull
  public static LocationBasedToMyMatchesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationBasedToMyMatchesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LocationBasedToMyMatchesBinding>inflateInternal(inflater, R.layout.layout_location_based_to_my_matches, root, attachToRoot, component);
  }
}
