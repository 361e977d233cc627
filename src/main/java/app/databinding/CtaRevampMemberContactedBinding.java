/*
 * Declares the views of the revamped contacted-member CTA layout (a connect button, caption text
 * and message text) and inflates that layout into a binding. inflate passes the default
 * DataBindingComponent to inflateWithComponent. inflateWithComponent asks ViewDataBinding to
 * inflate R.layout.layout_cta_revamp_member_contacted and casts the result to this type. The
 * concrete subclass supplies the looked-up views to the protected constructor.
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

public abstract class CtaRevampMemberContactedBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final TextView txtCaption;

  @NonNull
  public final TextView tvMessage;

  /**
   * Subclasses pass views they have already looked up. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected CtaRevampMemberContactedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConnect, TextView txtCaption, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.txtCaption = txtCaption;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static CtaRevampMemberContactedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as inflateWithComponent with the default component. attachToRoot follows LayoutInflater
    // semantics.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CtaRevampMemberContactedBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // The cast assumes the layout's binding class extends this type; if it does not, a
    // ClassCastException is thrown.
    return (CtaRevampMemberContactedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_member_contacted, root, attachToRoot, component);
  }
}
