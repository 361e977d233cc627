/*
 * Exposes seventeen views of the layout_list_item_chat_profile_image_message layout and creates
 * instances by inflating it. The shorter inflate fills in DataBindingUtil's default component and
 * forwards to the longer one, which hands the layout id to ViewDataBinding.inflateInternal. The
 * library then builds the generated subclass for that layout and passes the views it finds into
 * the protected constructor. Every field is final and set only there, so a binding keeps pointing
 * at the views of the one tree it was inflated with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class ChatProfileImageMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Group imageGroup;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final View viewActionsBackground;

  /**
   * Seventeen views in fixed order. Four TextView, three ImageView, two ConstraintLayout and two
   * Guideline arguments share types, so a swapped pair compiles but binds the wrong view. Callers
   * reach the views through the fields.
   */
  protected ChatProfileImageMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerTitleText, ConstraintLayout headerLayout,
      ConstraintLayout bodyLayout, MaterialCardView imageCard, Group imageGroup,
      Guideline startGuide, Guideline endGuide, ImageView avatarImage, ImageView statusIcon,
      ImageView attachmentImage, ProgressBar progressBar, RelativeLayout rootLayout,
      TextView timeText, TextView headerText, TextView bodyText, LinearLayout layoutActions,
      View viewActionsBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    // Several fields are renamed from their parameters: headerTitleText becomes title,
    // headerLayout becomes contentLayout, imageCard becomes cardView, rootLayout becomes
    // messageLayout and headerText becomes nameText, so trace a view from outside by the field
    // name.
    this.title = headerTitleText;
    this.contentLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.cardView = imageCard;
    this.imageGroup = imageGroup;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.avatarImage = avatarImage;
    this.statusIcon = statusIcon;
    this.attachmentIcon = attachmentImage;
    this.loadingBar = progressBar;
    this.messageLayout = rootLayout;
    this.timeText = timeText;
    this.nameText = headerText;
    this.bodyText = bodyText;
    this.layoutActions = layoutActions;
    this.viewActionsBackground = viewActionsBackground;
  }

  /**
   * With attachToRoot false the parent only supplies layout params; a RecyclerView adapter must
   * pass false, since the RecyclerView attaches item views itself.
   */
  @NonNull
  public static ChatProfileImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatProfileImageMessageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The explicit type argument makes the compiler cast the library's result to this class, so
    // the layout id here must stay the one generated for this binding or that cast fails at run
    // time.
    return ViewDataBinding.<ChatProfileImageMessageBinding>inflateInternal(inflater, R.layout.layout_list_item_chat_profile_image_message, root, attachToRoot, component);
  }

}
