/*
 * Holds the views of one session-log list row: a ConstraintLayout root with name, status,
 * last-chat and last-chat-time texts, a profile image, an orange-circle image and an unread-count
 * text. inflate builds the row from its layout resource and passes the root to bind. bind resolves
 * the seven children in order and creates the instance only when every one is present, otherwise
 * it throws naming the first missing id.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import astro.session.resources.AstroSessionViewIds;
import astro.session.resources.SessionChatLayoutIds;

public final class SessionLogListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView astroNameTextView;
    @NonNull
    public final AppCompatImageView astroProfilePictureImageView;
    @NonNull
    public final TextView astroStatusTextView;
    @NonNull
    public final AppCompatImageView ivOrangeCircle;
    @NonNull
    public final TextView lastChatTextView;
    @NonNull
    public final TextView lastChatTimeTextView;
    /**
     * Declared as AppCompatTextView, not TextView, so the view under tv_unreadMessageCount must be
     * that type or a subclass. Otherwise the generic lookup in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvUnreadMessageCount;
    /**
     * Private: bind is the only caller, and it passes eight non-null views.
     */
    private SessionLogListItemBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView astroNameTextView,
                                     @NonNull AppCompatImageView astroProfilePictureImageView,
                                     @NonNull TextView astroStatusTextView,
                                     @NonNull AppCompatImageView ivOrangeCircle,
                                     @NonNull TextView lastChatTextView,
                                     @NonNull TextView lastChatTimeTextView,
                                     @NonNull AppCompatTextView tvUnreadMessageCount) {
        this.rootView = rootView;
        this.astroNameTextView = astroNameTextView;
        this.astroProfilePictureImageView = astroProfilePictureImageView;
        this.astroStatusTextView = astroStatusTextView;
        this.ivOrangeCircle = ivOrangeCircle;
        this.lastChatTextView = lastChatTextView;
        this.lastChatTimeTextView = lastChatTimeTextView;
        this.tvUnreadMessageCount = tvUnreadMessageCount;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static SessionLogListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout params. Attaching is left to addView, which
        // runs only when attachToParent is true and then needs a non-null parent.
        View root = inflater.inflate(SessionChatLayoutIds.zaltedor_session_log_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static SessionLogListItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the throw after the block reports the first missing
        // child. For a row that lacks iv_orangeCircle, the three lookups before it pass and that
        // id is reported.
        int id;
        missingId: {
            id = AstroSessionViewIds.astro_name_text_view;
            TextView astroNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (astroNameTextView == null) {
                break missingId;
            }
            id = AstroSessionViewIds.astro_profile_picture_image_view;
            AppCompatImageView astroProfilePictureImageView = ViewBindings.findChildViewById(rootView, id);
            if (astroProfilePictureImageView == null) {
                break missingId;
            }
            id = AstroSessionViewIds.astro_status_text_view;
            TextView astroStatusTextView = ViewBindings.findChildViewById(rootView, id);
            if (astroStatusTextView == null) {
                break missingId;
            }
            id = AstroSessionViewIds.iv_orangeCircle;
            AppCompatImageView ivOrangeCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivOrangeCircle == null) {
                break missingId;
            }
            id = AstroSessionViewIds.last_chat_text_view;
            TextView lastChatTextView = ViewBindings.findChildViewById(rootView, id);
            if (lastChatTextView == null) {
                break missingId;
            }
            id = AstroSessionViewIds.last_chat_time_text_view;
            TextView lastChatTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (lastChatTimeTextView == null) {
                break missingId;
            }
            // This is the last lookup; control reaches the constructor below only if it succeeds.
            id = AstroSessionViewIds.tv_unreadMessageCount;
            AppCompatTextView tvUnreadMessageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvUnreadMessageCount == null) {
                break missingId;
            }
            // The root cast needs the inflated row to be a ConstraintLayout.
            return new SessionLogListItemBinding((ConstraintLayout) rootView, astroNameTextView,
                    astroProfilePictureImageView, astroStatusTextView, ivOrangeCircle,
                    lastChatTextView, lastChatTimeTextView, tvUnreadMessageCount);
        }
        // Converts the stored numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
