/*
 * Abstract binding for layout_profile_contacted_2 with two text views, three buttons, a footer
 * text view and a ProfileContactedState view model slot. inflate is the entry point and yields the
 * generated subclass. That subclass stores the views through the protected constructor and must
 * implement setViewModel.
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

import app.actions.ProfileContactedState;

public abstract class ProfileContactedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvSecondary;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final Button btnThird;

  @NonNull
  public final TextView tvFooter;

  /**
   * Starts null; this class never assigns it and leaves that to a subclass's setViewModel.
   */
  protected ProfileContactedState mViewModel;

  protected ProfileContactedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrimary, TextView tvSecondary, Button btnFirst, Button btnSecond, Button btnThird,
      TextView tvFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.tvFooter = tvFooter;
  }

  /**
   * Abstract, so every concrete subclass decides how a given model is stored and applied; nothing
   * here rejects null.
   */
  public abstract void setViewModel(ProfileContactedState viewModel);

  @NonNull
  public static ProfileContactedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileContactedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProfileContactedBinding>inflateInternal(inflater, R.layout.layout_profile_contacted_2, root, attachToRoot, component);
  }
}
