/*
 * Exposes the hidden-reason layout's views to callers: two action buttons, a group for the
 * connect-status views, the container, a tick view and two text views. The constructor only stores
 * the references passed from a subclass. setVariable turns down every id because the layout binds
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of HiddenReasonBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class BaseHiddenReasonBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSendSms;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnZalvaraChat;

    /**
     * This is a ConstraintLayout Group. Its visibility is applied to every view it references, so
     * setting visibility on one member alone is overridden by the group's.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group connectStatusGroup;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * The tick is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View ivTick;

    @NonNull
    public final TextView tvConnectStatus;

    @NonNull
    public final TextView tvHiddenReason;

    protected BaseHiddenReasonBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnSendSms, androidx.appcompat.widget.AppCompatButton btnZalvaraChat, androidx.constraintlayout.widget.Group connectStatusGroup, androidx.constraintlayout.widget.ConstraintLayout container, View ivTick, TextView tvConnectStatus, TextView tvHiddenReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendSms = btnSendSms;
        this.btnZalvaraChat = btnZalvaraChat;
        this.connectStatusGroup = connectStatusGroup;
        this.container = container;
        this.ivTick = ivTick;
        this.tvConnectStatus = tvConnectStatus;
        this.tvHiddenReason = tvHiddenReason;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells the data-binding runtime that the id was not handled, for any id
        // passed in.
        return false;
    }

}
