/*
 * Exposes the views of a search form as final typed fields. These include buttons, an input field
 * inside a text-input layout, icons, six rows, eleven numbered text views, a title, a progress bar
 * and a scroll container. The only constructor is protected and merely stores references, so a
 * concrete subclass supplies every view. No inflate method or variables are declared, so callers
 * wire clicks and read input directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SearchFormBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button submitButton;

  /**
   * The editable input. This class reads no text from it and registers no listeners.
   */
  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the layout around the input field. Any hint or error text shown on it is set by callers.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView titleView;

  /**
   * The three leading values go to ViewDataBinding, and the rest are stored one to one by name.
   * Many parameters share a type, such as six LinearLayouts and twelve TextViews, so a reordered
   * call still compiles but puts views in the wrong fields.
   */
  protected SearchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button submitButton, AppCompatEditText inputField, ImageView iconStart,
      ImageView iconEnd, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
      LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, ProgressBar progress,
      RelativeLayout container, ScrollView scrollView, TextInputLayout inputLayout,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive,
      TextView textSix, TextView textSeven, TextView textEight, TextView textNine, TextView textTen,
      TextView textEleven, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.progress = progress;
    this.container = container;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.titleView = titleView;
  }
}
