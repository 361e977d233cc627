/*
 * Holds the state of the menu's complete-your-profile item as a progress value and eight flags,
 * and adds chainable setters for the flags on top of MenuCompleteYourProfileModel. Each setter
 * calls onMutation before writing. addTo registers the model with debug validation, and
 * handlePreBind and handlePostBind then check that the state hashed by hashCode has not moved
 * since. Beyond the parent's own state, equals and hashCode cover exactly progressToBeShown and
 * the eight flags, which is what Epoxy's diffing compares when deciding to rebind. reset returns
 * all of them to zero or false.
 */
package app.menu;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.tracking.preference.BlueTickTracker;
import astro.profile.ui.AstroBottomsheetNavigator;
import tracking7.MenuScreenTracker;

public class MenuCompleteYourProfileModel_ extends MenuCompleteYourProfileModel implements GeneratedModel<MenuCompleteYourProfileModel.MenuCompleteYourProfileHolder> {

  /**
   * Passes every collaborator straight to the parent. None of them takes part in equals or
   * hashCode, so two models that differ only in these objects compare equal.
   */
  public MenuCompleteYourProfileModel_(Context context, MenuScreenTracker menuScreenTracker,
      AstroBottomsheetNavigator astroBottomsheetNavigator,
      ActivityResultLauncher<Intent> showCopyItemActivity, BlueTickTracker bluetickTracker) {
    super(context, menuScreenTracker, astroBottomsheetNavigator, showCopyItemActivity, bluetickTracker);
  }

  /**
   * Runs before the view is bound. When debug validation is on, Epoxy compares the current hash
   * with the one recorded at add time and fails with this message if they differ, which catches a
   * setter called after addTo.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyController,
      final MenuCompleteYourProfileHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Same check after bind, so a bind that changes one of the hashed fields is caught at the given
   * position.
   */
  @Override
  public void handlePostBind(final MenuCompleteYourProfileHolder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Delegates with no work of its own, as do the two visibility callbacks below.
   */
  @Override
  public void unbind(MenuCompleteYourProfileHolder holder) {
    super.unbind(holder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MenuCompleteYourProfileHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MenuCompleteYourProfileHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * onMutation runs before the assignment, so Epoxy's mutation check on an already-added model
   * happens before the field changes. Every setter below follows the same order and returns this
   * for chaining.
   */
  public MenuCompleteYourProfileModel_ numberNotVerified(boolean numberNotVerified) {
    onMutation();
    this.numberNotVerified = numberNotVerified;
    return this;
  }

  public MenuCompleteYourProfileModel_ photoNotAdded(boolean photoNotAdded) {
    onMutation();
    this.photoNotAdded = photoNotAdded;
    return this;
  }

  public MenuCompleteYourProfileModel_ aadharNotVerified(boolean aadharNotVerified) {
    onMutation();
    this.aadharNotVerified = aadharNotVerified;
    return this;
  }

  public MenuCompleteYourProfileModel_ horoscopeNotAdded(boolean horoscopeNotAdded) {
    onMutation();
    this.horoscopeNotAdded = horoscopeNotAdded;
    return this;
  }

  public MenuCompleteYourProfileModel_ blueTickPaidNotVerified(boolean blueTickPaidNotVerified) {
    onMutation();
    this.blueTickPaidNotVerified = blueTickPaidNotVerified;
    return this;
  }

  public MenuCompleteYourProfileModel_ blueTickFreeNotVerified(boolean blueTickFreeNotVerified) {
    onMutation();
    this.blueTickFreeNotVerified = blueTickFreeNotVerified;
    return this;
  }

  public MenuCompleteYourProfileModel_ blueTickNotPaidNotVerified(boolean blueTickNotPaidNotVerified) {
    onMutation();
    this.blueTickNotPaidNotVerified = blueTickNotPaidNotVerified;
    return this;
  }

  public MenuCompleteYourProfileModel_ blueTickPayableOnlyForRegistration(
      boolean blueTickPayableOnlyForRegistration) {
    onMutation();
    this.blueTickPayableOnlyForRegistration = blueTickPayableOnlyForRegistration;
    return this;
  }

  /**
   * Order matters here: super.addTo adds the model, and addWithDebugValidation then records the
   * hash that handlePreBind and handlePostBind compare against.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  /**
   * The instanceof test means a plain MenuCompleteYourProfileModel never equals this subclass.
   * Once super.equals has matched the base state, the nine fields are compared in turn and the
   * first difference returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MenuCompleteYourProfileModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MenuCompleteYourProfileModel_ that = (MenuCompleteYourProfileModel_) o;
    // progressToBeShown has no setter in this class but still counts toward both equality and the
    // hash.
    if (progressToBeShown != that.progressToBeShown) {
      return false;
    }
    if (photoNotAdded != that.photoNotAdded) {
      return false;
    }
    if (numberNotVerified != that.numberNotVerified) {
      return false;
    }
    if (horoscopeNotAdded != that.horoscopeNotAdded) {
      return false;
    }
    if (aadharNotVerified != that.aadharNotVerified) {
      return false;
    }
    if (blueTickPaidNotVerified != that.blueTickPaidNotVerified) {
      return false;
    }
    if (blueTickFreeNotVerified != that.blueTickFreeNotVerified) {
      return false;
    }
    if (blueTickNotPaidNotVerified != that.blueTickNotPaidNotVerified) {
      return false;
    }
    return blueTickPayableOnlyForRegistration == that.blueTickPayableOnlyForRegistration;
  }

  /**
   * Mirrors equals field for field so equal models hash alike. Each boolean adds 1 or 0 after a
   * multiply by 31, and int overflow wraps. Example: with parent hash h, progress 0 and only
   * photoNotAdded true, the result is h times 31 to the 13th plus 31 to the 7th. Thirteen
   * multiplications follow h and seven follow the photoNotAdded term.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty slots, kept so the hash values stay the same
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + progressToBeShown;
    result = 31 * result + (photoNotAdded ? 1 : 0);
    result = 31 * result + (numberNotVerified ? 1 : 0);
    result = 31 * result + (horoscopeNotAdded ? 1 : 0);
    result = 31 * result + (aadharNotVerified ? 1 : 0);
    result = 31 * result + (blueTickPaidNotVerified ? 1 : 0);
    result = 31 * result + (blueTickFreeNotVerified ? 1 : 0);
    result = 31 * result + (blueTickNotPaidNotVerified ? 1 : 0);
    result = 31 * result + (blueTickPayableOnlyForRegistration ? 1 : 0);
    return result;
  }

  /**
   * Lists this class's fields first, then appends the parent's text.
   */
  @Override
  public String toString() {
    return "MenuCompleteYourProfileModel_{"
        + "progressToBeShown=" + progressToBeShown
        + ", photoNotAdded=" + photoNotAdded
        + ", numberNotVerified=" + numberNotVerified
        + ", horoscopeNotAdded=" + horoscopeNotAdded
        + ", aadharNotVerified=" + aadharNotVerified
        + ", blueTickPaidNotVerified=" + blueTickPaidNotVerified
        + ", blueTickFreeNotVerified=" + blueTickFreeNotVerified
        + ", blueTickNotPaidNotVerified=" + blueTickNotPaidNotVerified
        + ", blueTickPayableOnlyForRegistration=" + blueTickPayableOnlyForRegistration
        + "}"
        + super.toString();
  }

  /**
   * These id, layout, spanSizeOverride, show and hide overrides only narrow the return type, so
   * chained calls keep access to the flag setters.
   */
  @Override
  public MenuCompleteYourProfileModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuCompleteYourProfileModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuCompleteYourProfileModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuCompleteYourProfileModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public MenuCompleteYourProfileModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MenuCompleteYourProfileModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuCompleteYourProfileModel_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuCompleteYourProfileModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Sets progressToBeShown back to 0 and all eight flags to false, then hands over to super.reset
   * for the base state.
   */
  @Override
  public MenuCompleteYourProfileModel_ reset() {
    progressToBeShown = 0;
    photoNotAdded = false;
    numberNotVerified = false;
    horoscopeNotAdded = false;
    aadharNotVerified = false;
    blueTickPaidNotVerified = false;
    blueTickFreeNotVerified = false;
    blueTickNotPaidNotVerified = false;
    blueTickPayableOnlyForRegistration = false;
    super.reset();
    return this;
  }

  @Override
  public MenuCompleteYourProfileModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MenuCompleteYourProfileModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuCompleteYourProfileModel_ hide() {
    super.hide();
    return this;
  }
}
