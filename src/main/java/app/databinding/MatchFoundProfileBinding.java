/*
 * Gives typed access to a profile card layout built around a MotionLayout, with image views,
 * profile text fields and a timer view. Two included layouts are held as nested bindings. The
 * static inflate methods build the layout from its resource id through the base class, and the
 * short overload supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_container.view.TimerView;

public abstract class MatchFoundProfileBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Included layout exposed as its own binding; its views and any rebinding run through this
   * object.
   */
  @NonNull
  public final SemiTransparentBackgroundBinding countdownBinding;

  @NonNull
  public final LinearLayout actionContainer;

  /**
   * MotionLayout animates between constraint sets defined in the layout's scene; transitions are
   * triggered through this reference.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ShapeableImageView photoImage;

  @NonNull
  public final ShapeableImageView secondaryPhotoImage;

  @NonNull
  public final TimerView timerView;

  /**
   * Second included layout, likewise reached only through its own binding.
   */
  @NonNull
  public final EventActionsTopBarBinding bannerBinding;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView professionText;

  @NonNull
  public final TextView statusText;

  protected MatchFoundProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, MaterialCardView cardView,
      SemiTransparentBackgroundBinding countdownBinding, LinearLayout actionContainer,
      MotionLayout motionLayout, ShapeableImageView photoImage,
      ShapeableImageView secondaryPhotoImage, TimerView timerView,
      EventActionsTopBarBinding bannerBinding, TextView nameText, TextView ageText,
      TextView heightText, TextView locationText, TextView professionText, TextView statusText) {
    // The base constructor takes the root and the observable field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.cardView = cardView;
    this.countdownBinding = countdownBinding;
    this.actionContainer = actionContainer;
    this.motionLayout = motionLayout;
    this.photoImage = photoImage;
    this.secondaryPhotoImage = secondaryPhotoImage;
    this.timerView = timerView;
    this.bannerBinding = bannerBinding;
    this.nameText = nameText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.locationText = locationText;
    this.professionText = professionText;
    this.statusText = statusText;
  }

  @NonNull
  public static MatchFoundProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so both overloads produce the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Please use the other versions in {@link MatchFoundProfileBinding}.
   */
  @Deprecated
  @NonNull
  public static MatchFoundProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout for this resource id, binds it and returns it typed as
    // this class.
    return ViewDataBinding.<MatchFoundProfileBinding>inflateInternal(inflater, R.layout.layout_match_found_profile, root, attachToRoot, component);
  }
}
