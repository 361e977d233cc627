/*
 * Holds fifteen view references for a form screen: a submit button, three layouts, three text
 * inputs, a logo, a progress bar, a scroll container, an email input wrapper and four text views.
 * A subclass looks the views up and passes them to the protected constructor. The constructor
 * stores each in a public final field so callers reach them directly. The superclass receives the
 * binding component, the root view and the observable-field count.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class FormBinding extends ViewDataBinding {
  // views
  @NonNull
  public final CircularProgressButton btnSubmit;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  /**
   * Argument order must match the intended fields. The three ConstraintLayouts, the four TextViews
   * and the EditText-typed inputs can be swapped within their type and still compile, which would
   * put views into the wrong fields.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton btnSubmit, ConstraintLayout layoutRoot, ConstraintLayout layoutContent,
      AppCompatEditText etInput, EditText etFirstName, EditText etLastName, ImageView ivLogo,
      ProgressBar progressBar, ConstraintLayout layoutProgress, ScrollView scrollView,
      TextInputLayout tilEmail, TextView tvTitle, TextView tvSubtitle, TextView tvError,
      TextView tvHint) {
    // The superclass is set up first; the view fields are assigned only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.layoutRoot = layoutRoot;
    this.layoutContent = layoutContent;
    this.etInput = etInput;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.layoutProgress = layoutProgress;
    this.scrollView = scrollView;
    this.tilEmail = tilEmail;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvError = tvError;
    this.tvHint = tvHint;
  }
}
