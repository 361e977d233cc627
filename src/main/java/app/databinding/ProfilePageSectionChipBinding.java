/*
 * Binds a layout whose only exposed view is a Material Chip. The short inflate overload supplies
 * the default DataBindingComponent and delegates to the deprecated one. That overload calls
 * inflateInternal with profile_page_section_chip and returns the instance holding chipView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.gujaratishaadi.android.R;

public abstract class ProfilePageSectionChipBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipView;

  protected ProfilePageSectionChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipView = chipView;
  }

  @NonNull
  public static ProfilePageSectionChipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go unchanged to the other overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfilePageSectionChipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // This overload is marked deprecated, so new callers use the three-argument form.
    return ViewDataBinding.<ProfilePageSectionChipBinding>inflateInternal(inflater, R.layout.profile_page_section_chip, root, attachToRoot, component);
  }
}
