/*
 * Declares the view fields of a form layout and a nullable enabled flag. The views are chips in a
 * chip group, two text input layouts with their edit texts, a progress indicator, a loader button,
 * and several text and image views. A concrete subclass passes every view to the protected
 * constructor, which stores each one in a final field. The subclass also implements setEnabled,
 * with mEnabled as the protected slot for that value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.custom.loader_and_tick_button.LoaderAndTickZalvaraThemeButton;

public abstract class FilterFormBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LoaderAndTickZalvaraThemeButton loaderButton;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipFirst;

  @NonNull
  public final Chip chipSecond;

  @NonNull
  public final Chip chipThird;

  @NonNull
  public final TextView emailInput;

  @NonNull
  public final TextInputEditText errorText;

  @NonNull
  public final TextInputEditText titleText;

  @NonNull
  public final TextView iconImage;

  @NonNull
  public final AppCompatImageView helperText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final Group bottomContainer;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final LinearLayout footerText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView footnoteText;

  /**
   * Boxed, so null is a possible value before any setEnabled call, and readers must handle it.
   */
  protected Boolean mEnabled;

  /**
   * The parameter order is the contract with subclasses. Several parameters share a type, such as
   * the three chips or the two TextInputEditText views. Passing them in swapped order still
   * compiles but puts the wrong view in each field.
   */
  protected FilterFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView labelText, LoaderAndTickZalvaraThemeButton loaderButton,
      ChipGroup chipGroup, Chip chipFirst, Chip chipSecond, Chip chipThird, TextView emailInput,
      TextInputEditText errorText, TextInputEditText titleText, TextView iconImage,
      AppCompatImageView helperText, ImageView avatarImage,
      CircularProgressIndicator progressIndicator, Group bottomContainer,
      TextInputLayout emailLayout, TextInputLayout nameLayout, LinearLayout footerText,
      TextView infoText, TextView footnoteText) {
    // The superclass receives the root view and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.labelText = labelText;
    this.loaderButton = loaderButton;
    this.chipGroup = chipGroup;
    this.chipFirst = chipFirst;
    this.chipSecond = chipSecond;
    this.chipThird = chipThird;
    this.emailInput = emailInput;
    this.errorText = errorText;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.helperText = helperText;
    this.avatarImage = avatarImage;
    this.progressIndicator = progressIndicator;
    this.bottomContainer = bottomContainer;
    this.emailLayout = emailLayout;
    this.nameLayout = nameLayout;
    this.footerText = footerText;
    this.infoText = infoText;
    this.footnoteText = footnoteText;
  }

  /**
   * Abstract, so how the flag reaches the views is left to the concrete subclass.
   */
  public abstract void setEnabled(Boolean enabled);
}
