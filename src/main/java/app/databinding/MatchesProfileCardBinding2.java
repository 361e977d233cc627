/*
 * Declares a profile-card binding with a card, an image, a badge and a profile view, plus three
 * variables: a selection flag, an image URL and a border type. Each variable has a protected field
 * and an abstract setter that a subclass implements. The static inflate methods build the card
 * from its layout resource; the three-argument form delegates to the four-argument form with the
 * default component.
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

public abstract class MatchesProfileCardBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final ProfileCardView2 profileCard;

  /**
   * These fields back the abstract setters below and are written only by the implementing
   * subclass.
   */
  protected boolean selected;

  protected String imageUrl;

  protected BorderType borderType;

  protected MatchesProfileCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView cardImage, AppCompatImageView badgeImage,
      ProfileCardView2 profileCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardImage = cardImage;
    this.badgeImage = badgeImage;
    this.profileCard = profileCard;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setImageUrl(String imageUrl);

  public abstract void setBorderType(BorderType borderType);

  @NonNull
  public static MatchesProfileCardBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the card layout under root, attaching it only if attachToRoot is
   * true, and returns the binding it made. The cast to this type throws if that binding is of
   * another class.
   */
  @Deprecated
  @NonNull
  public static MatchesProfileCardBinding2 inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (MatchesProfileCardBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.revamp_list_item_delegate_matches_profile_card, root, attachToRoot, component);
  }
}
