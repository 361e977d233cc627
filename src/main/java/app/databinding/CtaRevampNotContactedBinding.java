/*
 * Wraps a not-contacted call-to-action layout with a checkbox, one button and title and subtitle
 * texts. Callers get an instance from inflate, which inflates the layout resource through the data
 * binding runtime and returns the binding built for it. The four final fields are set once in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

@SuppressWarnings("unchecked")
public abstract class CtaRevampNotContactedBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The two TextView arguments run title then subtitle; swapping them compiles but exchanges the
   * views.
   */
  protected CtaRevampNotContactedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, CheckBox checkBox, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static CtaRevampNotContactedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaRevampNotContactedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // Both overloads end here. With attachToRoot true, root must be non-null and becomes the
    // card's parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_2, root, attachToRoot, _bindingComponent);
  }
}
