/*
 * Declares the typed views of a live monetization event layout: an action button, a container, an
 * event label and three detail texts. It holds no data and no rebind logic; concrete subclasses
 * supply the views through the protected constructor. Callers use inflate, which forwards the
 * default DataBindingComponent to inflateWithComponent. That method has
 * ViewDataBinding.inflateInternal inflate the fixed layout and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class LiveMonetizationEventBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView eventLabel;

    @NonNull
    public final TextView detailOne;

    @NonNull
    public final TextView detailTwo;

    @NonNull
    public final TextView detailThree;

    /**
     * Every field is final and assigned only here, so a binding always points at the same view
     * instances.
     */
    protected LiveMonetizationEventBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, LinearLayout container, AppCompatTextView eventLabel, TextView detailOne, TextView detailTwo, TextView detailThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.eventLabel = eventLabel;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
    }

    @NonNull
    public static LiveMonetizationEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveMonetizationEventBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so the result is typed by this method's return type rather
        // than checked here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_live_monetization_live_event_view_impl, root, attachToRoot, component);
    }
}
