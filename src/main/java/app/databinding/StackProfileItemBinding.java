/*
 * Abstract binding for a stacked profile card item. It holds a card container, a profile image, a
 * badge image and a profile card view, plus four variables: a border type, a favorite flag, a
 * badge flag and a title. The setters are abstract, so applying the values is left to a concrete
 * subclass. The static inflate overloads load stack_item_matches_profile with either the default
 * component or a given one.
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
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.card.StackProfileCardView;
import com.zalvara.android.feature.profile.detail.data.BorderType;

public abstract class StackProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;
  @NonNull
  public final ImageView profileImage;
  @NonNull
  public final AppCompatImageView badgeImage;
  @NonNull
  public final StackProfileCardView profileCard;

  /**
   * Stays null until setBorderType is called, and the same holds for title.
   */
  protected BorderType borderType;
  /**
   * Primitive flags start as false until their setters run, whereas borderType and title can be
   * null.
   */
  protected boolean favorite;
  protected boolean showBadge;
  protected String title;

  protected StackProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CardView cardContainer
    , ImageView profileImage
    , AppCompatImageView badgeImage
    , StackProfileCardView profileCard
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.profileImage = profileImage;
    this.badgeImage = badgeImage;
    this.profileCard = profileCard;
  }

  public abstract void setBorderType(BorderType borderType);

  public abstract void setFavorite(boolean favorite);

  public abstract void setShowBadge(boolean showBadge);

  public abstract void setTitle(String title);

  @NonNull
  public static StackProfileItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StackProfileItemBinding inflate(
    @NonNull LayoutInflater inflater,
    ViewGroup root, boolean attachToRoot,
    Object component
  ) {
    return ViewDataBinding.<StackProfileItemBinding>inflate(inflater, R.layout.stack_item_matches_profile, root, attachToRoot, component);
  }
}
