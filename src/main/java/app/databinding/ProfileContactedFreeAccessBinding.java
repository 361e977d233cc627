/*
 * Declares the views of a profile card layout with a name, an age, three circular avatars, a card,
 * a count text and a divider, together with a ProfileModel slot. Subclasses supply the views
 * through the protected constructor and implement setViewModel. The three-argument inflate passes
 * the default DataBindingComponent to the four-argument one, which inflates the layout resource
 * through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

import actions.ProfileModel;

public abstract class ProfileContactedFreeAccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final CircleImageView circleAvatarOne;

  @NonNull
  public final CircleImageView circleAvatarTwo;

  @NonNull
  public final CircleImageView circleAvatarThree;

  @NonNull
  public final CardView cardMatch;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View viewDivider;

  /**
   * Not assigned in this class; the subclass's setViewModel is the way a model reaches the
   * binding.
   */
  protected ProfileModel mViewModel;

  /**
   * The three CircleImageView parameters and the three TextView parameters share types, so their
   * order decides which field each view lands in.
   */
  protected ProfileContactedFreeAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvAge, CircleImageView circleAvatarOne,
      CircleImageView circleAvatarTwo, CircleImageView circleAvatarThree, CardView cardMatch,
      TextView tvCount, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvAge = tvAge;
    this.circleAvatarOne = circleAvatarOne;
    this.circleAvatarTwo = circleAvatarTwo;
    this.circleAvatarThree = circleAvatarThree;
    this.cardMatch = cardMatch;
    this.tvCount = tvCount;
    this.viewDivider = viewDivider;
  }

  /**
   * Marked nullable, so a caller may pass null; what happens to the views then depends on the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable ProfileModel viewModel);

  @NonNull
  public static ProfileContactedFreeAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ProfileContactedFreeAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the profile layout resource; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ProfileContactedFreeAccessBinding>inflateInternal(inflater, R.layout.layout_profile_contacted_free_access_dr_2, root, attachToRoot, component);
  }
}
