/*
 * Binds a profile-card list item: a CardView, photo and badge images and a ProfileCardView, plus
 * three variables (a BorderType, a tag string and a highlighted flag). The variable setters are
 * abstract, so the subclass decides how they change the card; callers inflate through the two
 * static methods, which use one fixed layout resource.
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
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType;

public abstract class MatchesProfileCardBinding3 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ProfileCardView profileCard;

  /**
   * Storage for the three variables; nothing here writes them, so until a subclass setter does,
   * borderType and profileTag are null and highlighted is false.
   */
  protected BorderType borderType;

  protected String profileTag;

  protected boolean highlighted;

  /**
   * photoImage accepts any ImageView, including the AppCompatImageView meant for badgeImage, so
   * those two arguments must not be swapped.
   */
  protected MatchesProfileCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView photoImage, AppCompatImageView badgeImage,
      ProfileCardView profileCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.photoImage = photoImage;
    this.badgeImage = badgeImage;
    this.profileCard = profileCard;
  }

  @NonNull
  public static MatchesProfileCardBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchesProfileCardBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<MatchesProfileCardBinding3>inflateInternal(inflater, R.layout.list_delegate_matches_profile_card, root, attachToRoot, component);
  }

  public abstract void setBorderType(BorderType borderType);

  public abstract void setProfileTag(String profileTag);

  public abstract void setHighlighted(boolean highlighted);
}
