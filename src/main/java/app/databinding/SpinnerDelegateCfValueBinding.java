/*
 * Holds a root ConstraintLayout, three TextViews, an ImageView and a View for the
 * list_item_spinner_delegate_cf_value layout. Instead of inflating, it attaches to a view that is
 * already inflated through bind, and the one-argument bind supplies the default component to the
 * two-argument one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class SpinnerDelegateCfValueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View dividerView;

  protected SpinnerDelegateCfValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, TextView cv, ImageView iv, TextView pb,
      TextView caption, View v) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    // cv, pb and caption are all TextViews, so only their position decides whether each lands in
    // titleText, subtitleText or captionText.
    this.titleText = cv;
    this.iconImage = iv;
    this.subtitleText = pb;
    this.captionText = caption;
    this.dividerView = v;
  }

  public static SpinnerDelegateCfValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerDelegateCfValueBinding bind(@NonNull View view, Object component) {
    // view must be the root of this layout, inflated with data binding; the cast assumes the
    // binding returned is the one generated for that layout.
    return (SpinnerDelegateCfValueBinding)ViewDataBinding.bind(component, view, R.layout.list_item_spinner_delegate_cf_value);
  }
}
