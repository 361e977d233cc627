/*
 * Declares the binding for a card status layout that exposes a single TextView, with two static
 * factories that inflate the layout and return its binding. inflate uses the default
 * DataBindingComponent and forwards to inflateWithComponent, which hands the layout id to
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class CtaCaldeVelCardStatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView statusText;
    /**
     * Called by a concrete subclass with the view already found; _localFieldCount is the number of
     * observable fields that subclass tracks.
     */
    protected CtaCaldeVelCardStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusText = statusText;
    }
    @NonNull
    public static CtaCaldeVelCardStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CtaCaldeVelCardStatusBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CtaCaldeVelCardStatusBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_premium_carousel_card_status, root, attachToRoot, component);
    }
}
