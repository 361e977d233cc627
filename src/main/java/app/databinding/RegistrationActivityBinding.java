/*
 * Abstract binding for the registration scene layout. It holds the app bar, coordinator, fragment
 * container, scroll view, toolbar and collapsing toolbar in final fields. Its two static methods
 * are named inflate, but they bind a view that has already been inflated, via
 * ViewDataBinding.bind, and inflate nothing themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gujaratishaadi.android.R;

public abstract class RegistrationActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Views are stored in the order given; subclasses must pass them in this order.
   */
  protected RegistrationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, FragmentContainerView fragmentContainer,
      NestedScrollView scrollView, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.fragmentContainer = fragmentContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
  }

  public static RegistrationActivityBinding inflate(@NonNull View root) {
    // Uses DataBindingUtil's default component, null unless one was set.
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegistrationActivityBinding inflate(@NonNull View root, Object component) {
    // The root must come from activity_registration_reg_scene, since bind looks up the binding for
    // that layout id; the result is cast to this type.
    return (RegistrationActivityBinding) ViewDataBinding.bind(component, root, R.layout.activity_registration_reg_scene);
  }
}
