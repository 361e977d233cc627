/*
 * Binds an already inflated refine delegate layout rather than inflating one. bind asks the
 * data-binding base class to build a binding for the given view using this layout id, then casts
 * the result to this type. The binding exposes three MaterialButtons, close and back icons, and a
 * MaterialConstraintLayout, each final and set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public abstract class GalneRioRefineDelegateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton neutralButton;

  @NonNull
  public final MaterialConstraintLayout refineLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView backIcon;

  /**
   * The three buttons share one type, and the two icons share another, so argument order alone
   * decides which field each view fills.
   */
  protected GalneRioRefineDelegateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton positiveButton, MaterialButton negativeButton,
      MaterialButton neutralButton, MaterialConstraintLayout refineLayout, ImageView closeIcon,
      ImageView backIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.refineLayout = refineLayout;
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
  }

  public static GalneRioRefineDelegateBinding bind(@NonNull View view) {
    // Supplies the default component from DataBindingUtil so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalneRioRefineDelegateBinding bind(@NonNull View view,
      Object component) {
    // The cast relies on the base class returning a binding of this class for the stack refine
    // delegate layout id.
    return (GalneRioRefineDelegateBinding)ViewDataBinding.bind(component, view, R.layout.layout_matches_stack_refine_delegate);
  }
}
