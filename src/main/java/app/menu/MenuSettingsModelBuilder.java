/*
 * Adds Epoxy's generated-model plumbing to MenuSettingsModel: a chainable count setter, state
 * checks around binding, and equals, hashCode and toString that take count into account. addTo
 * records the model's state when it is added, and handlePreBind and handlePostBind compare the
 * current state against that record. Because count is the only field this class hashes, set it
 * before the model is added to a controller. The other builder overrides delegate to the base and
 * return this so calls can chain.
 */
package app.menu;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket;

import tracking7.MenuScreenTracker;

public class MenuSettingsModelBuilder extends MenuSettingsModel
    implements GeneratedModel<MenuSettingsModel.MenuSettingsHolder> {
  public MenuSettingsModelBuilder(Context context, MenuScreenTracker tracking,
      ExperimentBucket bucket) {
    super(context, tracking, bucket);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public MenuSettingsModelBuilder setCount(int count) {
    // onMutation runs before the write so Epoxy can reject a change to a model that has already
    // been added to a controller.
    onMutation();
    this.count = count;
    return this;
  }

  @Override
  public void handlePostBind(MenuSettingsModel.MenuSettingsHolder object, int position) {
    // Throws through Epoxy if the state no longer matches what was recorded at add time; the
    // message says the change happened during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MenuSettingsModelBuilder)) return false;
    // Context, tracker and bucket are not compared, so a model that differs only in those counts
    // as equal and Epoxy's diff will not rebind it.
    if (!super.equals(o)) return false;
    MenuSettingsModelBuilder that = (MenuSettingsModelBuilder) o;
    if (count != that.count) return false;
    return true;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph, MenuSettingsModel.MenuSettingsHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MenuSettingsModelBuilder hide() {
    super.hide();
    return this;
  }

  @Override
  public MenuSettingsModelBuilder id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each of the four zero terms multiplies by 31, so the base hash is scaled by 31^4 = 923521
    // before count is added. With a base hash of 1 and count 3, the result is 923521 * 31 + 3 =
    // 28629154. Larger bases wrap on int overflow.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + count;
    return result;
  }

  @Override
  public MenuSettingsModelBuilder id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MenuSettingsModelBuilder id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuSettingsModelBuilder id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MenuSettingsModelBuilder id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MenuSettingsModelBuilder id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public MenuSettingsModelBuilder layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MenuSettingsModel.MenuSettingsHolder object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MenuSettingsModel.MenuSettingsHolder object) {
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MenuSettingsModelBuilder reset() {
    // count is cleared before the base reset, back to its default of 0; the constructor arguments
    // are kept.
    this.count = 0;
    super.reset();
    return this;
  }

  @Override
  public MenuSettingsModelBuilder show() {
    super.show();
    return this;
  }

  @Override
  public MenuSettingsModelBuilder show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MenuSettingsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public String toString() {
    // The label reads MenuSettingsModel_ rather than this class's name, and the base model's own
    // string follows it.
    return "MenuSettingsModel_{" + "count=" + count + "}" + super.toString();
  }

  @Override
  public void unbind(MenuSettingsModel.MenuSettingsHolder object) {
    super.unbind(object);
  }
}
