/*
 * Declares the binding for a technical-issues layout with a MaterialCardView, a ConstraintLayout
 * and two included layouts, one exposed as EmptyViewBinding and one as DualImageBinding. A
 * concrete subclass supplies all four to the protected constructor, and the static inflate methods
 * create it from the layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

public abstract class TechnicalIssuesBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardView;
    /**
     * An included layout is exposed as its own binding object, so its views are reached through
     * this field rather than directly.
     */
    @NonNull
    public final EmptyViewBinding loaderLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DualImageBinding errorLayout;
    protected TechnicalIssuesBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, EmptyViewBinding loaderLayout, ConstraintLayout rootLayout, DualImageBinding errorLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.loaderLayout = loaderLayout;
        this.rootLayout = rootLayout;
        this.errorLayout = errorLayout;
    }
    @NonNull
    public static TechnicalIssuesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to inflateWithComponent with the default DataBindingComponent.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TechnicalIssuesBinding inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TechnicalIssuesBinding>inflateInternal(inflater, R.layout.layout_technical_issues, root, attachToRoot, component);
    }
}
