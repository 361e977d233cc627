/*
 * Wraps an already inflated list_item_delegate_match_pool_screen_range view in a binding that
 * exposes an ImageView, a LinearLayout, three TextViews, a MultiSlider and a ConstraintLayout. It
 * also holds a rangeLabel string that a concrete subclass sets through setRangeLabel. The
 * one-argument bind adds the default binding component and calls the two-argument form, which
 * builds the binding on the existing view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.seekbar.MultiSlider;

public abstract class RensaToRangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView minLabel;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final MultiSlider rangeSlider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView valueLabel;

  /**
   * Starts null. This class never assigns it and leaves that to a subclass's setRangeLabel.
   */
  protected String rangeLabel;

  /**
   * Each of the seven views is stored as given. The root and field count go to ViewDataBinding.
   */
  protected RensaToRangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout contentLayout, TextView minLabel, TextView maxLabel,
      MultiSlider rangeSlider, ConstraintLayout rootLayout, TextView valueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
    this.rangeSlider = rangeSlider;
    this.rootLayout = rootLayout;
    this.valueLabel = valueLabel;
  }

  public static RensaToRangeBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent supplies the component for the call below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RensaToRangeBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind builds the binding for the given layout id on the view passed in, and
    // the result is cast to this type.
    return (RensaToRangeBinding)bind(component, view, R.layout.list_item_delegate_match_pool_screen_range);
  }

  /**
   * Each concrete binding supplies the body. This class only declares it.
   */
  public abstract void setRangeLabel(String rangeLabel);
}
