/*
 * Binds the audio mode pop-up, whose root is a ChipGroup holding bluetooth, phone and speaker
 * chips. inflate creates the tree and bind resolves the three chips; only when all are found does
 * the constructor run, so every public field is non-null on a returned binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.chat.res.IdResources;
import app.chat.res.LayoutResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioModePopUpBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip bluetoothModeChip;

  @NonNull
  public final Chip phoneModeChip;

  @NonNull
  public final Chip speakerModeChip;

  private AudioModePopUpBinding(@NonNull ChipGroup rootView, @NonNull ChipGroup chipGroup,
      @NonNull Chip bluetoothModeChip, @NonNull Chip phoneModeChip,
      @NonNull Chip speakerModeChip) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.bluetoothModeChip = bluetoothModeChip;
    this.phoneModeChip = phoneModeChip;
    this.speakerModeChip = speakerModeChip;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the inflated root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static AudioModePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and calling addView afterwards means attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static AudioModePopUpBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.zaltedor_session_audio_mode_list_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioModePopUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as chipGroup, so rootView and chipGroup are the same object; the
      // cast runs before any lookup, so a root of another type throws ClassCastException even when
      // chips are missing.
      ChipGroup chipGroup = (ChipGroup) rootView;

      id = IdResources.bluetooth_mode;
      Chip bluetoothModeChip = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothModeChip == null) {
        break missingId;
      }

      id = IdResources.phone_mode;
      Chip phoneModeChip = ViewBindings.findChildViewById(rootView, id);
      if (phoneModeChip == null) {
        break missingId;
      }

      id = IdResources.speaker_mode;
      Chip speakerModeChip = ViewBindings.findChildViewById(rootView, id);
      if (speakerModeChip == null) {
        break missingId;
      }

      return new AudioModePopUpBinding((ChipGroup) rootView, chipGroup, bluetoothModeChip,
          phoneModeChip, speakerModeChip);
    }
    // Reached only via break; getResourceName turns the last assigned id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
