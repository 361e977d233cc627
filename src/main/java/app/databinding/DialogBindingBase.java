/*
 * Holds, for a dialog layout, the six views that a generated subclass looks up and passes to the
 * protected constructor: a button, three texts and two images. The subclass maps the views and
 * calls the constructor once, and because the fields are final they keep those references for the
 * binding's life. With no variables declared, setVariable turns down every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of CongratsDialogBinding2 as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class DialogBindingBase extends ViewDataBinding {

    @NonNull
    public final Button btnGotIt;

    @NonNull
    public final AppCompatTextView confirmationDescription;

    @NonNull
    public final AppCompatTextView congratsLabel;

    @NonNull
    public final AppCompatImageView ivCloseDialog;

    @NonNull
    public final AppCompatTextView trailInfo;

    @NonNull
    public final AppCompatImageView tvImg;

    /**
     * Passes the component, root and local field count up to ViewDataBinding, which uses the count
     * for the observable fields it can track, then stores each view exactly as given, with no
     * checks.
     */
    protected DialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button btnGotIt, AppCompatTextView confirmationDescription, AppCompatTextView congratsLabel, AppCompatImageView ivCloseDialog, AppCompatTextView trailInfo, AppCompatImageView tvImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGotIt = btnGotIt;
        this.confirmationDescription = confirmationDescription;
        this.congratsLabel = congratsLabel;
        this.ivCloseDialog = ivCloseDialog;
        this.trailInfo = trailInfo;
        this.tvImg = tvImg;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
