/*
 * Supplies Epoxy's generated-model plumbing for MultiMoreMatchesEpoxyModel: state checks around
 * binding, equality and hashing based on version, and builder-style overrides that delegate and
 * return this for chaining. addTo records the state when the model is added, and handlePreBind and
 * handlePostBind compare against that record. So version, the only field hashed here, must not
 * change after adding. This class defines no setter for version, and reset sets it back to null.
 */
package app.menu;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zalvara.android.feature.dashboard.epoxy.MultiMoreMatchesModel;

public class MultiMoreMatchesModelBuilder extends MultiMoreMatchesEpoxyModel
    implements GeneratedModel<MultiMoreMatchesModel> {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(MultiMoreMatchesModel object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph, MultiMoreMatchesModel object, int position) {
    // Fails through Epoxy when the state has changed between add and bind; the message names which
    // window the change fell in.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MultiMoreMatchesModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public MultiMoreMatchesModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MultiMoreMatchesModelBuilder)) return false;
    if (!super.equals(o)) return false;
    MultiMoreMatchesModelBuilder that = (MultiMoreMatchesModelBuilder) o;
    // Null-safe: two null versions match, and a null version never matches a non-null one.
    if (version != null ? !version.equals(that.version) : that.version != null) return false;
    return true;
  }

  @Override
  public MultiMoreMatchesModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MultiMoreMatchesModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MultiMoreMatchesModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The base hash is multiplied by 31 five times in all before the version term is added; a null
    // version adds 0, so a base hash of 1 gives 28629151.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (version != null ? version.hashCode() : 0);
    return result;
  }

  @Override
  public MultiMoreMatchesModelBuilder id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MultiMoreMatchesModelBuilder id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public MultiMoreMatchesModelBuilder layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MultiMoreMatchesModel object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MultiMoreMatchesModel object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MultiMoreMatchesModelBuilder reset() {
    // version goes back to null, its default, before the base reset runs.
    this.version = null;
    super.reset();
    return this;
  }

  @Override
  public MultiMoreMatchesModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public MultiMoreMatchesModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MultiMoreMatchesModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public void unbind(MultiMoreMatchesModel object) {
    super.unbind(object);
  }

  @Override
  public String toString() {
    // Log output starts with MultiMoreMatchesModelWrapExpoxy_ rather than this class name,
    // followed by the base model's string.
    return "MultiMoreMatchesModelWrapExpoxy_{" + "version=" + version + "}" + super.toString();
  }
}
