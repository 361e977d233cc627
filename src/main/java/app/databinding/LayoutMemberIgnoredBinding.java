/*
 * Holds the six views of the ignored-member layout for a concrete subclass, which passes them up
 * through the protected constructor in a fixed order. Callers create the binding through inflate.
 * The three-argument form supplies the default binding component, and the result is whatever
 * binding is registered for layout_member_ignored_2, typed as this class.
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

import app.actions.NotContactedState;

import com.gujaratishaadi.android.R;

/**
 * Abstract binding for layout_member_ignored_2: four buttons, a title and a subtitle. The concrete
 * subclass binds the NotContactedState passed to setData.
 */
public abstract class LayoutMemberIgnoredBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setData once the subclass stores it; null before that.
   */
  protected NotContactedState mData;

  protected LayoutMemberIgnoredBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button firstButton, Button secondButton, Button thirdButton, Button fourthButton,
      TextView titleText, TextView subtitleText) {
    // _localFieldCount is the number of observable fields the subclass watches; the parent sizes
    // its observer storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setData(NotContactedState data);

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public static LayoutMemberIgnoredBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberIgnoredBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // no parent layout params are applied.
    return ViewDataBinding.<LayoutMemberIgnoredBinding>inflateInternal(inflater, R.layout.layout_member_ignored_2, root, attachToRoot, component);
  }
}
