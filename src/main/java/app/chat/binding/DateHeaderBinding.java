/*
 * Binds the date header layout, a FrameLayout holding one required TextView. inflate builds it
 * from zaltedor_date_header_layout and passes it to bind. bind looks up date_text and either wraps
 * both views or throws a NullPointerException naming the absent ID.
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

/**
 * ViewBinding for zaltedor_date_header_layout.xml
 */
public final class DateHeaderBinding implements ViewBinding {
    /**
     * The root view of this layout
     */
    @NonNull
    private final FrameLayout root;

    /**
     * Date text view
     */
    @NonNull
    public final TextView dateText;

    private DateHeaderBinding(
            @NonNull FrameLayout root,
            @NonNull TextView dateText) {
        this.root = root;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DateHeaderBinding bind(@NonNull View rootView) {
        // With a single lookup, id can only hold date_text when the error message is built.
        int id;
        missingId:
        {
            id = AstroSessionViewIds.date_text;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; a different root type throws
            // ClassCastException.
            return new DateHeaderBinding((FrameLayout) rootView, dateText);
        }

        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }

    @NonNull
    public static DateHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, so parent, if given, only shapes the layout parameters. The attach
        // step follows explicitly and needs a non-null parent when the flag is true.
        View root = inflater.inflate(SessionChatLayoutIds.zaltedor_date_header_layout, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
