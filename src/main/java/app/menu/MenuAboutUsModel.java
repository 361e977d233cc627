/*
 * Epoxy model for the terms footer that adds chained overrides, a version setter and value
 * equality on top of TermsFooterModel. Each id, layout, show, hide and spanSizeOverride override
 * only calls the parent and returns this, so chained calls keep the subclass type. addTo registers
 * the model with validation, and the pre- and post-bind hooks then check that it was not changed
 * after being added. setVersion and reset keep version in step with that check.
 */
package app.menu;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zalvara.android.feature.custom.TermsFooterView;

import tracking7.MenuScreenTracker;

public class MenuAboutUsModel extends TermsFooterModel implements GeneratedModel<TermsFooterView> {

  public MenuAboutUsModel(MenuScreenTracker tracker) {
    super( tracker);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent's addTo so Epoxy can record this model's state for the later
    // validateStateHasNotChangedSinceAdded checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(final TermsFooterView object, int position) {
    // After bind, compares the model's current state with the one recorded at add time and reports
    // a change made inside bind with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eModel,
      final TermsFooterView object, final int position) {
    // The same check runs before bind, catching edits made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TermsFooterView object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TermsFooterView object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void unbind(TermsFooterView object) {
    super.unbind(object);
  }

  @Override
  public MenuAboutUsModel reset() {
    // Clears the only field this class compares before the parent resets its own state, so a
    // reused model starts with a null version.
    version = null;
    super.reset();
    return this;
  }

  @Override
  public MenuAboutUsModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MenuAboutUsModel hide() {
    super.hide();
    return this;
  }

  @Override
  public MenuAboutUsModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MenuAboutUsModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  public MenuAboutUsModel setVersion(String version) {
    // onMutation runs before the write so Epoxy can reject a change to a model already added to a
    // controller.
    onMutation();
    this.version = version;
    return this;
  }

  @Override
  public MenuAboutUsModel show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuAboutUsModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuAboutUsModel show() {
    super.show();
    return this;
  }

  @Override
  public MenuAboutUsModel id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MenuAboutUsModel id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public MenuAboutUsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MenuAboutUsModel id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MenuAboutUsModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MenuAboutUsModel that = (MenuAboutUsModel) o;
    // Null-safe comparison: two null versions are equal, and null against non-null is not.
    if (version != null ? !version.equals(that.version) : that.version != null) {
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
    // Only version varies at this level, so models equal under equals also hash alike; with
    // version null the result is super.hashCode() times 31^5 (28629151), wrapped to int.
    result = 31 * result + (version != null ? version.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MenuAboutUsModel_{"
        + "version=" + version
        + "}"
        + super.toString();
  }
}
