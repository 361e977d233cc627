/*
 * Wraps a view that has already been inflated from the no result near me layout, exposing its
 * button, card and text view. Unlike the inflate-based bindings, an instance is obtained by
 * calling bind on the existing view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Data binding for `no_result_case_near_me_layout.xml`.
 */
public abstract class NoResultNearMeBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final CardView card;
    @NonNull
    public final TextView textView;

    protected NoResultNearMeBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton button,
            CardView card,
            TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.card = card;
        this.textView = textView;
    }

    /**
     * view must be the root of a view inflated from the no result near me layout. This looks up
     * the binding for that view and layout ID with the default component instead of creating new
     * views.
     */
    public static NoResultNearMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoResultNearMeBinding bind(@NonNull View view, Object bindingComponent) {
        // The cast assumes the binding produced for this layout ID is this class. If it is some
        // other class, Java throws ClassCastException here.
        return (NoResultNearMeBinding) bind(bindingComponent, view, R.layout.no_result_case_near_me_layout);
    }
}
