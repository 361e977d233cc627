/*
 * Abstract holder for four views: a circular progress submit button, a ProgressBar, a cancel
 * button and an icon, which a subclass supplies once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class ProgressButtonBinding3 extends ViewDataBinding {

    @NonNull
    public final CircularProgressButton submitButton;

    @NonNull
    public final ProgressBar loadingBar;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * The parameter order differs from the field order, with loadingBar last, so subclasses must
     * pass the views in this order.
     */
    protected ProgressButtonBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            CircularProgressButton submitButton, Button cancelButton,
            AppCompatImageView iconImage, ProgressBar loadingBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.iconImage = iconImage;
        this.loadingBar = loadingBar;
    }

}
