/*
 * Declares the bound variables and the one child binding of a simple list item layout, and leaves
 * the setters to a subclass. It inflates that layout through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core2.ActionListener;
import app.core2.ItemCallback;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Section;

public abstract class ListItemDelegateSimpleListBinding extends ViewDataBinding {

  @NonNull
  public final SectionBindingBase component;

  protected Section mSection;

  protected ActionListener mOptions;

  protected ListItemDelegateSimpleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SectionBindingBase component) {
    super(_bindingComponent, _root, _localFieldCount);
    this.component = component;
  }

  protected ItemCallback mViewData;

  protected Boolean mShowTitle;

  protected Boolean mShowDivider;

  public abstract void setSection(Section section);

  public abstract void setOptions(ActionListener options);

  public abstract void setViewData(ItemCallback viewData);

  public abstract void setShowTitle(Boolean showTitle);

  public abstract void setShowDivider(Boolean showDivider);

  @NonNull
  public static ListItemDelegateSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDelegateSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates list_item_delegate_simple_list_v3 and returns its binding;
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_delegate_simple_list_v3, root, attachToRoot, component);
  }

}
