/*
 * Holds typed references to the header text, list and tab strip of an add-ons list layout, and
 * inflates that layout through the data binding library. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, which builds the view tree and returns the binding for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.gujaratishaadi.android.R;

public abstract class AddonsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  protected AddonsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, RecyclerView recyclerView, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  /**
   * Uses the process-wide default binding component, so callers need not pass one. The parent may
   * be null, and attachToRoot only takes effect when a parent is given.
   */
  @NonNull
  public static AddonsListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonsListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_addons_list_in_premium_bottom_nav, root, attachToRoot, component);
  }
}
