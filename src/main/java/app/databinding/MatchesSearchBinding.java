/*
 * Gives typed access to the single label of an already inflated search-delegate view. Both static
 * methods bind an existing view rather than inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MatchesSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  protected MatchesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public static MatchesSearchBinding inflate(@NonNull View root) {
    // Despite its name, this binds the given view using the default component.
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchesSearchBinding inflate(@NonNull View root, Object component) {
    // bind looks up the binding for the given view and layout id. The result is cast to this type.
    return (MatchesSearchBinding)bind(component, root, R.layout.layout_matches_listing_search_delegate);
  }

}
