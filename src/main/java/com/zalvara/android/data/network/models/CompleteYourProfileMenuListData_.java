/*
 * Extends CompleteYourProfileMenuListData with the fluent builder and lifecycle hooks Epoxy uses.
 * Each setter calls onMutation and returns this for chaining; optional bound, unbound and
 * visibility listeners are stored and fired around the parent's callbacks; equals and hashCode
 * describe the model's state for list diffing. addTo records the state at insertion, and
 * handlePreBind and handlePostBind check that nothing changed before or during bind. reset returns
 * every field to its default.
 */
package com.zalvara.android.data.network.models;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class CompleteYourProfileMenuListData_ extends CompleteYourProfileMenuListData implements GeneratedModel<CompleteYourProfileMenuListData.CompleteYourProfileMenuListHolder>,
    CompleteYourProfileMenuListDataBuilder {
  /**
   * Each of these four listeners is optional; null means the matching callback is skipped.
   */
  private OnModelBoundListener<CompleteYourProfileMenuListData_, CompleteYourProfileMenuListHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CompleteYourProfileMenuListData_, CompleteYourProfileMenuListHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CompleteYourProfileMenuListData_, CompleteYourProfileMenuListHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CompleteYourProfileMenuListData_, CompleteYourProfileMenuListHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  public CompleteYourProfileMenuListData_(Context context) {
    super(context);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, so the validate calls at bind time can
    // detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, CompleteYourProfileMenuListHolder holder, int position) {
    // Reports a failure with this message if the model's state differs from what addTo recorded.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CompleteYourProfileMenuListHolder holder, int position) {
    // The bound listener runs before the post-bind check, so a listener that mutates the model is
    // caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CompleteYourProfileMenuListData_)) return false;
    if (!super.equals(o)) return false;
    CompleteYourProfileMenuListData_ that = (CompleteYourProfileMenuListData_) o;
    // Listeners are compared by presence only, not identity, so replacing one non-null listener
    // with another does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    // titile and details are compared null-safely: two nulls match, null against a value does not.
    if (titile != null ? !titile.equals(that.titile) : that.titile != null) {
      return false;
    }
    if (details != null ? !details.equals(that.details) : that.details != null) {
      return false;
    }
    if (icon != that.icon) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener adding 1 or 0 by presence. Example: with a zero parent
    // hash, all listeners null, null titile and details and icon 7, every step before icon stays
    // 0, icon gives 7, and the final clickListener step gives 31*7 = 217.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (titile != null ? titile.hashCode() : 0);
    result = 31 * result + (details != null ? details.hashCode() : 0);
    result = 31 * result + icon;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Appends the parent's toString after the closing brace.
    return "CompleteYourProfileMenuListData_{" +
        "titile=" + titile +
        ", details=" + details +
        ", icon=" + icon +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public void unbind(CompleteYourProfileMenuListHolder holder) {
    // The parent unbind runs first, then the unbound listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public CompleteYourProfileMenuListData_ reset() {
    // Clears all four listeners and the row fields, including icon back to 0, before the parent
    // resets its own state; returns this for chaining.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    titile = null;
    details = null;
    icon = 0;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public CompleteYourProfileMenuListData_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CompleteYourProfileMenuListData_ show() {
    super.show();
    return this;
  }

  @Override
  public CompleteYourProfileMenuListData_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CompleteYourProfileMenuListData_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CompleteYourProfileMenuListData_ titile(String titile) {
    // onMutation runs before the field changes, letting Epoxy reject edits to a model that is
    // already added to a controller.
    onMutation();
    this.titile = titile;
    return this;
  }

  public String titile() {
    return titile;
  }

  @Override
  public CompleteYourProfileMenuListData_ details(String details) {
    onMutation();
    this.details = details;
    return this;
  }

  public String details() {
    return details;
  }

  @Override
  public CompleteYourProfileMenuListData_ icon(int icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  public int icon() {
    return icon;
  }

  @Override
  public CompleteYourProfileMenuListData_ clickListener(
      OnModelClickListener<CompleteYourProfileMenuListData_, CompleteYourProfileMenuListHolder> clickListener) {
    onMutation();
    // A null listener clears the field; otherwise it is wrapped so a click reaches the caller
    // together with this model and its holder.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<CompleteYourProfileMenuListData_, CompleteYourProfileMenuListHolder>(clickListener);
    }
    return this;
  }


  @Override
  public CompleteYourProfileMenuListData_ onBind(
      OnModelBoundListener<CompleteYourProfileMenuListData_, CompleteYourProfileMenuListHolder> onModelBoundListener) {
    onMutation();
    // Stored as given, even null, and fired from handlePostBind.
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CompleteYourProfileMenuListData_ onUnbind(
      OnModelUnboundListener<CompleteYourProfileMenuListData_, CompleteYourProfileMenuListHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CompleteYourProfileMenuListData_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompleteYourProfileMenuListData_, CompleteYourProfileMenuListHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CompleteYourProfileMenuListData_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompleteYourProfileMenuListData_, CompleteYourProfileMenuListHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompleteYourProfileMenuListHolder holder) {
    // The listener hears the event before the parent's own handling of it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CompleteYourProfileMenuListHolder holder) {
    // The listener hears the state change before the parent's own handling of it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public CompleteYourProfileMenuListData_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompleteYourProfileMenuListData_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CompleteYourProfileMenuListData_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CompleteYourProfileMenuListData_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompleteYourProfileMenuListData_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CompleteYourProfileMenuListData_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CompleteYourProfileMenuListData_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CompleteYourProfileMenuListData_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * May return a wrapper created by the model-listener overload rather than a listener the caller
   * passed in.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }
}
