/*
 * Binds the empty-state request layout: an icon, a text view and their ConstraintLayout root, all
 * reachable as final fields. Callers create it through the three-argument inflate. That method
 * forwards to the four-argument form with DataBindingUtil's default component, which inflates
 * R.layout.request_empty_layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class EmptyRequestBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyIcon;
    @NonNull
    public final ConstraintLayout emptyRoot;
    @NonNull
    public final TextView emptyText;

    protected EmptyRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView emptyIcon,
        ConstraintLayout emptyRoot,
        TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.emptyRoot = emptyRoot;
        this.emptyText = emptyText;
    }

    /**
     * attachToRoot has its LayoutInflater meaning: when true and a root is given, the new view is
     * added to that root.
     */
    @NonNull
    public static EmptyRequestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyRequestBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The cast holds only while inflateInternal builds a binding of this class for this layout
        // id. Pointing it at another layout id would fail the cast at run time.
        return (EmptyRequestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.request_empty_layout, root, attachToRoot, component);
    }
}
