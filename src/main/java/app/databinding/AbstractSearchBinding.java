/*
 * Holds sixteen views of one search-screen layout as public final fields, so callers reach them
 * without lookups. A concrete subclass finds the views and hands each one to the protected
 * constructor. The constructor passes the binding component, root and observed-field count on to
 * ViewDataBinding and stores the rest. Nothing here observes data or rebinds, and the fields
 * cannot change once the constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView;

/**
 * Abstract, so only a subclass that does the view lookup can create it; it declares no variables
 * or bindings of its own.
 */
public abstract class AbstractSearchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final LoaderSubmissionCtaView loaderCta;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Flow flow;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView tertiaryText;

    @NonNull
    public final TextView quaternaryText;

    @NonNull
    public final TextView quinaryText;

    @NonNull
    public final TextView senaryText;

    protected AbstractSearchBinding(Object bindingComponent, View root, int localFieldCount,
                                    ConstraintLayout contentLayout, LoaderSubmissionCtaView loaderCta, CheckBox checkBox,
                                    ConstraintLayout container, Flow flow, ImageView imageView, View divider,
                                    TextView titleView, TextInputEditText inputField, TextView captionView,
                                    TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView quaternaryText, TextView quinaryText, TextView senaryText) {
        // localFieldCount tells ViewDataBinding how many observable local fields the subclass will
        // track.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.loaderCta = loaderCta;
        this.checkBox = checkBox;
        this.container = container;
        this.flow = flow;

        this.imageView = imageView;
        this.divider = divider;
        this.titleView = titleView;
        this.inputField = inputField;
        this.captionView = captionView;

        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
        this.senaryText = senaryText;
    }
}
