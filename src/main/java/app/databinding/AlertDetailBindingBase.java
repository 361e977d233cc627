/*
 * An abstract binding base for the alert detail layout. It holds the twelve views that the layout
 * maps as final fields, assigns them once in the constructor and binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalvara.android.utils.CircleImageView;

import com.gujaratishaadi.android.R;

/**
 * Base of AlertDetailBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class AlertDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final Button buttonWriteMessage;

    @NonNull
    public final CircleImageView civAlert;

    /**
     * A ConstraintLayout Group, so a visibility change on it applies to every view it references;
     * it does not hold them as a container.
     */
    @NonNull
    public final Group grpAlert;

    @NonNull
    public final ImageView imgAvatar;

    /**
     * Held as a plain View, so this class gives no typed access to the included layout's own
     * views.
     */
    @NonNull
    public final View include1;

    @NonNull
    public final View layAlert;

    @NonNull
    public final LinearLayout linearLay;

    @NonNull
    public final TextView txtCreatedBy;

    @NonNull
    public final TextView txtCtaMessage;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final View vwBg;

    @NonNull
    public final View vwBgWhite;

    /**
     * The subclass passes each view from its mapped bindings array, and _localFieldCount, the
     * number of observed fields, goes on to ViewDataBinding.
     */
    protected AlertDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button buttonWriteMessage, CircleImageView civAlert, Group grpAlert, ImageView imgAvatar, View include1, View layAlert, LinearLayout linearLay, TextView txtCreatedBy, TextView txtCtaMessage, TextView txtName, View vwBg, View vwBgWhite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonWriteMessage = buttonWriteMessage;
        this.civAlert = civAlert;
        this.grpAlert = grpAlert;
        this.imgAvatar = imgAvatar;
        this.include1 = include1;
        this.layAlert = layAlert;
        this.linearLay = linearLay;
        this.txtCreatedBy = txtCreatedBy;
        this.txtCtaMessage = txtCtaMessage;
        this.txtName = txtName;
        this.vwBg = vwBg;
        this.vwBgWhite = vwBgWhite;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A false result tells any caller that sets variables by id that the value was not
        // accepted and was dropped.
        return false;
    }

}
