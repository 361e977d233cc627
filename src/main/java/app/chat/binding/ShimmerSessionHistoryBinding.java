/*
 * Wraps a layout whose root is itself a ShimmerFrameLayout, with no child lookups. inflate creates
 * it from its layout resource, and bind only checks and casts the root.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import astro.session.resources.SessionChatLayoutIds;

public final class ShimmerSessionHistoryBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    private ShimmerSessionHistoryBinding(@NonNull ShimmerFrameLayout rootView,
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
    public static ShimmerSessionHistoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the single addView below decides attachment.
        View root = inflater.inflate(SessionChatLayoutIds.zaltedor_layout_shimmer_session_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ShimmerSessionHistoryBinding bind(@NonNull View rootView) {
        // This explicit check rejects a null root with a NullPointerException naming the
        // parameter, before any cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // With no child lookup, the only failure after the null check is a ClassCastException for
        // a non-ShimmerFrameLayout root. Both fields then refer to this one object.
        ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
        return new ShimmerSessionHistoryBinding((ShimmerFrameLayout) rootView, shimmerLayout);
    }
}
