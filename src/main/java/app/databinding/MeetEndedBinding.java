/*
 * Abstract binding that exposes eight views of one layout and inflates that layout: a root
 * ConstraintLayout, a CircleImageView, a FrameLayout, four text views and an image view. The
 * constructor only stores the views a subclass hands it. The three-argument inflate supplies
 * DataBindingUtil's default component and defers to the four-argument form, which calls
 * inflateInternal with the layout resource and returns the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public abstract class MeetEndedBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView statusIcon;

  protected MeetEndedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CircleImageView avatarImage, FrameLayout frameContainer,
      TextView nameText, TextView ageText, TextView cityText, TextView statusText,
      ImageView statusIcon) {
    // The fields are final and set only here, so a subclass must supply every view at
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.frameContainer = frameContainer;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
  }

  @NonNull
  public static MeetEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Callers without a DataBindingComponent use this overload; it adds only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetEndedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetEndedBinding>inflateInternal(inflater, R.layout.zalvara_meet_ended_migrated_screen, root, attachToRoot, component);
  }
}
