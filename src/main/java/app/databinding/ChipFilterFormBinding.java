/*
 * Holds typed references to the views of a chip-based form layout, which has an input field, three
 * chips in a chip group, a submit button and a progress indicator, plus one variable, enabled. The
 * constructor lets the parent record the binding component, root and local field count, then
 * stores each view handed in by a subclass. Writing the enabled variable is left to the subclass
 * through setEnabled. No inflate or bind entry point is declared here, so instances come from a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.custom.loader_and_tick_button.LoaderAndTickZalvaraThemeButton;

public abstract class ChipFilterFormBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  /**
   * A ConstraintLayout Barrier places itself by the views it references and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LoaderAndTickZalvaraThemeButton submitButton;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipOne;

  @NonNull
  public final Chip chipTwo;

  @NonNull
  public final Chip chipThree;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references as one set.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView counterText;

  @NonNull
  public final TextView suffixText;

  /**
   * A boxed Boolean, so besides true and false it may hold null, which any code reading it has to
   * handle; it is null until assigned.
   */
  protected Boolean enabled;

  protected ChipFilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, Barrier barrier, TextView headerText,
      LoaderAndTickZalvaraThemeButton submitButton, ChipGroup chipGroup, Chip chipOne, Chip chipTwo,
      Chip chipThree, TextView helperText, TextInputEditText inputField, TextView errorText,
      TextView labelText, AppCompatImageView iconView, ImageView avatarView, LinearLayout buttonRow,
      CircularProgressIndicator progressIndicator, Group group, TextInputLayout inputLayout,
      TextView captionText, TextView counterText, TextView suffixText) {
    // The parent has to be constructed first; _localFieldCount tells it how many observable fields
    // it must track listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is assigned exactly once here; all view fields are final, so they never change
    // afterwards.
    this.dividerView = dividerView;
    this.barrier = barrier;
    this.headerText = headerText;
    this.submitButton = submitButton;
    this.chipGroup = chipGroup;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
    this.helperText = helperText;
    this.inputField = inputField;
    this.errorText = errorText;
    this.labelText = labelText;
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.buttonRow = buttonRow;
    this.progressIndicator = progressIndicator;
    this.group = group;
    this.inputLayout = inputLayout;
    this.captionText = captionText;
    this.counterText = counterText;
    this.suffixText = suffixText;
  }

  /**
   * Abstract: the concrete subclass decides how a new value is stored and reaches the views.
   */
  public abstract void setEnabled(Boolean enabled);
}
