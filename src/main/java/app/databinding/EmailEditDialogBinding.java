package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.setting.email.data.EmailDialogState;

/**
 * The e-mail update dialog's frame (in no file: written from EmailDialogBinding, its binding): the container that holds
 * the state's page and the action frame shown while a call runs. Its one variable is the dialog's state (id 38, as
 * the pages' bindings number it); the layout's name, which no file gives, is the plain one.
 */
public abstract class EmailEditDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FrameLayout actionFrame;

    protected EmailDialogState state;

    protected EmailEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FrameLayout container, FrameLayout actionFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.actionFrame = actionFrame;
    }

    public abstract void setState(@Nullable EmailDialogState state);

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 38) return false;
        setState((EmailDialogState) variable);
        return true;
    }

    @NonNull
    public static EmailEditDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EmailEditDialogBinding>inflateInternal(inflater, R.layout.dialog_settings_email, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
}
