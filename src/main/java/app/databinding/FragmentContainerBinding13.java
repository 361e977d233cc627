package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of Reg2HostBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class FragmentContainerBinding13 extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fcvReg2Host;

    @NonNull
    public final android.widget.FrameLayout layoutLoading;

    protected FragmentContainerBinding13(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView fcvReg2Host, android.widget.FrameLayout layoutLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fcvReg2Host = fcvReg2Host;
        this.layoutLoading = layoutLoading;
    }

}
