package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The matches header's loading shimmer, a layout with no ids (ShimmerBinding). In no file: written from its binding.
 */
public abstract class MatchesHeaderLoadingBinding extends ViewDataBinding {

    protected MatchesHeaderLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
