/*
 * Exposes the views of a card form inside a CardView: a submit button, a TextInputLayout and a
 * TextInputEditText, an icon, a content LinearLayout and helper text. The class is abstract and
 * only stores the references its constructor receives once ViewDataBinding has set up the root; a
 * subclass locates the views and supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView helperText;

  protected FormCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, TextInputLayout inputLayout, AppCompatImageView iconView,
      TextInputEditText inputText, CardView cardView, LinearLayout contentLayout,
      AppCompatTextView helperText) {
    // The superclass call must come first. Because every field is final, each reference is
    // assigned exactly once here and cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputLayout = inputLayout;
    this.iconView = iconView;
    this.inputText = inputText;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.helperText = helperText;
  }
}
