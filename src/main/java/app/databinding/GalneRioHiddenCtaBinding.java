/*
 * Abstract data-binding base for a layout with one button and one message text that binds a
 * MemberHiddenState model. Callers inflate it through the static inflate methods and then pass the
 * model to setViewModel, whose body lives in the generated subclass.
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

import app.actions.MemberHiddenState;

public abstract class GalneRioHiddenCtaBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView messageText;

  /**
   * No constructor argument fills this field, so it stays null until a subclass assigns it.
   */
  protected MemberHiddenState viewModel;

  protected GalneRioHiddenCtaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button primaryButton, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.messageText = messageText;
  }

  public abstract void setViewModel(MemberHiddenState viewModel);

  @NonNull
  public static GalneRioHiddenCtaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component, so both forms
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalneRioHiddenCtaBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the hidden-cta layout resource and adds it to root when
    // attachToRoot is true. The component is passed on unchanged.
    return ViewDataBinding.<GalneRioHiddenCtaBinding>inflateInternal(inflater, R.layout.layout_matches_stack_member_hidden_cta, root, attachToRoot, component);
  }
}
