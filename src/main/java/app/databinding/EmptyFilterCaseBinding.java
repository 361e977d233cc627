/*
 * An abstract binding for an empty-filter layout with a title, a description, an icon, a guideline
 * and an action button. Unlike the inflate-based bindings, it attaches to a view that has already
 * been inflated and returns the concrete binding for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class EmptyFilterCaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView descriptionText;

  protected EmptyFilterCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, Guideline guideline, AppCompatButton actionButton,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.guideline = guideline;
    this.actionButton = actionButton;
    this.descriptionText = descriptionText;
  }

  /**
   * Uses the globally set default component, which may be null.
   */
  public static EmptyFilterCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyFilterCaseBinding bind(@NonNull View view, Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast to this abstract type. The view must be the root of that layout.
    return (EmptyFilterCaseBinding) ViewDataBinding.bind(component, view, R.layout.layout_stack_empty_filter_case_new);
  }
}
