/*
 * Abstract data-binding base holding one ChipGroup, set once by a generated subclass through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  protected ChipSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
  }
}
