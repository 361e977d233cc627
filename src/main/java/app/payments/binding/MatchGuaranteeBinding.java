/*
 * Binds a guarantee card layout: a ConstraintLayout root containing a CardView, three
 * AppCompatImageViews and three TextViews. bind looks up those seven children by id in the order
 * of the fields. It takes the extra layout field from the root itself rather than from a lookup.
 * Any absent child stops the lookups and ends in a NullPointerException that names its id.
 */
package app.payments.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.payment.res2.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MatchGuaranteeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardMatchGuarantee;

    @NonNull
    public final AppCompatImageView matchesPromise;

    @NonNull
    public final AppCompatImageView securedIcon;

    @NonNull
    public final AppCompatImageView tooltipIcon;

    /**
     * Refers to the same object as rootView, exposed as a public field.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView header;

    @NonNull
    public final TextView ipText;

    private MatchGuaranteeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMatchGuarantee,
            @NonNull AppCompatImageView matchesPromise, @NonNull AppCompatImageView securedIcon,
            @NonNull AppCompatImageView tooltipIcon, @NonNull ConstraintLayout layout,
            @NonNull TextView description, @NonNull TextView header, @NonNull TextView ipText) {
        this.rootView = rootView;
        this.cardMatchGuarantee = cardMatchGuarantee;
        this.matchesPromise = matchesPromise;
        this.securedIcon = securedIcon;
        this.tooltipIcon = tooltipIcon;
        this.layout = layout;
        this.description = description;
        this.header = header;
        this.ipText = ipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MatchGuaranteeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id must name a descendant of rootView. findChildViewById searches the root's
            // children and their subtrees, not the root itself, and returns null when nothing
            // matches.
            id = ViewIds.cvMatchGuarantee;
            CardView cardMatchGuarantee = ViewBindings.findChildViewById(rootView, id);
            if (cardMatchGuarantee == null) {
                break missingId;
            }

            id = ViewIds.ivMatchesPromise;
            AppCompatImageView matchesPromise = ViewBindings.findChildViewById(rootView, id);
            if (matchesPromise == null) {
                break missingId;
            }

            id = ViewIds.iv_secured;
            AppCompatImageView securedIcon = ViewBindings.findChildViewById(rootView, id);
            if (securedIcon == null) {
                break missingId;
            }

            id = ViewIds.iv_tooltip;
            AppCompatImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
            if (tooltipIcon == null) {
                break missingId;
            }

            // Assigned between lookups without touching id, so it never changes which id an error
            // reports. The cast throws ClassCastException if the root is not a ConstraintLayout,
            // before the remaining three text lookups run.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            id = ViewIds.tv_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = ViewIds.tv_header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = ViewIds.tvIp;
            TextView ipText = ViewBindings.findChildViewById(rootView, id);
            if (ipText == null) {
                break missingId;
            }

            return new MatchGuaranteeBinding((ConstraintLayout) rootView, cardMatchGuarantee, matchesPromise, securedIcon, 
                    tooltipIcon, layout, description, header, ipText);
        }
        // For example, if tv_header is absent after tv_description was found, id still holds
        // tv_header and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
