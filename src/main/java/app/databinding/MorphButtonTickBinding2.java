/*
 * Abstract base for a morphing button binding made of a plain button, a circular progress button
 * and a tick icon. The static inflate pair is the way in: the three-argument form fills in the
 * default binding component, and the four-argument form inflates a fixed layout with
 * ViewDataBinding.inflateInternal and casts the result. The protected constructor only stores the
 * three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class MorphButtonTickBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final CircularProgressButton progressButton;

  @NonNull
  public final AppCompatImageView tickIcon;

  protected MorphButtonTickBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, CircularProgressButton progressButton,
      AppCompatImageView tickIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.progressButton = progressButton;
    this.tickIcon = tickIcon;
  }

  /**
   * Uses the component returned by DataBindingUtil.getDefaultComponent() and otherwise behaves like the
   * four-argument overload.
   */
  @NonNull
  public static MorphButtonTickBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MorphButtonTickBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToParent, Object component) {
    // The cast succeeds only when that layout's generated binding extends this class; otherwise it
    // throws ClassCastException.
    return (MorphButtonTickBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_morph_button_tick_dr, root, attachToParent, component);
  }
}
