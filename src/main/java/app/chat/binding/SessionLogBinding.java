/*
 * Binds the session log screen, inflated from zaltedor_fragment_session_log, to typed fields.
 * inflate produces the view tree, and bind resolves eight required children in a fixed order,
 * stopping at the first absent one. Six are plain views; the empty-history layout and the toolbar
 * widget are found as plain views and then handed to ChatHistoryEmptyBinding and TitleBarBinding.
 * If a lookup fails, the ID being searched is converted to its resource name and thrown in a
 * NullPointerException, so no partly bound object is returned.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import astro.session.resources.AstroSessionViewIds;
import astro.session.resources.SessionChatLayoutIds;

/**
 * ViewBinding for zaltedor_fragment_session_log.xml
 */
public final class SessionLogBinding implements ViewBinding {
    /**
     * The root view of this layout
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Chat history recycler view
     */
    @NonNull
    public final RecyclerView chatHistoryRecyclerView;

    /**
     * Chat history swipe refresh layout
     */
    @NonNull
    public final SwipeRefreshLayout chatHistorySwipeRefresh;

    /**
     * Contact description text view
     */
    @NonNull
    public final TextView contactDescriptionText;

    /**
     * Email us content text view
     */
    @NonNull
    public final TextView emailUsContentText;

    /**
     * Email us heading text view
     */
    @NonNull
    public final TextView emailUsHeadingText;

    /**
     * Email us section constraint layout
     */
    @NonNull
    public final ConstraintLayout emailUsSection;

    /**
     * No chat history layout
     */
    @NonNull
    public final ChatHistoryEmptyBinding noChatHistory;

    /**
     * Toolbar widget
     */
    @NonNull
    public final TitleBarBinding toolbarWidget;

    /**
     * Private; bind is the only caller shown and passes every view after its null check, with the
     * two nested bindings already built.
     */
    private SessionLogBinding(
            @NonNull ConstraintLayout root,
            @NonNull RecyclerView chatHistoryRecyclerView,
            @NonNull SwipeRefreshLayout chatHistorySwipeRefresh,
            @NonNull TextView contactDescriptionText,
            @NonNull TextView emailUsContentText,
            @NonNull TextView emailUsHeadingText,
            @NonNull ConstraintLayout emailUsSection,
            @NonNull ChatHistoryEmptyBinding noChatHistory,
            @NonNull TitleBarBinding toolbarWidget) {
        this.root = root;
        this.chatHistoryRecyclerView = chatHistoryRecyclerView;
        this.chatHistorySwipeRefresh = chatHistorySwipeRefresh;
        this.contactDescriptionText = contactDescriptionText;
        this.emailUsContentText = emailUsContentText;
        this.emailUsHeadingText = emailUsHeadingText;
        this.emailUsSection = emailUsSection;
        this.noChatHistory = noChatHistory;
        this.toolbarWidget = toolbarWidget;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SessionLogBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that, on a break, it names the failing view. If the swipe
        // refresh layout is absent, for example, the message names
        // chat_history_swipe_refresh_layout even though the recycler view was found.
        int id;
        missingId:
        {
            id = AstroSessionViewIds.chat_history_recycler_view;
            // Searches the descendants of rootView. The result is cast to RecyclerView at this
            // assignment, so a view of another class with this ID throws ClassCastException
            // instead of breaking.
            RecyclerView chatHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (chatHistoryRecyclerView == null) {
                break missingId;
            }

            id = AstroSessionViewIds.chat_history_swipe_refresh_layout;
            SwipeRefreshLayout chatHistorySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (chatHistorySwipeRefresh == null) {
                break missingId;
            }

            id = AstroSessionViewIds.contact_description_text_view;
            TextView contactDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (contactDescriptionText == null) {
                break missingId;
            }

            id = AstroSessionViewIds.email_us_content_text_view;
            TextView emailUsContentText = ViewBindings.findChildViewById(rootView, id);
            if (emailUsContentText == null) {
                break missingId;
            }

            id = AstroSessionViewIds.email_us_heading_text_view;
            TextView emailUsHeadingText = ViewBindings.findChildViewById(rootView, id);
            if (emailUsHeadingText == null) {
                break missingId;
            }

            id = AstroSessionViewIds.email_us_section_constraint_layout;
            ConstraintLayout emailUsSection = ViewBindings.findChildViewById(rootView, id);
            if (emailUsSection == null) {
                break missingId;
            }

            id = AstroSessionViewIds.no_chat_history_layout;
            // Held as a plain View: only its presence is checked here before it is passed to
            // ChatHistoryEmptyBinding.bind.
            View noChatHistoryBinding = ViewBindings.findChildViewById(rootView, id);

            if (noChatHistoryBinding == null) {
                break missingId;
            }
            // Any exception from the nested bind is not routed through missingId; it propagates as
            // thrown.
            ChatHistoryEmptyBinding noChatHistory = ChatHistoryEmptyBinding.bind(noChatHistoryBinding);

            id = AstroSessionViewIds.toolbar_widget;
            // Same locate-then-bind pattern, here with TitleBarBinding for the toolbar widget.
            View toolbarWidgetBinding = ViewBindings.findChildViewById(rootView, id);

            if (toolbarWidgetBinding == null) {
                break missingId;
            }
            TitleBarBinding toolbarWidget = TitleBarBinding.bind(toolbarWidgetBinding);

            // The root cast requires a ConstraintLayout at the top of the layout.
            return new SessionLogBinding(
                    (ConstraintLayout) rootView,
                    chatHistoryRecyclerView,
                    chatHistorySwipeRefresh,
                    contactDescriptionText,
                    emailUsContentText,
                    emailUsHeadingText,
                    emailUsSection,
                    noChatHistory,
                    toolbarWidget
            );
        }

        // Only reached by break; getResourceName turns the stored numeric ID into a readable name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }

    @NonNull
    public static SessionLogBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the explicit addView below decides attachment; passing
        // parent still lets it supply layout parameters.
        View root = inflater.inflate(SessionChatLayoutIds.zaltedor_fragment_session_log, parent, false);

        // A true flag with a null parent throws at addView. Because the view is attached before
        // bind, a failing bind leaves it in parent.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
