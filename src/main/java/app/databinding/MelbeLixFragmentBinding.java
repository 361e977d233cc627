/*
 * Abstract base binding holding a submit button, a container and a RecyclerView, and inflating
 * R.layout.bulk_interest_fragment into the matching binding type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gujaratishaadi.android.R;

public abstract class MelbeLixFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Runs the ViewDataBinding constructor, then keeps the three views as final fields so callers
     * skip findViewById lookups.
     */
    protected MelbeLixFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton submitButton, ConstraintLayout container, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.container = container;
        this.recycler = recycler;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component. The overload that takes a component is marked
     * deprecated.
     */
    @NonNull
    public static MelbeLixFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MelbeLixFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout resource is bulk_interest_fragment; inflateInternal inflates it under root,
        // attaching it only when attachToRoot is true, and the cast requires its binding to extend
        // this type.
        return (MelbeLixFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bulk_interest_fragment, root, attachToRoot, component);
    }
}
