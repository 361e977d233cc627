/*
 * Holds references for a section with an included header binding, a content layout, a progress
 * bar, accept and decline buttons and a divider. The subclass passes them to the protected
 * constructor. The constructor forwards the binding component, the root and the local field count
 * to ViewDataBinding, and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressButtonsBinding extends ViewDataBinding {
    @NonNull
    public final RefineSectionBinding headerBinding;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatButton acceptButton;

    @NonNull
    public final AppCompatButton declineButton;

    @NonNull
    public final View divider;

    protected ProgressButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RefineSectionBinding headerBinding, ConstraintLayout contentLayout,
            ProgressBar progressBar, AppCompatButton acceptButton, AppCompatButton declineButton,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.acceptButton = acceptButton;
        this.declineButton = declineButton;
        this.divider = divider;
    }
}
