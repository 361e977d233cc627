/*
 * Exposes the two material buttons, the progress button, the guideline and the icon of the
 * layout_inbox_card_super_connect_profile_contacted_v2 layout, and inflates that layout through
 * the data binding library. The short inflate forwards to the deprecated overload with the default
 * component, which hands the layout id to inflateInternal. The concrete subclass then supplies the
 * views to the protected constructor, which stores each one once.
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

public abstract class AlneLixContactedCardBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final CircularProgressButton progressButton;

    /**
     * A Guideline draws nothing. Moving it at runtime shifts any views the layout constrains to
     * it.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView iconImage;

    protected AlneLixContactedCardBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton,
                                                CircularProgressButton progressButton,
                                               Guideline guideline, AppCompatImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressButton = progressButton;
        this.guideline = guideline;
        this.iconImage = iconImage;
    }

    @NonNull
    public static AlneLixContactedCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlneLixContactedCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                            Object component) {
        // The layout resource name does not match the class name, so renaming either one means
        // keeping this id in step.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_card_super_connect_profile_contacted_v2, root, attachToRoot, component);
    }


}
