/*
 * Inflates the fragment_dr layout into a binding that exposes three FrameLayouts as public final
 * fields. The three-argument inflate() supplies the default binding component and delegates to the
 * four-argument form. That form calls inflateInternal() to inflate the layout and build the
 * binding, whose constructor fills the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class DrFragmentBinding extends ViewDataBinding {
  protected DrFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
  }

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public static DrFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DrFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<DrFragmentBinding>inflateInternal(inflater, R.layout.fragment_dr, root, attachToRoot, component);
  }
}
