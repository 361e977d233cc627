/*
 * Binds a placeholder layout whose root is a ShimmerFrameLayout holding ten plain views. bind is
 * the entry point here, so the caller passes an already inflated tree. bind treats the root itself
 * as shimmerLayout, then requires each of the ten children by id in the order view10, view11,
 * view12, then view3 through view9. The instance therefore holds two references, rootView and
 * shimmerLayout, to the same object.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import astro.session.resources.AstroSessionViewIds;

public final class ShimmerPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ShimmerFrameLayout rootView;
    /**
     * The same object as rootView, exposed as a public field next to getRoot.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * These ten fields are typed only as View, so any view class under their ids is accepted.
     */
    @NonNull
    public final View view10;
    @NonNull
    public final View view11;
    @NonNull
    public final View view12;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;
    @NonNull
    public final View view8;
    @NonNull
    public final View view9;
    private ShimmerPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
                                     @NonNull ShimmerFrameLayout shimmerLayout,
                                     @NonNull View view10,
                                     @NonNull View view11,
                                     @NonNull View view12,
                                     @NonNull View view3,
                                     @NonNull View view4,
                                     @NonNull View view5,
                                     @NonNull View view6,
                                     @NonNull View view7,
                                     @NonNull View view8,
                                     @NonNull View view9) {
        this.rootView = rootView;
        this.shimmerLayout = shimmerLayout;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }
    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast directly, not looked up, because findChildViewById searches only
            // below rootView and skips the root itself. A root that is not a ShimmerFrameLayout
            // throws a ClassCastException here, before any child lookup.
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
            // Lookups follow field declaration order, which checks view10 to view12 before view3.
            // If both view12 and view5 are missing, the exception names view12 because it is
            // checked first.
            id = AstroSessionViewIds.view10;
            View view10 = ViewBindings.findChildViewById(rootView, id);
            if (view10 == null) {
                break missingId;
            }
            id = AstroSessionViewIds.view11;
            View view11 = ViewBindings.findChildViewById(rootView, id);
            if (view11 == null) {
                break missingId;
            }
            id = AstroSessionViewIds.view12;
            View view12 = ViewBindings.findChildViewById(rootView, id);
            if (view12 == null) {
                break missingId;
            }
            id = AstroSessionViewIds.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }
            id = AstroSessionViewIds.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }
            id = AstroSessionViewIds.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }
            id = AstroSessionViewIds.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }
            id = AstroSessionViewIds.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }
            id = AstroSessionViewIds.view8;
            View view8 = ViewBindings.findChildViewById(rootView, id);
            if (view8 == null) {
                break missingId;
            }
            id = AstroSessionViewIds.view9;
            View view9 = ViewBindings.findChildViewById(rootView, id);
            if (view9 == null) {
                break missingId;
            }
            // This second cast of the same root cannot fail, because the earlier cast has already
            // succeeded.
            return new ShimmerPlaceholderBinding((ShimmerFrameLayout) rootView, shimmerLayout,
                    view10, view11, view12, view3, view4, view5, view6, view7, view8, view9);
        }
        // When a break leaves the labeled block, id still holds the id of the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
