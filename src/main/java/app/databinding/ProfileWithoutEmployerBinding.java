/*
 * Declares the binding for a profile form row laid out with ConstraintLayout guidelines: a text
 * input inside a TextInputLayout, a submit button, four guidelines, four icons, a header, a
 * separator, a spacer, and a progress bar with a loading container. It holds view references only,
 * with no variables. inflate creates a new instance from its layout using the default or a given
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;

public abstract class ProfileWithoutEmployerBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconHelp;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView iconTick;

  @NonNull
  public final View separator;

  @NonNull
  public final View spacer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Sixteen views arrive in a fixed order that a concrete binding must match; the four Guideline
   * and four ImageView parameters share types, so swapping two of them compiles but wires each
   * field to the wrong view.
   */
  protected ProfileWithoutEmployerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, TextInputEditText inputField,
      Guideline guidelineStart, Guideline guidelineMiddle, Guideline guidelineEnd,
      ImageView iconStart, ImageView iconEnd, ImageView iconHelp, Guideline guidelineTop,
      ImageView iconTick, View separator, View spacer, ProgressBar progressBar,
      FrameLayout loadingContainer, TextView headerText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.iconHelp = iconHelp;
    this.guidelineTop = guidelineTop;
    this.iconTick = iconTick;
    this.separator = separator;
    this.spacer = spacer;
    this.progressBar = progressBar;
    this.loadingContainer = loadingContainer;
    this.headerText = headerText;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static ProfileWithoutEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileWithoutEmployerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root here; pass false when a
    // RecyclerView adapter will add the item view itself.
    return ViewDataBinding.<ProfileWithoutEmployerBinding>inflateInternal(inflater, R.layout.list_item_delegate_profile_without_employer_details, root, attachToRoot, component);
  }
}
