/*
 * Abstract binding for the item_search_drawer layout. It exposes a single TextView label and
 * declares no model, so callers set the text themselves. Instances come from inflate, which
 * returns the concrete binding that ViewDataBinding.inflateInternal builds for this layout.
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

public abstract class SearchDrawerBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView label;

  protected SearchDrawerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    // The label is assigned once by the concrete subclass and is final, so a reference taken after
    // inflation stays the same view.
    this.label = label;
  }

  @NonNull
  public static SearchDrawerBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component as an Object; the three-argument form supplies
   * DataBindingUtil.getDefaultComponent() and otherwise does the same.
   */
  @Deprecated
  @NonNull
  public static SearchDrawerBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if inflateInternal builds a binding for item_search_drawer. attachToRoot
    // decides whether the view is added to root.
    return (SearchDrawerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_drawer, root, attachToRoot, component);
  }
}
