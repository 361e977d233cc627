/*
 * Abstract binding for a button layout with a plain button, a morphing progress button, an icon
 * and a progress bar, carrying a label string and a loading flag as variables. Subclasses
 * implement setLabel and setLoading; only the label has a public getter here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.morphButton.CircularProgressButton;

public abstract class ProgressButtonBinding5 extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final CircularProgressButton progressButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final android.widget.ProgressBar progressBar;


    protected String label;
    /**
     * A boxed Boolean, so it can be null as well as true or false, and it stays null until a
     * subclass setter assigns it.
     */
    protected Boolean loading;

    protected ProgressButtonBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , Button primaryButton
        , CircularProgressButton progressButton
        , androidx.appcompat.widget.AppCompatImageView iconView
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.progressButton = progressButton;
        this.iconView = iconView;
        this.progressBar = progressBar;
    }
    public String getLabel() {
        return label;
    }
    public abstract void setLabel(String label);
    public abstract void setLoading(Boolean loading);
}
