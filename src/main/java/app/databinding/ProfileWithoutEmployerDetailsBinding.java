/*
 * Holds the views of a profile-completion card for members without employer details: a text input
 * in its input layout, a submit button, four images placed by four guidelines, two dividers, a
 * progress bar, a container and a text view. Either inflate overload builds the layout resource;
 * the three-argument one passes the default binding component to the four-argument one. Card
 * content enters through the abstract setCardData, which stores the data in mCardData. The view
 * fields are final and filled only by the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.complete_your_profile.model.NoEmployerDetailsCardData;

public abstract class ProfileWithoutEmployerDetailsBinding extends ViewDataBinding {

  @NonNull
  public final Button button;

  /**
   * The edit field sits inside inputLayout, so hint and error display go through that layout while
   * the typed text is read from this field.
   */
  @NonNull
  public final TextInputEditText input;

  /**
   * Guidelines are layout anchors with no content, held so their positions can be read or moved
   * from code.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineStart;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineCenter;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineEnd;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineTop;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * A progress view that a caller can show or hide, for example while the entered value is being
   * sent.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView textView;

  /**
   * Null until setCardData runs, so expressions that read the card data must handle null on the
   * first bind.
   */
  protected NoEmployerDetailsCardData mCardData;

  /**
   * Declared after mCardData but passed in last, and assigned by name, so only the parameter order
   * matters to a subclass.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Sixteen views arrive in this order and are assigned by name; a subclass that swaps two
   * parameters of the same type, such as two guidelines or two images, still compiles but stores
   * the wrong view.
   */
  protected ProfileWithoutEmployerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, TextInputEditText input,
      androidx.constraintlayout.widget.Guideline guidelineStart,
      androidx.constraintlayout.widget.Guideline guidelineCenter,
      androidx.constraintlayout.widget.Guideline guidelineEnd, ImageView imageFirst,
      ImageView imageSecond, ImageView imageThird,
      androidx.constraintlayout.widget.Guideline guidelineTop, ImageView imageFourth,
      View topDivider, View bottomDivider, ProgressBar progressBar, FrameLayout container,
      TextView textView, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.input = input;
    this.guidelineStart = guidelineStart;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.guidelineTop = guidelineTop;
    this.imageFourth = imageFourth;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.progressBar = progressBar;
    this.container = container;
    this.textView = textView;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static ProfileWithoutEmployerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileWithoutEmployerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ProfileWithoutEmployerDetailsBinding>inflateInternal(inflater, R.layout.layout_profile_without_employer_details, root, attachToRoot, component);
  }

  /**
   * Implemented by the concrete subclass, which keeps the value in mCardData and schedules the
   * rebind that updates the card.
   */
  public abstract void setCardData(NoEmployerDetailsCardData cardData);
}
