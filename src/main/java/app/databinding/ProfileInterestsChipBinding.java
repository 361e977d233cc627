/*
 * Abstract data binding for a layout holding one Material Chip, exposed as interestChip. Its
 * static inflate methods return the concrete binding built from the
 * profile_page_section_interests_chip resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.gujaratishaadi.android.R;

public abstract class ProfileInterestsChipBinding extends ViewDataBinding {
  @NonNull
  public final Chip interestChip;

  protected ProfileInterestsChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip interestChip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interestChip = interestChip;
  }

  @NonNull
  public static ProfileInterestsChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileInterestsChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the chip layout and returns its binding. With attachToRoot true,
    // the chip's view is added to root.
    return ViewDataBinding.<ProfileInterestsChipBinding>inflateInternal(inflater, R.layout.profile_page_section_interests_chip, root, attachToRoot, bindingComponent);
  }
}
