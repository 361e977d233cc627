/*
 * Gives typed access to a profile card list item's card view, image, badge and ProfileCardView2,
 * and inflates that layout. Three layout variables (border type, highlighted and title) are kept
 * in protected fields. They are set through abstract setters that the concrete binding implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.card.v2.ProfileCardView2;
import com.zalvara.android.feature.profile.detail.data.BorderType;

public abstract class ProfileCardDelegateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ProfileCardView2 profileCard;

  protected BorderType borderType;

  /**
   * A primitive, so it starts as false and can never hold null. borderType and title, by contrast,
   * start as null.
   */
  protected boolean highlighted;

  protected String title;

  protected ProfileCardDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, AppCompatImageView badgeImage,
      ProfileCardView2 profileCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.badgeImage = badgeImage;
    this.profileCard = profileCard;
  }

  public abstract void setBorderType(BorderType borderType);

  public abstract void setHighlighted(boolean highlighted);

  public abstract void setTitle(String title);

  @NonNull
  public static ProfileCardDelegateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileCardDelegateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater. The cast requires the binding built for this layout to
    // extend this class; otherwise it throws ClassCastException.
    return (ProfileCardDelegateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_delegate_matches_profile_card_2, root, attachToRoot, component);
  }
}
