/*
 * Abstract binding for a container layout that holds a FragmentContainerView, an image, a
 * separator view, a content ConstraintLayout and a label. Subclass constructors pass every view in
 * through the protected constructor. Callers create an instance with inflate, which uses the
 * default DataBindingComponent unless one is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class LiveWaitingMatchesBinding extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final View separator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;

    protected LiveWaitingMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , androidx.appcompat.widget.AppCompatImageView imageView
        , View separator
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView labelText
    ) {
        // The base class receives the binding component, root and field count first. The five
        // final view fields are then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.imageView = imageView;
        this.separator = separator;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }

    @NonNull
    public static LiveWaitingMatchesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns the component the app registered, or null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LiveWaitingMatchesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Always inflates zalvara_live_waiting_matches_container. The subclass instance returned
        // fills the fields.
        return ViewDataBinding.<LiveWaitingMatchesBinding>inflateInternal(inflater, R.layout.zalvara_live_waiting_matches_container, root, attachToRoot, bindingComponent);
    }
}
