/*
 * Wraps an already inflated suggestion row rather than inflating one. bind attaches to an existing
 * root view and returns typed access to a flow layout, a root layout, four labels and a divider.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.custom.FlowLayout;

public abstract class SpinnerSuggestionBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final View divider;

  protected SpinnerSuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flowLayout, ConstraintLayout rootLayout, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.rootLayout = rootLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.divider = divider;
  }

  public static SpinnerSuggestionBinding bind(@NonNull View root) {
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the row's layout id and casts the result, so the root
   * passed in is expected to come from that layout.
   */
  @Deprecated
  public static SpinnerSuggestionBinding bind(@NonNull View root, Object component) {
    return (SpinnerSuggestionBinding)bind(component, root, R.layout.list_item_spinner_suggestion_delegate_cf_value);
  }
}
