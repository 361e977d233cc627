/*
 * Binds an already-inflated header layout to typed fields. bind looks up four required children in
 * a fixed order and stops at the first one it cannot find. Otherwise it builds an immutable holder
 * around the root ConstraintLayout. There is no inflate method, so the header is bound from a view
 * found inside a larger layout, as AstroRatingSectionBinding does with its toolbar view. A missing
 * child ends in a NullPointerException that names the resource, never in a half-filled binding.
 */
package app.chat.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import astro.session.resources.AstroSessionViewIds;

/**
 * ViewBinding for the teldetra name header
 */
public final class AstroNameHeaderBinding implements ViewBinding {
    /**
     * The root view of this layout
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Teldetra name text
     */
    @NonNull
    public final TextView astroNameText;

    /**
     * Teldetra profile picture
     */
    @NonNull
    public final ImageView astroProfilePicture;

    /**
     * Teldetra status text
     */
    @NonNull
    public final TextView astroStatusText;

    /**
     * Back button
     */
    @NonNull
    public final ImageView backButton;

    /**
     * Private, so bind is the only way to build one here; bind checks every argument for null
     * before passing it in.
     */
    private AstroNameHeaderBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView astroNameText,
            @NonNull ImageView astroProfilePicture,
            @NonNull TextView astroStatusText,
            @NonNull ImageView backButton) {
        this.root = root;
        this.astroNameText = astroNameText;
        this.astroProfilePicture = astroProfilePicture;
        this.astroStatusText = astroStatusText;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AstroNameHeaderBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and overwritten before each lookup, so after a break
        // it still holds the ID that failed. For example, it holds astro_status_text_view if the
        // name text and profile picture were found.
        int id;
        missingId:
        {
            id = AstroSessionViewIds.astro_name_text_view;
            TextView astroNameText = ViewBindings.findChildViewById(rootView, id);
            if (astroNameText == null) {
                break missingId;
            }

            id = AstroSessionViewIds.astro_profile_picture_image_view;
            ImageView astroProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (astroProfilePicture == null) {
                break missingId;
            }

            id = AstroSessionViewIds.astro_status_text_view;
            TextView astroStatusText = ViewBindings.findChildViewById(rootView, id);
            if (astroStatusText == null) {
                break missingId;
            }

            id = AstroSessionViewIds.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            return new AstroNameHeaderBinding(
                    (ConstraintLayout) rootView,
                    astroNameText,
                    astroProfilePicture,
                    astroStatusText,
                    backButton
            );
        }

        // Reached only through a break; turns the numeric ID into its resource name so the
        // exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
