/*
 * Binds a warning layout rooted at a ConstraintLayout and exposes the warning text, the warning
 * image and the root itself a second time as constraintLayout. bind finds the text view first and
 * the image second, and throws with the resource name of the first id not found.
 */
package app.payments.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MopWarningBinding implements ViewBinding {

    // =============================================================================================
    // region DATA MEMBERS
    // =============================================================================================
    @NonNull
    private final ConstraintLayout root;

    /**
     * Same object as root: bind passes the cast rootView into both constructor slots.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView mopWarningText;

    @NonNull
    public final ImageView warningImage;
    // endregion

    // =============================================================================================
    // region LIFECYCLE METHODS
    // =============================================================================================
    private MopWarningBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mopWarningTextView, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView warningImageView) {
        this.root = rootView;
        this.mopWarningText = mopWarningTextView;
        this.constraintLayout = constraintLayout;
        this.warningImage = warningImageView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MopWarningBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so the failure path reports the id whose lookup
        // returned null; for example, warning_image_view when only the text view exists.
        int id = app.payment.res2.ViewIds.mop_warning_text_view;
        TextView mopWarningTextView = ViewBindings.findChildViewById(rootView, id);
        if (mopWarningTextView != null) {
            // The cast sits inside the success branch, so a missing text view is reported by its
            // id before any cast of the root is attempted.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = app.payment.res2.ViewIds.warning_image_view;
            ImageView warningImageView = ViewBindings.findChildViewById(rootView, id);
            if (warningImageView != null) {
                return new MopWarningBinding((ConstraintLayout) rootView, mopWarningTextView, constraintLayout, warningImageView);
            }
        }
        // Reached when either lookup returned null; the resource name makes the exception message
        // show which child is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // endregion
}
