/*
 * Wraps the list item loader layout, whose FrameLayout root has no child views bound, so the
 * binding holds only that root. inflate creates the layout, attaches it if asked, then delegates
 * to bind, which rejects null and casts.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.payment.res.PaymentLayoutIds;

/**
 * View binding for the list item loader layout.
 */
public final class ListItemDelegateLoaderBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    private ListItemDelegateLoaderBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @NonNull
    public static ListItemDelegateLoaderBinding inflate(@NonNull LayoutInflater inflater,
                                                        ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
        // parameters and addView does the attach; with attachToParent true, a null parent makes
        // addView throw NullPointerException.
        View root = inflater.inflate(PaymentLayoutIds.zaltedor_list_item_delegate_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemDelegateLoaderBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds, which would otherwise yield a binding whose root
        // is null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ListItemDelegateLoaderBinding((FrameLayout) rootView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
