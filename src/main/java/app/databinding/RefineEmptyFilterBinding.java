/*
 * Abstract binding base for an already inflated tree with two text views, a Guideline and a
 * LinearLayout. Unlike the inflate helpers elsewhere, its static methods do not inflate anything:
 * both pass an existing root to ViewDataBinding.bind. The one-argument form supplies the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RefineEmptyFilterBinding extends ViewDataBinding {

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView emptyText;

  protected RefineEmptyFilterBinding(Object bindingComponent, View root, int localFieldCount
     ,TextView headerText
     ,Guideline guideline
     ,LinearLayout filterContainer
     ,TextView emptyText
  ) {
    super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.guideline = guideline;
        this.filterContainer = filterContainer;
        this.emptyText = emptyText;

  }

  @Deprecated
  public static RefineEmptyFilterBinding inflate(@NonNull View root, Object bindingComponent) {
    // The cast assumes bind produces the binding for this layout id, so the root must come from
    // that layout.
    return (RefineEmptyFilterBinding) ViewDataBinding.bind(bindingComponent, root, com.gujaratishaadi.android.R.layout.layout_stack_refine_empty_filter_new);
  }
  public static RefineEmptyFilterBinding inflate(@NonNull View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

}
