package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import java.util.Map;

import com.gujaratishaadi.android.R;

/**
 * Base of VisibleStatusBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class BaseVisibleStatusBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgUpgradeLock;

    @NonNull
    public final android.widget.LinearLayout container;

    @NonNull
    public final android.widget.TextView tvVisibleStatus;

    @Nullable
    protected Map<String, String> mMessageValues;

    protected BaseVisibleStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgUpgradeLock, android.widget.LinearLayout container, android.widget.TextView tvVisibleStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUpgradeLock = imgUpgradeLock;
        this.container = container;
        this.tvVisibleStatus = tvVisibleStatus;
    }

    public abstract void setMessageValues(@Nullable Map<String, String> messageValues);

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
