/*
 * Gives typed access to a menu list item container made of a label, a nested RecyclerView and two
 * guidelines. Unlike the inflate-based bindings, it attaches to a view that already exists: bind
 * and bindWithComponent obtain the binding for that view and its layout resource through the Data
 * Binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

/**
 * Base for bindings of my_zalvara_hamburger_menu_list_item_delegate_container. The subclass
 * constructor sets each view field once, and they never change after that.
 */
public abstract class HamburgerMenuDelegateContainerBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView label;

  protected HamburgerMenuDelegateContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineStart, Guideline guidelineEnd,
      RecyclerView recyclerView, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.recyclerView = recyclerView;
    this.label = label;
  }

  public static HamburgerMenuDelegateContainerBinding bind(@NonNull View view) {
    // Uses the default component; bindWithComponent is deprecated, so this is the entry point to
    // call.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HamburgerMenuDelegateContainerBinding bindWithComponent(@NonNull View view,
      Object component) {
    // The view passed in must come from this layout resource for the cast to this type to hold.
    return (HamburgerMenuDelegateContainerBinding) ViewDataBinding.bind(component, view, R.layout.my_zalvara_hamburger_menu_list_item_delegate_container);
  }
}
