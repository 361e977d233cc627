/*
 * Declares an abstract binding for a form input layout. It holds sixteen views, including a card,
 * the text input and its layout, icons, rows, a progress bar and a submit button. It has no
 * inflate or bind helpers, so only a subclass constructor can build it by passing the views it
 * found. The constructor just stores each view in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final TextView counterText;

  /**
   * inputField and inputLayout are the material text field and the layout around it; they are
   * passed as separate parameters.
   */
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RelativeLayout topRow;

  @NonNull
  public final RelativeLayout middleRow;

  @NonNull
  public final RelativeLayout bottomRow;

  /**
   * There are nineteen parameters, the first three for ViewDataBinding followed by sixteen views.
   * Their order differs from the field order. Three ImageViews, three RelativeLayouts and three
   * TextViews share types; for example, swapping leadingIcon and clearIcon compiles but puts the
   * wrong view in each field.
   */
  protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CardView cardContainer, TextInputEditText inputField,
      FrameLayout overlayLayout, ImageView leadingIcon, ImageView trailingIcon, ImageView clearIcon, LinearLayout chipContainer,
      ProgressBar loadingIndicator, RelativeLayout topRow, RelativeLayout middleRow, RelativeLayout bottomRow, TextView hintText,
      TextInputLayout inputLayout, TextView errorText,
      TextView counterText) {
    // The parent constructor runs first, with the component, root and local field count; the views
    // are stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cardContainer = cardContainer;
    this.inputField = inputField;
    this.overlayLayout = overlayLayout;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.clearIcon = clearIcon;
    this.chipContainer = chipContainer;
    this.loadingIndicator = loadingIndicator;
    this.topRow = topRow;
    this.middleRow = middleRow;
    this.bottomRow = bottomRow;
    this.hintText = hintText;
    this.inputLayout = inputLayout;
    this.errorText = errorText;
    this.counterText = counterText;
  }
}
