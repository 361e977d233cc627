package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of ActionCardBinding3 as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class ProfileActionCardBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionBtn;

    @NonNull
    public final android.widget.TextView description;

    @NonNull
    public final android.widget.TextView heading;

    @NonNull
    public final android.widget.ImageView ivIcon;

    protected ProfileActionCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton actionBtn, android.widget.TextView description, android.widget.TextView heading, android.widget.ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.description = description;
        this.heading = heading;
        this.ivIcon = ivIcon;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
