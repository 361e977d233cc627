/*
 * Wraps a FrameLayout root and its single date TextView for the new-message header layout. inflate
 * builds the tree and hands it to bind. bind requires the date_text child and otherwise throws
 * with that id's resource name.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import astro.session.resources.AstroSessionViewIds;
import astro.session.resources.SessionChatLayoutIds;

public final class NewMessageHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView dateText;
    private NewMessageHeaderBinding(@NonNull FrameLayout rootView,
                                   @NonNull TextView dateText) {
        this.rootView = rootView;
        this.dateText = dateText;
    }
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static NewMessageHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. Attaching happens below when attachToParent is
        // true, and parent must then be non-null.
        View root = inflater.inflate(SessionChatLayoutIds.zaltedor_new_message_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static NewMessageHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Since there is only one lookup, any failure reaches the throw with id still equal to
            // date_text.
            id = AstroSessionViewIds.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }
            // The root must be a FrameLayout or this cast throws.
            return new NewMessageHeaderBinding((FrameLayout) rootView, dateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
