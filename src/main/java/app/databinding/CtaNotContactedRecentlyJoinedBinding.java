/*
 * Declares the binding for a layout with one call-to-action Button and one message TextView.
 * Callers get an instance from inflate, which supplies the default DataBindingComponent, or from
 * inflateWithComponent, which inflates the layout through ViewDataBinding.inflateInternal and may
 * attach it to the given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class CtaNotContactedRecentlyJoinedBinding extends ViewDataBinding {
    @NonNull
    public final Button ctaButton;
    @NonNull
    public final TextView messageText;
    protected CtaNotContactedRecentlyJoinedBinding(Object _bindingComponent, View _root, int _localFieldCount, Button ctaButton, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
        this.messageText = messageText;
    }
    @NonNull
    public static CtaNotContactedRecentlyJoinedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false the parent only supplies the root's layout parameters, and
        // the caller must add the returned root view itself.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CtaNotContactedRecentlyJoinedBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<CtaNotContactedRecentlyJoinedBinding>inflateInternal(inflater, R.layout.layout_cta_revamp_not_contacted_recently_joined, root, attachToRoot, component);
    }
}
