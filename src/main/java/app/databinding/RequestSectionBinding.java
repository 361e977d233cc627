/*
 * Abstract binding for R.layout.profile_page_section_request that holds seven views: a divider,
 * text views for title, subtitle, body and action, and two ConstraintLayout Groups. The static
 * inflate methods are the entry point. The short form fills in DataBindingUtil's default
 * component, and the deprecated long form asks ViewDataBinding.inflateInternal to inflate the
 * layout and casts the concrete binding back to this type. No variables are declared, so after
 * inflation callers work with the views directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class RequestSectionBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding
     * groupPrimary or groupSecondary affects all member views together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupPrimary;
    @NonNull
    public final android.widget.TextView bodyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupSecondary;
    protected RequestSectionBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View divider
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.constraintlayout.widget.Group groupPrimary
        , android.widget.TextView bodyText
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.constraintlayout.widget.Group groupSecondary
        ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.groupPrimary = groupPrimary;
        this.bodyText = bodyText;
        this.actionText = actionText;
        this.groupSecondary = groupSecondary;
    }
    @NonNull
    public static RequestSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout resource named here decides which concrete binding inflateInternal returns; the
     * cast fails if that binding does not extend this class.
     */
    @NonNull
    @Deprecated
    public static RequestSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RequestSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_page_section_request, root, attachToRoot, bindingComponent);
    }
}
