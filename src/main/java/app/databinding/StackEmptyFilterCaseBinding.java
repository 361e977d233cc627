/*
 * Declares the binding type for the empty-filter state of a stack. It holds a button, a content
 * layout, a guideline, an icon and three texts. It binds a view tree that has already been
 * inflated instead of inflating one: bind fills in the default component and bindWithComponent
 * passes the view and layout id to ViewDataBinding.bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class StackEmptyFilterCaseBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * The content layout is a custom ConstraintLayout subtype; its views are stored as given.
   */
  @NonNull
  public final MaterialConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The three TextViews share a type, so their parameter order (title, subtitle, message) must
   * match what the subclass passes.
   */
  protected StackEmptyFilterCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, MaterialConstraintLayout contentLayout, Guideline guideline,
      AppCompatImageView iconView, TextView titleText, TextView subtitleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
  }

  /**
   * Binds a view that is already inflated, using the component from DataBindingUtil.getDefaultComponent().
   */
  public static StackEmptyFilterCaseBinding bind(@NonNull View rootView) {
    // Uses the default component, so rootView must already be inflated from the empty-filter
    // layout.
    return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StackEmptyFilterCaseBinding bindWithComponent(@NonNull View rootView,
      Object component) {
    // The cast requires the binding created for this layout id to be of this type; a view from
    // another layout does not produce one.
    return (StackEmptyFilterCaseBinding)ViewDataBinding.bind(component, rootView, R.layout.layout_stack_empty_filter_case);
  }
}
