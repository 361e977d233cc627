/*
 * Declares a binding for a scrollable form with two text inputs, a submit button, header, footer,
 * status and hint texts, an icon, a scroll view and a linear container, plus a ConstraintLayout
 * field. It also carries two protected string fields, primary and secondary text, for a concrete
 * binding to read and write.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding2 extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  /**
   * Protected, so a subclass or code in the same package sets it; it may be null.
   */
  protected String mPrimaryText;

  /**
   * Same access rules as mPrimaryText, and it may be null as well.
   */
  protected String mSecondaryText;

  /**
   * Eleven views arrive in a fixed order; the two AppCompatEditText and the four TextView
   * parameters share types, so swapping two of them compiles but binds the wrong view.
   */
  protected ScrollFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, AppCompatEditText firstInput, AppCompatEditText secondInput,
      ConstraintLayout rootLayout, TextView headerText, ImageView iconView, ScrollView scrollView,
      LinearLayout containerLayout, TextView footerText, TextView statusText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.iconView = iconView;
    this.scrollView = scrollView;
    this.containerLayout = containerLayout;
    this.footerText = footerText;
    this.statusText = statusText;
    this.hintText = hintText;
  }

}
