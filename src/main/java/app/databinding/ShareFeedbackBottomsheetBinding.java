/*
 * Holds typed references to a feedback bottom sheet with close and share icons, a submit button, a
 * view group, title, question and hint texts and a divider. inflate inflates the sheet's layout
 * resource through the data binding runtime and returns its binding, whose constructor stores the
 * eight views in final fields. The short inflate overload forwards with the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

@SuppressWarnings("unchecked")
public abstract class ShareFeedbackBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  /**
   * A ConstraintLayout Group sets visibility on all the views it references at once, so hiding it
   * hides those views together.
   */
  @NonNull
  public final Group feedbackGroup;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final View dividerView;

  /**
   * The three TextView arguments run title, question, hint. Any other order still compiles but
   * assigns the texts to the wrong fields.
   */
  protected ShareFeedbackBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeIcon, AppCompatImageView shareIcon,
      AppCompatButton submitButton, Group feedbackGroup, TextView titleText, TextView questionText,
      TextView hintText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.shareIcon = shareIcon;
    this.submitButton = submitButton;
    this.feedbackGroup = feedbackGroup;
    this.titleText = titleText;
    this.questionText = questionText;
    this.hintText = hintText;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ShareFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareFeedbackBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // When attachToRoot is true, root must be non-null and receives the sheet. When it is false,
    // root only provides layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_share_feedback_bottomsheet, root, attachToRoot, _bindingComponent);
  }
}
