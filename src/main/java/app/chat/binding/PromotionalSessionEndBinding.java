/*
 * Gives typed access to the promotional session-end layout: a ConstraintLayout root with a date
 * text, a LinearLayout and a continued-at text. inflate creates the tree from its layout resource
 * and passes the root to bind. bind resolves the three children in order and fails on the first
 * one that is missing.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import astro.session.resources.AstroSessionViewIds;
import astro.session.resources.SessionChatLayoutIds;

public final class PromotionalSessionEndBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Here this field is a MaterialTextView, while the header binding binds the same date_text id
     * as a plain TextView. The view that bind finds must have the declared type, or the generic
     * lookup throws a ClassCastException.
     */
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final LinearLayout modulesSessionHistoryLinearlayout;
    @NonNull
    public final MaterialTextView tvContinuedAt;
    private PromotionalSessionEndBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull MaterialTextView dateText,
                                        @NonNull LinearLayout modulesSessionHistoryLinearlayout,
                                        @NonNull MaterialTextView tvContinuedAt) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.modulesSessionHistoryLinearlayout = modulesSessionHistoryLinearlayout;
        this.tvContinuedAt = tvContinuedAt;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static PromotionalSessionEndBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false in the inflater call, so the root is added at most once, by the
        // addView below.
        View root = inflater.inflate(SessionChatLayoutIds.zaltedor_layout_promotional_session_end, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static PromotionalSessionEndBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AstroSessionViewIds.date_text;
            MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            // Each lookup overwrites id. If modules_session_history_linearlayout is missing,
            // dateText has already been found and the exception names this id.
            id = AstroSessionViewIds.modules_session_history_linearlayout;
            LinearLayout modulesSessionHistoryLinearlayout = ViewBindings.findChildViewById(rootView, id);
            if (modulesSessionHistoryLinearlayout == null) {
                break missingId;
            }
            id = AstroSessionViewIds.tv_continued_at;
            MaterialTextView tvContinuedAt = ViewBindings.findChildViewById(rootView, id);
            if (tvContinuedAt == null) {
                break missingId;
            }
            // Reached only when all three lookups succeed; the root cast needs a ConstraintLayout.
            return new PromotionalSessionEndBinding((ConstraintLayout) rootView, dateText,
                    modulesSessionHistoryLinearlayout, tvContinuedAt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
