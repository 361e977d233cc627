/*
 * Epoxy model for the menu's mini profile header, adding chained setters, change validation and
 * value equality on top of MiniProfileModel. The profile values live in the parent and are reached
 * only through its getters and setters; each chained setter here calls onMutation and then the
 * matching parent setter. addTo registers the model with validation, and the bind hooks check for
 * later changes. equals, hashCode and toString read the values through the getters, while the
 * click listener counts only by whether it is set.
 */
package app.menu;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class UserProfileEpoxyModel extends MiniProfileModel
    implements GeneratedModel<MiniProfileModel.MiniProfileHolder> {

  /**
   * Context goes straight to the parent.
   */
  public UserProfileEpoxyModel(Context context) {
    super(context);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with validation after the parent's addTo, so the bind hooks have a recorded state
    // to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final MiniProfileHolder object, int position) {
    // After bind, reports any change made while bind was running.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eModel, final MiniProfileHolder object, final int position) {
    // Before bind, reports changes made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MiniProfileHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MiniProfileHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(MiniProfileHolder object) {
    super.unbind(object);
  }

  public UserProfileEpoxyModel clickListener(@NonNull View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public UserProfileEpoxyModel reset() {
    // Clears the listener and every parent value, userId included, before the parent's reset, so a
    // reused model starts empty.
    clickListener = null;
    super.setBlueTickEnabled(null);
    super.setPremium(null);
    super.setRenew(null);
    super.setAdharNotVerified(null);
    super.setUsername(null);
    super.setUserId(null);
    super.setGender(null);
    super.setProfileImg(null);
    super.reset();
    return this;
  }

  @Override
  public UserProfileEpoxyModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * The getter overrides only delegate; equals and hashCode read all values through them.
   */
  @Override
  public Boolean getBlueTickEnabled() {
    return super.getBlueTickEnabled();
  }

  /**
   * Each chained setter calls onMutation first, then writes through the parent setter and returns
   * this.
   */
  public UserProfileEpoxyModel blueTickEnabled(Boolean isBlueTickEnabled) {
    onMutation();
    super.setBlueTickEnabled(isBlueTickEnabled);
    return this;
  }

  @Override
  public Boolean getPremium() {
    return super.getPremium();
  }

  public UserProfileEpoxyModel premium(Boolean isPremiumUser) {
    onMutation();
    super.setPremium(isPremiumUser);
    return this;
  }

  @Override
  public Boolean getRenew() {
    return super.getRenew();
  }

  @Override
  public Boolean getAdharNotVerified() {
    return super.getAdharNotVerified();
  }

  public UserProfileEpoxyModel renew(Boolean isRenew) {
    onMutation();
    super.setRenew(isRenew);
    return this;
  }

  public UserProfileEpoxyModel adharNotVerified(Boolean isNriUser) {
    onMutation();
    super.setAdharNotVerified(isNriUser);
    return this;
  }

  public UserProfileEpoxyModel username(String displayName) {
    onMutation();
    super.setUsername(displayName);
    return this;
  }

  public UserProfileEpoxyModel gender(String gender) {
    onMutation();
    super.setGender(gender);
    return this;
  }

  public UserProfileEpoxyModel profileImg(String profileImage) {
    onMutation();
    super.setProfileImg(profileImage);
    return this;
  }

  @Override
  public UserProfileEpoxyModel hide() {
    super.hide();
    return this;
  }

  @Override
  public UserProfileEpoxyModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public UserProfileEpoxyModel show() {
    super.show();
    return this;
  }

  @Override
  public UserProfileEpoxyModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserProfileEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserProfileEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserProfileEpoxyModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserProfileEpoxyModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserProfileEpoxyModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public UserProfileEpoxyModel id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UserProfileEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UserProfileEpoxyModel that = (UserProfileEpoxyModel) o;
    // Listeners are compared by presence only, so swapping one listener for another does not make
    // two models unequal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    // Each value is compared null-safely: both null counts as equal, null against non-null does
    // not.
    if (getBlueTickEnabled() != null ? !getBlueTickEnabled().equals(that.getBlueTickEnabled()) : that.getBlueTickEnabled() != null) {
      return false;
    }
    if (getPremium() != null ? !getPremium().equals(that.getPremium()) : that.getPremium() != null) {
      return false;
    }
    if (getRenew() != null ? !getRenew().equals(that.getRenew()) : that.getRenew() != null) {
      return false;
    }
    if (getAdharNotVerified() != null ? !getAdharNotVerified().equals(that.getAdharNotVerified()) : that.getAdharNotVerified() != null) {
      return false;
    }
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (getGender() != null ? !getGender().equals(that.getGender()) : that.getGender() != null) {
      return false;
    }
    if (getProfileImg() != null ? !getProfileImg().equals(that.getProfileImg()) : that.getProfileImg() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four fixed empty slots
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Listener presence adds 1 here and is then multiplied by 31 once for each of the eight later
    // values, so setting a listener shifts the hash by 31^8 wrapped to int; the listener's
    // identity never affects it.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (getBlueTickEnabled() != null ? getBlueTickEnabled().hashCode() : 0);
    result = 31 * result + (getPremium() != null ? getPremium().hashCode() : 0);
    result = 31 * result + (getRenew() != null ? getRenew().hashCode() : 0);
    result = 31 * result + (getAdharNotVerified() != null ? getAdharNotVerified().hashCode() : 0);
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getGender() != null ? getGender().hashCode() : 0);
    result = 31 * result + (getProfileImg() != null ? getProfileImg().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The labels are the parent's field names, filled from the getters, followed by the parent's
    // own description.
    return "UserProfileEpoxyModel_{"
        + "clickListener=" + clickListener
        + ", isBlueTickEnabled=" + getBlueTickEnabled()
        + ", isPremiumUser=" + getPremium()
        + ", isRenew=" + getRenew()
        + ", isNriUser=" + getAdharNotVerified()
        + ", displayName=" + getUsername()
        + ", userId=" + getUserId()
        + ", gender=" + getGender()
        + ", profileImg=" + getProfileImg()
        + "}"
        + super.toString();
  }
}
