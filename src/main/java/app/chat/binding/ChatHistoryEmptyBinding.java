/*
 * Binds an already inflated empty-chat-history layout to typed fields: a ConstraintLayout root
 * with one image view and three Material text views. bind is the only entry point here, so the
 * caller supplies the view tree. bind checks the four children in declaration order and throws as
 * soon as one is missing.
 */
package app.chat.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import astro.session.resources.AstroSessionViewIds;

public final class ChatHistoryEmptyBinding implements ViewBinding {
    /**
     * This is the ConstraintLayout passed to bind, which getRoot returns with that narrower type.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final MaterialTextView tvNoChatHistory;
    @NonNull
    public final MaterialTextView tvNoChatHistoryDescription1;
    @NonNull
    public final MaterialTextView tvNoChatHistoryDescription2;
    private ChatHistoryEmptyBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatImageView imageView,
                                   @NonNull MaterialTextView tvNoChatHistory,
                                   @NonNull MaterialTextView tvNoChatHistoryDescription1,
                                   @NonNull MaterialTextView tvNoChatHistoryDescription2) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvNoChatHistory = tvNoChatHistory;
        this.tvNoChatHistoryDescription1 = tvNoChatHistoryDescription1;
        this.tvNoChatHistoryDescription2 = tvNoChatHistoryDescription2;
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ChatHistoryEmptyBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, and on a break it still names the missing child.
        // For example, when tv_no_chat_history_description1 is absent, the first two checks have
        // passed and that id goes into the message.
        int id;
        missingId: {
            id = AstroSessionViewIds.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = AstroSessionViewIds.tv_no_chat_history;
            MaterialTextView tvNoChatHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvNoChatHistory == null) {
                break missingId;
            }
            id = AstroSessionViewIds.tv_no_chat_history_description1;
            MaterialTextView tvNoChatHistoryDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNoChatHistoryDescription1 == null) {
                break missingId;
            }
            id = AstroSessionViewIds.tv_no_chat_history_description2;
            MaterialTextView tvNoChatHistoryDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNoChatHistoryDescription2 == null) {
                break missingId;
            }
            // The constructor runs only after all four lookups succeed, so no field is ever null.
            // The cast needs the root to be a ConstraintLayout.
            return new ChatHistoryEmptyBinding((ConstraintLayout) rootView, imageView, tvNoChatHistory,
                    tvNoChatHistoryDescription1, tvNoChatHistoryDescription2);
        }
        // The NullPointerException carries the full resource name of the missing id, not the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
