/*
 * Wraps a contacted-member call-to-action layout with an action button and name and status texts.
 * inflate inflates the layout resource through the data binding runtime and returns its binding,
 * whose constructor stores the three views in final fields. The short overload forwards with the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

@SuppressWarnings("unchecked")
public abstract class CtaRevampPremiumMemberContactedBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  /**
   * nameText and statusText are both TextView, so passing them in reverse order compiles and swaps
   * the views.
   */
  protected CtaRevampPremiumMemberContactedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, TextView nameText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  @NonNull
  public static CtaRevampPremiumMemberContactedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaRevampPremiumMemberContactedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // When attachToRoot is true, root must be non-null; the inflated layout is then added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_premium_member_contacted, root, attachToRoot, _bindingComponent);
  }
}
