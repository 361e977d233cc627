package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of ReminderOverlayBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class ReminderOverlayBase extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnRemind;

    @NonNull
    public final com.zalvara.android.ui.morphButton.CircularProgressButton btnSendMessageOverlay;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTick;

    protected ReminderOverlayBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnRemind, com.zalvara.android.ui.morphButton.CircularProgressButton btnSendMessageOverlay, androidx.appcompat.widget.AppCompatImageView ivTick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemind = btnRemind;
        this.btnSendMessageOverlay = btnSendMessageOverlay;
        this.ivTick = ivTick;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
