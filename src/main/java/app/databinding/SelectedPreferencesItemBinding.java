/*
 * Declares the abstract binding for a selected-preferences list item: a ScrollView, a
 * ConstraintLayout container, a chip group view and a title TextView. Its bind methods wrap a view
 * that already exists instead of inflating a new one, and the one-argument form uses the default
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.zensalio.presentation.zensalio.custom.SelectedPreferencesChipGroupView;

public abstract class SelectedPreferencesItemBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final SelectedPreferencesChipGroupView chipGroup;

  @NonNull
  public final TextView titleView;

  /**
   * Views are stored by position, so subclasses must pass them in this parameter order.
   */
  protected SelectedPreferencesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, ConstraintLayout containerLayout,
      SelectedPreferencesChipGroupView chipGroup, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.containerLayout = containerLayout;
    this.chipGroup = chipGroup;
    this.titleView = titleView;
  }

  public static SelectedPreferencesItemBinding bind(@NonNull View view) {
    // Uses the default binding component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectedPreferencesItemBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from the multi-selection selected preferences item
    // layout.
    return (SelectedPreferencesItemBinding)bind(component, view, R.layout.list_item_delegate_multi_selection_selected_preferences);
  }
}
