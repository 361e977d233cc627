/*
 * Holds the views of a profile card that collects employment details, plus the card data object
 * the layout binds to. A concrete subclass passes every view to the constructor and implements the
 * abstract setCardData, deciding how the data reaches mNoEmploymentDetails and the views. The
 * static inflate overloads build the binding from one fixed layout; the shorter overload uses the
 * default binding component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.feature.complete_your_profile.model.NoEmploymentDetailsCardData;

public abstract class NoEmploymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText inputFirstField;

  @NonNull
  public final TextInputEditText inputSecondField;

  /**
   * Guidelines are invisible ConstraintLayout helpers: they hold positions for other views and
   * draw nothing.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * The progress bar, error text and overlay container are plain references; nothing here shows or
   * hides them.
   */
  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final TextView textError;

  @NonNull
  public final TextInputLayout layoutFirstInput;

  @NonNull
  public final TextInputLayout layoutSecondInput;

  @NonNull
  public final FrameLayout containerOverlay;

  /**
   * Protected, so subclasses can read and set it; it holds null until a subclass assigns it.
   */
  protected NoEmploymentDetailsCardData mNoEmploymentDetails;

  /**
   * Takes twenty views in a fixed order. Many share a type (five ImageViews, four Guidelines, two
   * TextInputEditTexts, two TextInputLayouts), so a subclass that swaps arguments still compiles
   * and binds the wrong view.
   */
  protected NoEmploymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrame, Button btnSubmit, TextInputEditText inputFirstField,
      TextInputEditText inputSecondField, Guideline guidelineStart, Guideline guidelineEnd,
      Guideline guidelineTop, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, Guideline guidelineBottom, ImageView imageFive, View dividerTop,
      View dividerBottom, ProgressBar progressLoader, TextView textError,
      TextInputLayout layoutFirstInput, TextInputLayout layoutSecondInput,
      FrameLayout containerOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
    this.btnSubmit = btnSubmit;
    this.inputFirstField = inputFirstField;
    this.inputSecondField = inputSecondField;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.guidelineBottom = guidelineBottom;
    this.imageFive = imageFive;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.progressLoader = progressLoader;
    this.textError = textError;
    this.layoutFirstInput = layoutFirstInput;
    this.layoutSecondInput = layoutSecondInput;
    this.containerOverlay = containerOverlay;
  }

  /**
   * Abstract: the subclass decides how the data is stored and applied to the views.
   */
  public abstract void setCardData(NoEmploymentDetailsCardData noEmploymentDetails);

  @NonNull
  public static NoEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoEmploymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // R is written out in full here; the layout id is fixed, so only the component varies.
    return ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.layout_profile_without_employment_details, root, attachToRoot, component);
  }
}
