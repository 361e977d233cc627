/*
 * Offers typed access to a searchable list screen: toolbar, search field inside a TextInputLayout,
 * results list, progress bar, overlay, empty-state layout, and retry and cancel buttons. One
 * field, toolbarInclude, is itself a SelectedPreferencesItemBinding for an included layout rather
 * than a plain view. The class declares no variables and no factory methods. A subclass passes
 * every view into the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputListScreenBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextInputEditText searchInput;

  /**
   * A nested binding, so the included layout's own views are reached through this object rather
   * than directly from this class.
   */
  @NonNull
  public final SelectedPreferencesItemBinding toolbarInclude;

  @NonNull
  public final ConstraintLayout emptyStateLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final View overlay;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * Arguments map to fields by position, so a subclass must pass them in exactly this order.
   * Swapping two of the same type, such as the two ConstraintLayouts or the two buttons, would
   * still compile but would mix the views up.
   */
  protected InputListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, TextInputEditText searchInput,
      SelectedPreferencesItemBinding toolbarInclude, ConstraintLayout emptyStateLayout,
      ProgressBar progressBar, TextInputLayout searchInputLayout, RecyclerView resultsList,
      View overlay, MaterialToolbar toolbar, AppCompatButton retryButton,
      AppCompatButton cancelButton) {
    // _localFieldCount goes to the base class, which sizes its observed-field slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.searchInput = searchInput;
    this.toolbarInclude = toolbarInclude;
    this.emptyStateLayout = emptyStateLayout;
    this.progressBar = progressBar;
    this.searchInputLayout = searchInputLayout;
    this.resultsList = resultsList;
    this.overlay = overlay;
    this.toolbar = toolbar;
    this.retryButton = retryButton;
    this.cancelButton = cancelButton;
  }
}
