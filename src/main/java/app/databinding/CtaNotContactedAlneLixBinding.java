/*
 * Declares the abstract binding for a call-to-action layout with two buttons and three text views,
 * each held in a final field that the constructor sets once. Callers obtain an instance through
 * inflate, which forwards to inflateWithComponent with the library's default component. That
 * method inflates one fixed layout resource and casts the result to this type, so the cast
 * succeeds only when that resource produces a binding of this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class CtaNotContactedAlneLixBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView footerText;

    /**
     * The two Buttons share one type and the three TextViews share another, so a subclass that
     * swaps two arguments still compiles but stores the wrong view in a field.
     */
    protected CtaNotContactedAlneLixBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 Button primaryButton, Button secondaryButton, TextView titleText,
                                                 TextView descriptionText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
    }

    @NonNull
    public static CtaNotContactedAlneLixBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CtaNotContactedAlneLixBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (CtaNotContactedAlneLixBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_cta_revamp_not_contacted_super_connect, root, attachToRoot, component);
    }
}
