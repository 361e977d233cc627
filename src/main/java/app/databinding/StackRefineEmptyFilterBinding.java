/*
 * Holds the views of an empty-filter state layout, including two guidelines and a content
 * LinearLayout with a title and a message. It attaches a binding to a view that is already
 * inflated. bind supplies the default component to bindWithComponent, which builds the binding for
 * this layout id from the existing view and casts it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class StackRefineEmptyFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Guidelines are layout-only helpers for ConstraintLayout; they are invisible and are not drawn.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  protected StackRefineEmptyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView imageView, Guideline startGuideline,
      Guideline endGuideline, LinearLayout contentLayout, TextView titleView,
      TextView messageView) {
    // The parent is set up first; each view field is then assigned once and stays fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  public static StackRefineEmptyFilterBinding bind(@NonNull View root) {
    // Forwards to bindWithComponent with the default binding component.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StackRefineEmptyFilterBinding bindWithComponent(@NonNull View root,
      Object component) {
    // Binds the given root as this layout rather than inflating it; the cast relies on the binding
    // created for this layout id.
    return (StackRefineEmptyFilterBinding)bind(component, root, R.layout.layout_stack_refine_empty_filter);
  }
}
