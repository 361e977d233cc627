package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout_premium_bottom_nav_appbar_lapsed_compact, which DrameVioBinding (MotionListBinding's footerButton) includes. No Impl of it is in the tree, so no view
 * of that layout is known here: it carries none, and its includer reaches it only as a binding.
 */
public abstract class CompactAppbarBinding extends ViewDataBinding {

    protected CompactAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
