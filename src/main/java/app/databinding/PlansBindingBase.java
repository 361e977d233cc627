package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of PlansBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class PlansBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnViewPlans;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView heading;

    @NonNull
    public final AppCompatImageView headingIcon;

    @NonNull
    public final ImageView imgClose;

    protected PlansBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnViewPlans, TextView description, TextView heading, AppCompatImageView headingIcon, ImageView imgClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewPlans = btnViewPlans;
        this.description = description;
        this.heading = heading;
        this.headingIcon = headingIcon;
        this.imgClose = imgClose;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
