/*
 * Declares a binding for a layout with a morphing button and two plain buttons, plus two bound
 * inputs, a NotContactedState and a nullable Boolean. Subclasses receive these inputs through the
 * abstract setters and keep them in the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.actions.NotContactedState;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewDR;

public abstract class NotContactedAlneLixBinding4 extends ViewDataBinding {
    @NonNull
    public final MorphButtonToTickViewDR morphButton;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    /**
     * Last state handed to setState; it is null until set, and the setter also accepts null.
     */
    protected NotContactedState state;

    /**
     * Boxed, so null stays distinct from false until a value is supplied.
     */
    protected Boolean connected;

    protected NotContactedAlneLixBinding4(Object _bindingComponent, View _root,
        int _localFieldCount, MorphButtonToTickViewDR morphButton, Button primaryButton,
        Button secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.morphButton = morphButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    public static NotContactedAlneLixBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotContactedAlneLixBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((NotContactedAlneLixBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.layout_not_contacted_dr_alnelix, root, attachToRoot, component));
    }

    /**
     * The setters are the only way in from outside; implementations store the value and decide
     * when the views reflect it.
     */
    public abstract void setConnected(@Nullable Boolean connected);

    public abstract void setState(@Nullable NotContactedState state);
}
