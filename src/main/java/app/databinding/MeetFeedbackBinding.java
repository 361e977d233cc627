/*
 * Holds the views of a feedback form: a rating bar, five choice chips, text fields and an action
 * button. It also holds one bindable variable of type CallType. The variable lives in a protected
 * field and is changed through an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.chat.meet.receivers.CallType;

public abstract class MeetFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Each chip is a separate field; this class enforces no relation between the five.
   */
  @NonNull
  public final Chip firstChip;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final Chip thirdChip;

  @NonNull
  public final Chip fourthChip;

  @NonNull
  public final Chip fifthChip;

  @NonNull
  public final ConstraintLayout ratingLayout;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView commentText;

  /**
   * Starts as null and reflects the value passed to setCallType once a subclass stores it.
   */
  protected CallType mCallType;

  protected MeetFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, Chip firstChip, Chip secondChip, Chip thirdChip, Chip fourthChip,
      Chip fifthChip, ConstraintLayout ratingLayout, ImageView profileImage,
      ConstraintLayout feedbackLayout, RatingBar ratingBar, TextView titleText, TextView subtitleText,
      TextView commentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.thirdChip = thirdChip;
    this.fourthChip = fourthChip;
    this.fifthChip = fifthChip;
    this.ratingLayout = ratingLayout;
    this.profileImage = profileImage;
    this.feedbackLayout = feedbackLayout;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.commentText = commentText;
  }

  /**
   * Marked nullable, so null is an accepted call type.
   */
  public abstract void setCallType(@Nullable CallType callType);

  @NonNull
  public static MeetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the global default component, which may be null, and delegates to the full
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Please use the other versions in {@link MeetFeedbackBinding}.
   */
  @Deprecated
  @NonNull
  public static MeetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the feedback layout and returns it typed as this class;
    // attachToRoot decides whether root also becomes its parent.
    return ViewDataBinding.<MeetFeedbackBinding>inflateInternal(inflater, R.layout.fragment_meet_feedback, root, attachToRoot, component);
  }
}
