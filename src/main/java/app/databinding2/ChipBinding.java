/*
 * Wraps a layout whose root view is itself a Chip, so no child lookups are needed: inflate builds
 * the view and bind only checks for null and casts it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

import resources.Layout;
import androidx.viewbinding.ViewBinding;

public final class ChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip chip;

  private ChipBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; attaching, when
    // asked, is done by the explicit addView below.
    View root = inflater.inflate(Layout.item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the chip, so chip and rootView refer to the same object; a root that is not a
    // Chip fails here with ClassCastException.
    Chip chip = (Chip) rootView;

    return new ChipBinding((Chip) rootView, chip);
  }
}
