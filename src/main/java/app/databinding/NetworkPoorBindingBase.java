package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of NetworkPoorBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class NetworkPoorBindingBase extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final FrameLayout tvNetworkPoor;

    protected NetworkPoorBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootContainer, FrameLayout tvNetworkPoor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.tvNetworkPoor = tvNetworkPoor;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
