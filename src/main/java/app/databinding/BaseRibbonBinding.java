/*
 * Abstract binding for a layout that pairs a FragmentContainerView with a FenteRioRibbonView. Both
 * are stored as public final fields once the parent constructor has run, so concrete bindings only
 * have to pass the two mapped views in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_ribbon.FenteRioRibbonView;

public abstract class BaseRibbonBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final FenteRioRibbonView ribbonView;

    protected BaseRibbonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer, FenteRioRibbonView ribbonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.ribbonView = ribbonView;
    }
}
