/*
 * Holds direct references to the buttons, progress button, guideline and icon of one card layout,
 * and turns that layout into an instance of this type. Callers use the static inflate methods. The
 * subclass that the data binding library picks for the layout calls the protected constructor with
 * the views it found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class AlneLixInboxCardBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton  primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final CircularProgressButton progressButton;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Takes the binding component, root view and observed-field count for the base class, then the
     * views in a fixed order. Each view is stored in a final field, so the references never change
     * for the life of the binding.
     */
    protected AlneLixInboxCardBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, CircularProgressButton progressButton, Guideline guideline, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressButton = progressButton;
        this.guideline = guideline;
        this.iconView = iconView;
    }

    @NonNull
    public static AlneLixInboxCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                             boolean attachToRoot) {
        // Passes the library's default component, so this gives the same result as the
        // four-argument form called with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlneLixInboxCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                             boolean attachToRoot, Object component) {
        // The cast succeeds only when the library maps this layout resource to a subclass of this
        // type.
        return (AlneLixInboxCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_inbox_card_profile_contacted_super_connect, root, attachToRoot, component);
    }
}
