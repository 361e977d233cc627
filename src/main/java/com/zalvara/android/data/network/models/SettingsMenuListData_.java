/*
 * Extends the settings row model with fluent setters for its fields, plus hooks for bind, unbind
 * and visibility listeners. Each setter calls onMutation before writing, so Epoxy can flag a
 * change to a model that was already added to a controller. addTo records the state that the
 * pre-bind and post-bind checks later compare against. equals and hashCode drive Epoxy's diffing:
 * they compare title, icon and count by value, but compare listeners only by whether they are set.
 * Every setter returns this, so calls chain, as in id(...).titile(...).icon(...), before the model
 * is added.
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

public class SettingsMenuListData_ extends SettingsMenuListData implements GeneratedModel<SettingsMenuListData.SettingsMenuListHolder>, SettingsMenuListDataBuilder {
    /**
     * These four listener fields are set through onBind, onUnbind, onVisibilityChanged and
     * onVisibilityStateChanged, and reset clears them.
     */
    private OnModelBoundListener<SettingsMenuListData_, SettingsMenuListData.SettingsMenuListHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SettingsMenuListData_, SettingsMenuListData.SettingsMenuListHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SettingsMenuListData_, SettingsMenuListData.SettingsMenuListHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SettingsMenuListData_, SettingsMenuListData.SettingsMenuListHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    public SettingsMenuListData_(Context panelController) {
        super(panelController);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        addWithDebugValidation(modelCollector);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingsMenuListData_)) {
            return false;
        }
        // The base EpoxyModel state is compared first, before any attribute declared here.
        if (!super.equals(o)) {
            return false;
        }
        SettingsMenuListData_ that = (SettingsMenuListData_) o;
        // Listeners compare only by presence. Two models holding different non-null listeners are
        // equal, so swapping one listener for another does not by itself make Epoxy treat the row
        // as changed.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe title check: null equals null, and a null title never equals a non-null one.
        if (titile != null ? !titile.equals(that.titile) : that.titile != null) {
            return false;
        }
        if (icon != that.icon) {
            return false;
        }
        if (notiCount != that.notiCount) {
            return false;
        }
        // Uses the same presence-only rule as the four hook listeners above.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each listener adds 1 when set and 0 when null, which matches equals. Two models with the
        // same title, icon and count but different click listener instances both add 1 at the last
        // step, so their hashes match, as equals requires.
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (titile != null ? titile.hashCode() : 0);
        _result = 31 * _result + icon;
        _result = 31 * _result + notiCount;
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Ends with super.toString(), which repeats the title and count without a separator. For
        // example, title Privacy, icon 5 and count 3 give "SettingsMenuListData_{titile=Privacy,
        // icon=5, notiCount=3, clickListener=null}Privacy 3".
        return "SettingsMenuListData_{"
                + "titile=" + titile
                + ", icon=" + icon
                + ", notiCount=" + notiCount
                + ", clickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(SettingsMenuListData.SettingsMenuListHolder object, int position) {
        // Runs after bind. The state check follows the listener, so it also covers changes made
        // during bind or made by the listener itself.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, SettingsMenuListData.SettingsMenuListHolder object, int position) {
        // Runs before bind and catches changes made to the model between addTo and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SettingsMenuListData_ hide() {
        super.hide();
        return this;
    }

    @Override
    public SettingsMenuListData_ icon(int icon) {
        // onMutation comes before the write, so a change to an already added model is reported
        // before the field is altered. The other setters follow the same order.
        onMutation();
        this.icon = icon;
        return this;
    }

    @Override
    public SettingsMenuListData_ notiCount(int notiCount) {
        onMutation();
        this.notiCount = notiCount;
        return this;
    }

    @Override
    public SettingsMenuListData_ onBind(
            OnModelBoundListener<SettingsMenuListData_, SettingsMenuListData.SettingsMenuListHolder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingsMenuListData_ onUnbind(
            OnModelUnboundListener<SettingsMenuListData_, SettingsMenuListData.SettingsMenuListHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingsMenuListData_ reset() {
        // Restores every attribute here to its Java default, null or 0, before super.reset resets
        // the base model, so a reused instance starts empty.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.titile = null;
        this.icon = 0;
        this.notiCount = 0;
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public SettingsMenuListData_ titile(String titile) {
        onMutation();
        this.titile = titile;
        return this;
    }

    @Override
    public SettingsMenuListData_ clickListener(
            OnModelClickListener<SettingsMenuListData_, SettingsMenuListData.SettingsMenuListHolder> listener) {
        onMutation();
        // A null OnModelClickListener clears the click. Otherwise the listener is wrapped so the
        // row's View.OnClickListener can hand the model, holder, view and position back to the
        // callback.
        if (listener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public SettingsMenuListData_ layout(int layoutRes) {
        // A layout set here takes the place of getDefaultLayout's settings_row for this model.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public SettingsMenuListData_ show() {
        super.show();
        return this;
    }

    @Override
    public SettingsMenuListData_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(SettingsMenuListData.SettingsMenuListHolder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    /**
     * Plain reads that leave the model untouched and skip onMutation.
     */
    public int icon() {
        return icon;
    }

    public int notiCount() {
        return notiCount;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, SettingsMenuListData.SettingsMenuListHolder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SettingsMenuListData.SettingsMenuListHolder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public SettingsMenuListData_ show(boolean show) {
        super.show(show);
        return this;
    }

    public String titile() {
        return titile;
    }

    @Override
    public SettingsMenuListData_ onVisibilityChanged(
            OnModelVisibilityChangedListener<SettingsMenuListData_, SettingsMenuListData.SettingsMenuListHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingsMenuListData_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SettingsMenuListData_, SettingsMenuListData.SettingsMenuListHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public SettingsMenuListData_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return clickListener;
    }

    @Override
    public SettingsMenuListData_ id(long id) {
        // The id overloads forward to EpoxyModel and only narrow the return type, which keeps a
        // call chain typed as SettingsMenuListData_.
        super.id(id);
        return this;
    }

    @Override
    public SettingsMenuListData_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SettingsMenuListData_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SettingsMenuListData_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SettingsMenuListData_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public SettingsMenuListData_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
