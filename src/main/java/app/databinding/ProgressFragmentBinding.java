/*
 * Abstract binding that exposes a content view, a fragment container and a circular progress
 * indicator from one layout. It declares no variables and no inflate helper. A concrete subclass
 * passes the three views to the protected constructor, which stores them in final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View contentView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * _localFieldCount tells the library how many observable fields the subclass tracks. The views
     * are stored in the order they are passed.
     */
    protected ProgressFragmentBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount,View contentView,
                                      FragmentContainerView fragmentContainer,
                                      CircularProgressIndicator progressIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.fragmentContainer = fragmentContainer;
        this.progressIndicator = progressIndicator;
    }
}
