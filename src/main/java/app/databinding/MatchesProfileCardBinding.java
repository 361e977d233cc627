/*
 * Declares typed references to four views of a profile card layout, plus three bindable variables:
 * a BorderType, a badge flag and a title. Callers obtain an instance through inflate and push data
 * through the abstract setters. A subclass implements those setters to record values in the
 * protected fields and update the card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType;

public abstract class MatchesProfileCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ProfileCardView profileCard;

  /**
   * The variable values live in protected fields so the implementing subclass can read them when
   * it binds.
   */
  protected BorderType borderType;

  protected boolean showBadge;

  protected String title;

  protected MatchesProfileCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, AppCompatImageView badgeImage,
      ProfileCardView profileCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.badgeImage = badgeImage;
    this.profileCard = profileCard;
  }

  public abstract void setBorderType(@Nullable BorderType borderType);

  public abstract void setShowBadge(boolean showBadge);

  public abstract void setTitle(@Nullable String title);

  /**
   * Delegates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static MatchesProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MatchesProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<MatchesProfileCardBinding>inflateInternal(inflater, R.layout.revamp_kmm_list_delegate_matches_profile_card, root, attachToRoot, component);
  }
}
