/*
 * Holds typed references to the views of the add-ons list layout and inflates that layout into a
 * binding of this type. Both inflate overloads end in ViewDataBinding.inflateInternal, and the
 * three-argument one supplies the process-wide default binding component. A concrete subclass
 * passes each view to the protected constructor, which stores it once in a final field.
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

public abstract class AddonsListBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView addonsList;

  @NonNull
  public final TabLayout addonsTabs;

  @NonNull
  public final AddonsState footerSection;

  /**
   * Typed as HeaderSectionBinding rather than as a View, so the header's parts are reached through
   * that type's own members.
   */
  @NonNull
  public final HeaderSectionBinding headerSection;

  protected AddonsListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, RecyclerView addonsList, TabLayout addonsTabs, AddonsState footerSection,
      HeaderSectionBinding headerSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.addonsList = addonsList;
    this.addonsTabs = addonsTabs;
    this.footerSection = footerSection;
    this.headerSection = headerSection;
  }

  @NonNull
  public static AddonsListBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static AddonsListBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes this layout resource is bound to AddonsListBinding2 or a subclass; a layout
    // bound to any other type fails here with a ClassCastException.
    return (AddonsListBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_addons_list_in_premium_bottom_nav_revamp, root, attachToRoot, component);
  }
}
