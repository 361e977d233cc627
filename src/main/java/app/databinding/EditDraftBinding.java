/*
 * Abstract binding base for a layout with two buttons, a TextInputEditText, three ConstraintLayout
 * sections and two text views, all exposed as final fields. It declares no variables, so callers
 * read and write the views directly. The static inflate pair inflates the fixed layout; the
 * shorter form passes the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class EditDraftBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final ConstraintLayout formContainer;

  /**
   * No variable or listener is bound to this field here, so any entered text has to be read from
   * the view itself.
   */
  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView helperText;

  /**
   * Parameter order mirrors the field order; swapping two views of the same type, such as the
   * buttons or the sections, would still compile but bind the wrong view.
   */
  protected EditDraftBinding(Object bindingComponent, View root, int localFieldCount
     ,AppCompatButton primaryButton
     ,AppCompatButton secondaryButton
     ,ConstraintLayout formContainer
     ,TextInputEditText inputField
     ,ConstraintLayout headerLayout
     ,ConstraintLayout footerLayout
     ,AppCompatTextView errorText
     ,AppCompatTextView helperText
  ) {
    super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.formContainer = formContainer;
        this.inputField = inputField;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.errorText = errorText;
        this.helperText = helperText;

  }


  @NonNull
  public static EditDraftBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @Deprecated
  @NonNull
  public static EditDraftBinding inflate(@NonNull LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_edit_draft,
    root, attachToRoot, bindingComponent);
  }
}
