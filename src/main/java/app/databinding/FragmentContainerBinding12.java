package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of LayersContainerBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class FragmentContainerBinding12 extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flLayers;

    @NonNull
    public final android.widget.FrameLayout flPopups;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView rootContainer;

    protected FragmentContainerBinding12(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flLayers, android.widget.FrameLayout flPopups, androidx.fragment.app.FragmentContainerView rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLayers = flLayers;
        this.flPopups = flPopups;
        this.rootContainer = rootContainer;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
