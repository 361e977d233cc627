/*
 * Wraps a view that is itself a ShimmerFrameLayout, with no child lookups, so rootView and
 * shimmerLayout hold the same object. bind rejects null with a NullPointerException, and any other
 * view type fails the cast.
 */
package app.payment.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    private ShimmerPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull ShimmerFrameLayout shimmerLayout) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
        // Checked explicitly despite @NonNull, because the annotation is not enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;
        return new ShimmerPlaceholderBinding((ShimmerFrameLayout) rootView, shimmerFrameLayout);
    }

}
