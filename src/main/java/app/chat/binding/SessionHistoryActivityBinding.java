/*
 * Binds the session-history screen layout: a ConstraintLayout root with a background view, a
 * message RecyclerView, a FrameLayout container, a circular progress indicator, a constraint Group
 * and a progress text. Both inflate overloads lead to bind. The one-argument version inflates
 * without a parent, and the three-argument version can attach the root to a parent. bind resolves
 * all six children in order and throws with the resource name of the first one absent.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import astro.session.resources.AstroSessionViewIds;
import astro.session.resources.SessionChatLayoutIds;

public final class SessionHistoryActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View background;
    @NonNull
    public final RecyclerView chatMessages;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    /**
     * A ConstraintLayout Group is a View in the hierarchy, so findChildViewById resolves it like
     * any other child, and a missing Group is also an error.
     */
    @NonNull
    public final Group progressView;
    @NonNull
    public final TextView tvProgress;
    private SessionHistoryActivityBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull View background,
                                         @NonNull RecyclerView chatMessages,
                                         @NonNull FrameLayout container,
                                         @NonNull CircularProgressIndicator progressIndicator,
                                         @NonNull Group progressView,
                                         @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.background = background;
        this.chatMessages = chatMessages;
        this.container = container;
        this.progressIndicator = progressIndicator;
        this.progressView = progressView;
        this.tvProgress = tvProgress;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static SessionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater builds no parent-derived layout params for the root.
        // Because attachToParent is false, the null parent never reaches addView.
        return inflate(inflater, null, false);
    }
    @NonNull
    public static SessionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent lets the inflater build matching layout params. A true attachToParent
        // then needs that parent to be non-null for addView.
        View root = inflater.inflate(SessionChatLayoutIds.zaltedor_layout_session_history_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static SessionHistoryActivityBinding bind(@NonNull View rootView) {
        // The six ids are tried in turn. For example, if only tv_progress is missing, five lookups
        // succeed, id ends as tv_progress and the exception names it.
        int id;
        missingId: {
            id = AstroSessionViewIds.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }
            id = AstroSessionViewIds.chat_messages;
            RecyclerView chatMessages = ViewBindings.findChildViewById(rootView, id);
            if (chatMessages == null) {
                break missingId;
            }
            // The message bindings use the same container id. Each lookup is limited to this
            // rootView's subtree, so only this layout's view can match.
            id = AstroSessionViewIds.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = AstroSessionViewIds.progress_indicator;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = AstroSessionViewIds.progress_view;
            Group progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = AstroSessionViewIds.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }
            // This cast succeeds only if the root is a ConstraintLayout.
            return new SessionHistoryActivityBinding((ConstraintLayout) rootView, background, chatMessages,
                    container, progressIndicator, progressView, tvProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
