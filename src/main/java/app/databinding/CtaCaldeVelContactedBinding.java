/*
 * Declares the binding type for a call-to-action layout that holds one CircularProgressButton,
 * exposed as ctaButton. The static inflate methods inflate a fixed layout resource through the
 * data binding library and cast the result, so a concrete subclass performs the view lookup and
 * field wiring.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class CtaCaldeVelContactedBinding extends ViewDataBinding {

    @NonNull
    public final CircularProgressButton ctaButton;

    protected CtaCaldeVelContactedBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressButton ctaButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
    }

    @NonNull
    public static CtaCaldeVelContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, and when attachToRoot is true the inflated
        // view is added to root.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CtaCaldeVelContactedBinding inflateWithComponent(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object component) {
        return (CtaCaldeVelContactedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cta_revamp_premium_carousel_member_contacted, root, attachToRoot, component);
    }

}
