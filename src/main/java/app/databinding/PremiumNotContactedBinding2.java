/*
 * Declares the views of the premium not-contacted layout and one bound variable, a not-contacted
 * state model, and inflates that layout into a binding. The views are two circular avatars in a
 * card, a title, a message and a divider. The abstract setter leaves storing and applying the
 * model to the concrete binding. inflate forwards the default component to inflateWithComponent,
 * which calls ViewDataBinding.inflateInternal with R.layout.layout_premium_not_contacted_dr_2.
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

import app.actions.NotContactedPremiumState;
import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

public abstract class PremiumNotContactedBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CircleImageView leftAvatar;

  @NonNull
  public final CircleImageView rightAvatar;

  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  /**
   * Read by the concrete binding while it updates the views; it is null until the setter stores a
   * model.
   */
  protected NotContactedPremiumState notContactedModel;

  /**
   * leftAvatar and rightAvatar share a type, so swapping those two arguments compiles but puts
   * each image in the other's field.
   */
  protected PremiumNotContactedBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CircleImageView leftAvatar, CircleImageView rightAvatar,
      CardView avatarCard, TextView messageText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.avatarCard = avatarCard;
    this.messageText = messageText;
    this.divider = divider;
  }

  /**
   * Annotated nullable, so a null model is an accepted input to the implementing binding.
   */
  public abstract void setNotContactedModel(@Nullable NotContactedPremiumState notContactedModel);

  @NonNull
  public static PremiumNotContactedBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static PremiumNotContactedBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The returned object is the runtime's concrete subclass for this layout, with all view fields
    // filled.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_premium_not_contacted_dr_2, root, attachToRoot, bindingComponent);
  }
}
