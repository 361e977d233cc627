/*
 * Wraps a layout that exposes a single MorphButtonToTickViewDR, and provides inflate methods for
 * it. The protected constructor stores the view a subclass supplies. The three-argument inflate
 * fills in the default DataBindingComponent before delegating to the four-argument overload, which
 * uses ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR;

public abstract class NotContactedCtaBinding2 extends ViewDataBinding {
  /**
   * The one view callers reach through this binding.
   */
  @NonNull
  public final MorphButtonToTickViewDR morphButton;

  protected NotContactedCtaBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MorphButtonToTickViewDR morphButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.morphButton = morphButton;
  }

  @NonNull
  public static NotContactedCtaBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static NotContactedCtaBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the not-contacted layout resource; root supplies layout parameters even when
    // attachToRoot is false.
    return ViewDataBinding.<NotContactedCtaBinding2>inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_dr, root, attachToRoot, component);
  }
}
