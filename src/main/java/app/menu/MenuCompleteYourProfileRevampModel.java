/*
 * Epoxy model for the revamped complete-your-profile card that adds chained setters, change
 * validation and value equality over the flags held in MenuCompleteYourProfileRevampBaseModel.
 * Each flag setter calls onMutation before writing, addTo registers the model with validation, and
 * the pre- and post-bind hooks check that nothing changed after it was added. equals, hashCode and
 * reset all cover progressToBeShown and the eight flags, so the card's content counts as changed
 * when one of those values differs. The id, layout, show, hide and span overrides only call the
 * parent and return this for chaining.
 */
package app.menu;

import androidx.activity.result.ActivityResultLauncher;
import android.content.Context;
import android.content.Intent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.tracking.preference.BlueTickTracker;
import astro.profile.ui.AstroBottomsheetNavigator;
import tracking7.MenuScreenTracker;

public class MenuCompleteYourProfileRevampModel extends MenuCompleteYourProfileRevampBaseModel implements GeneratedModel<MenuCompleteYourProfileRevampBaseModel.MenuCompleteYourProfileRevampHolder> {
  /**
   * Collaborators go to the base unchanged; the flags start false and progressToBeShown at 0.
   */
  public MenuCompleteYourProfileRevampModel(Context context, MenuScreenTracker tracker,
      AstroBottomsheetNavigator config, ActivityResultLauncher<Intent> intentLauncher,
      BlueTickTracker resolver) {
    super( context, tracker, config, intentLauncher, resolver);
  }

  @Override
  public void unbind(MenuCompleteYourProfileRevampBaseModel.MenuCompleteYourProfileRevampHolder object) {
    super.unbind(object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the parent's addTo so Epoxy records this model's state for the bind-time
    // checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final MenuCompleteYourProfileRevampBaseModel.MenuCompleteYourProfileRevampHolder object, int position) {
    // After bind, reports with this message any change made to the model while bind was running.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eModel,
      final MenuCompleteYourProfileRevampBaseModel.MenuCompleteYourProfileRevampHolder object, final int position) {
    // Before bind, catches changes made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MenuCompleteYourProfileRevampBaseModel.MenuCompleteYourProfileRevampHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      MenuCompleteYourProfileRevampBaseModel.MenuCompleteYourProfileRevampHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MenuCompleteYourProfileRevampModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuCompleteYourProfileRevampModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuCompleteYourProfileRevampModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MenuCompleteYourProfileRevampModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuCompleteYourProfileRevampModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MenuCompleteYourProfileRevampModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuCompleteYourProfileRevampModel id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public MenuCompleteYourProfileRevampModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuCompleteYourProfileRevampModel show() {
    super.show();
    return this;
  }

  public MenuCompleteYourProfileRevampModel setBlueTickPayableOnlyForRegistration(
      boolean blueTickPayableOnlyForRegistration) {
    // onMutation runs before every flag write so a change to a model already added to a controller
    // is caught; each setter returns this so flags can be set in one chain.
    onMutation();
    this.blueTickPayableOnlyForRegistration = blueTickPayableOnlyForRegistration;
    return this;
  }

  public MenuCompleteYourProfileRevampModel setBlueTickFreeNotVerified(
      boolean blueTickFreeNotVerified) {
    onMutation();
    this.blueTickFreeNotVerified = blueTickFreeNotVerified;
    return this;
  }

  public MenuCompleteYourProfileRevampModel setHoroscopeNotAdded(
      boolean horoscopeNotAdded) {
    onMutation();
    this.horoscopeNotAdded = horoscopeNotAdded;
    return this;
  }

  public MenuCompleteYourProfileRevampModel setNumberNotVerified(
      boolean numberNotVerified) {
    onMutation();
    this.numberNotVerified = numberNotVerified;
    return this;
  }

  public MenuCompleteYourProfileRevampModel setAadharNotVerified(
      boolean aadharNotVerified) {
    onMutation();
    this.aadharNotVerified = aadharNotVerified;
    return this;
  }

  public MenuCompleteYourProfileRevampModel setPhotoNotAdded(
      boolean photoNotAdded) {
    onMutation();
    this.photoNotAdded = photoNotAdded;
    return this;
  }

  public MenuCompleteYourProfileRevampModel setBlueTickNotPaidNotVerified(
      boolean blueTickNotPaidNotVerified) {
    onMutation();
    this.blueTickNotPaidNotVerified = blueTickNotPaidNotVerified;
    return this;
  }

  public MenuCompleteYourProfileRevampModel setBlueTickPaidNotVerified(
      boolean blueTickPaidNotVerified) {
    onMutation();
    this.blueTickPaidNotVerified = blueTickPaidNotVerified;
    return this;
  }

  @Override
  public MenuCompleteYourProfileRevampModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MenuCompleteYourProfileRevampModel hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MenuCompleteYourProfileRevampModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // Fields are compared one by one; the context and the objects passed to the constructor take
    // no part, so two models with the same id and flags are equal even if built with different
    // trackers.
    MenuCompleteYourProfileRevampModel that = (MenuCompleteYourProfileRevampModel) o;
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
    if (blueTickPayableOnlyForRegistration != that.blueTickPayableOnlyForRegistration) {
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
    // Each boolean adds 1 or 0 and is then multiplied by 31 once for every later term; with all
    // other values fixed, setting only blueTickPayableOnlyForRegistration adds exactly 1, while
    // setting only photoNotAdded adds 31^7 wrapped to int.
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

  @Override
  public MenuCompleteYourProfileRevampModel reset() {
    // Returns every compared field to its default before the parent reset, so a reused model does
    // not carry flags from its previous use.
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
  public String toString() {
    // Lists progress and all eight flags, then appends the parent's description.
    return "MenuCompleteYourProfileModelRevamp_{"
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
}
