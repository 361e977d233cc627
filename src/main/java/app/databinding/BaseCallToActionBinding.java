/*
 * Defines the view references shared by a call-to-action block: a primary button, title and
 * subtitle texts, leading, trailing and close icons, an actions row and a progress bar. It
 * declares no inflate method, so instances come only from subclass constructors. Those
 * constructors must pass every view once, in this constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCallToActionBinding extends ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView leadIcon;
    @NonNull
    public final ImageView trailIcon;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * localFieldCount is passed to ViewDataBinding as given. Each view parameter is assigned to
     * the final field of the same name, so the views cannot be swapped after construction and
     * swapping two arguments of the same type goes unnoticed by the compiler.
     */
    protected BaseCallToActionBinding(Object _bindingComponent, View root, int localFieldCount
            , Button primaryButton
            , AppCompatTextView titleText
            , TextView subtitleText
            , ImageView leadIcon
            , ImageView trailIcon
            , AppCompatImageView closeIcon
            , LinearLayout actionsLayout
            , ProgressBar progressBar
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leadIcon = leadIcon;
        this.trailIcon = trailIcon;
        this.closeIcon = closeIcon;
        this.actionsLayout = actionsLayout;
        this.progressBar = progressBar;

    }

}
