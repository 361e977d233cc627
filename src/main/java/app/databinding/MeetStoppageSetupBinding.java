/*
 * Abstract binding for R.layout.layout_meet_stoppage_setup that holds eight views and one gender
 * value. The views are a button, two spaces, two images, two labels and a divider. Callers get an
 * instance through inflate: the short form supplies the default binding component, and the
 * deprecated long form asks ViewDataBinding.inflateInternal to build the concrete subclass and
 * casts it. The gender value enters through the abstract setGender, so the subclass decides how it
 * affects the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class MeetStoppageSetupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final android.widget.Space spacerTop;
    @NonNull
    public final android.widget.ImageView iconLeft;
    @NonNull
    public final android.widget.ImageView iconRight;
    @NonNull
    public final android.widget.TextView labelPrimary;
    @NonNull
    public final android.widget.TextView labelSecondary;
    @NonNull
    public final android.widget.Space spacerBottom;
    @NonNull
    public final android.view.View divider;
    /**
     * Protected and never written here, so it stays null until subclass code stores a value.
     */
    protected com.zalvara.android.feature.profile.detail.data.GenderEnum gender;
    protected MeetStoppageSetupBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton actionButton
        , android.widget.Space spacerTop
        , android.widget.ImageView iconLeft
        , android.widget.ImageView iconRight
        , android.widget.TextView labelPrimary
        , android.widget.TextView labelSecondary
        , android.widget.Space spacerBottom
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.spacerTop = spacerTop;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
        this.spacerBottom = spacerBottom;
        this.divider = divider;
    }
    @NonNull
    public static MeetStoppageSetupBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overload is the one that names the layout resource and does the inflation;
     * the short form only adds the default component.
     */
    @NonNull
    @Deprecated
    public static MeetStoppageSetupBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MeetStoppageSetupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_meet_stoppage_setup, root, attachToRoot, bindingComponent);
    }
    /**
     * The parameter is an enum reference that may be null, so an implementation has to decide what
     * the views show in that case.
     */
    public abstract void setGender(com.zalvara.android.feature.profile.detail.data.GenderEnum gender);
}
