/*
 * Wraps the chat session fragment layout: inflate builds the view tree from
 * zaltedor_chat_session_fragment and hands it to bind. bind looks up thirteen required children in
 * a fixed order and fails on the first one absent. Eleven lookups resolve plain views. The shimmer
 * placeholder and toolbar are first found as views and then passed to their own binding classes,
 * so the toolbar's four inner children are checked as well. The resulting object only stores
 * references; callers read the public fields after bind returns.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import astro.session.resources.AstroSessionViewIds;
import astro.session.resources.SessionChatLayoutIds;

/**
 * ViewBinding for zaltedor_chat_session_fragment.xml
 */
public final class AstroRatingSectionBinding implements ViewBinding {
    /**
     * The root view of this layout
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Rating section layout
     */
    @NonNull
    public final ConstraintLayout ratingSection;

    /**
     * Call button
     */
    @NonNull
    public final MaterialButton callButton;

    /**
     * Chat button
     */
    @NonNull
    public final MaterialButton chatButton;

    /**
     * Chat messages recycler view
     */
    @NonNull
    public final RecyclerView chatMessagesRecyclerView;

    /**
     * Chat root layout
     */
    @NonNull
    public final ConstraintLayout chatRootLayout;

    /**
     * Chat shimmer placeholder
     */
    @NonNull
    public final ShimmerPlaceholderBinding chatShimmerBinding;

    /**
     * Contact teldetra section
     */
    @NonNull
    public final ConstraintLayout contactAstroSection;

    /**
     * Space view
     */
    @NonNull
    public final Space contactAstroSpace;

    /**
     * Rating bar
     */
    @NonNull
    public final RatingBar ratingBar;

    /**
     * Review content text view
     */
    @NonNull
    public final TextView reviewContentText;

    /**
     * Toolbar
     */
    @NonNull
    public final AstroNameHeaderBinding toolbarBinding;

    /**
     * Connect with teldetra text
     */
    @NonNull
    public final TextView connectWithAstroText;

    /**
     * Your rating text view
     */
    @NonNull
    public final TextView yourRatingHeadingText;

    /**
     * Receives the views in the same order bind resolves them; both nested bindings arrive already
     * built.
     */
    private AstroRatingSectionBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout ratingSection,
            @NonNull MaterialButton callButton,
            @NonNull MaterialButton chatButton,
            @NonNull RecyclerView chatMessagesRecyclerView,
            @NonNull ConstraintLayout chatRootLayout,
            @NonNull ShimmerPlaceholderBinding chatShimmerBinding,
            @NonNull ConstraintLayout contactAstroSection,
            @NonNull Space contactAstroSpace,
            @NonNull RatingBar ratingBar,
            @NonNull TextView reviewContentText,
            @NonNull AstroNameHeaderBinding toolbarBinding,
            @NonNull TextView connectWithAstroText,
            @NonNull TextView yourRatingHeadingText) {
        this.root = root;
        this.ratingSection = ratingSection;
        this.callButton = callButton;
        this.chatButton = chatButton;
        this.chatMessagesRecyclerView = chatMessagesRecyclerView;
        this.chatRootLayout = chatRootLayout;
        this.chatShimmerBinding = chatShimmerBinding;
        this.contactAstroSection = contactAstroSection;
        this.contactAstroSpace = contactAstroSpace;
        this.ratingBar = ratingBar;
        this.reviewContentText = reviewContentText;
        this.toolbarBinding = toolbarBinding;
        this.connectWithAstroText = connectWithAstroText;
        this.yourRatingHeadingText = yourRatingHeadingText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AstroRatingSectionBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Each step assigns it before searching, so a
        // break reports exactly the missing view: chat_button, for example, when ratingSection and
        // callButton were found.
        int id;
        missingId:
        {
            id = AstroSessionViewIds.astro_rating_section_constraint_layout;
            // findChildViewById searches the views under rootView, not rootView itself. The result
            // is cast to the declared type at this assignment, so a view with the right ID but
            // another class throws ClassCastException instead of breaking.
            ConstraintLayout ratingSection = ViewBindings.findChildViewById(rootView, id);
            if (ratingSection == null) {
                break missingId;
            }

            id = AstroSessionViewIds.call_button;
            MaterialButton callButton = ViewBindings.findChildViewById(rootView, id);
            if (callButton == null) {
                break missingId;
            }

            id = AstroSessionViewIds.chat_button;
            MaterialButton chatButton = ViewBindings.findChildViewById(rootView, id);
            if (chatButton == null) {
                break missingId;
            }

            id = AstroSessionViewIds.chat_messages_recycler_view;
            RecyclerView chatMessagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (chatMessagesRecyclerView == null) {
                break missingId;
            }

            id = AstroSessionViewIds.chatRoot;
            ConstraintLayout chatRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatRootLayout == null) {
                break missingId;
            }

            id = AstroSessionViewIds.chatShimmer;
            // Typed as a plain View because it is only located here; its contents are handled by
            // ShimmerPlaceholderBinding.bind below.
            View chatShimmerMerge = ViewBindings.findChildViewById(rootView, id);

            if (chatShimmerMerge == null) {
                break missingId;
            }
            // Runs only after the null check. An exception thrown inside this nested bind
            // propagates unchanged and does not pass through the missingId label.
            ShimmerPlaceholderBinding chatShimmerBinding = ShimmerPlaceholderBinding.bind(chatShimmerMerge);

            id = AstroSessionViewIds.contact_astro_section_constraint_layout;
            ConstraintLayout contactAstroSection = ViewBindings.findChildViewById(rootView, id);
            if (contactAstroSection == null) {
                break missingId;
            }

            id = AstroSessionViewIds.contact_astro_space;
            Space contactAstroSpace = ViewBindings.findChildViewById(rootView, id);
            if (contactAstroSpace == null) {
                break missingId;
            }

            id = AstroSessionViewIds.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = AstroSessionViewIds.review_content_text_view;
            TextView reviewContentText = ViewBindings.findChildViewById(rootView, id);
            if (reviewContentText == null) {
                break missingId;
            }

            id = AstroSessionViewIds.toolbar;
            // Same two-step pattern as the shimmer: find the view by the toolbar ID, then bind it.
            View toolbarMerge = ViewBindings.findChildViewById(rootView, id);

            if (toolbarMerge == null) {
                break missingId;
            }
            // AstroNameHeaderBinding.bind casts this view to ConstraintLayout and requires its
            // name text, picture, status text and back button. If one is absent, its exception
            // names that inner ID, not toolbar.
            AstroNameHeaderBinding toolbarBinding = AstroNameHeaderBinding.bind(toolbarMerge);

            id = AstroSessionViewIds.tv_connect_with_astro;
            TextView connectWithAstroText = ViewBindings.findChildViewById(rootView, id);
            if (connectWithAstroText == null) {
                break missingId;
            }

            id = AstroSessionViewIds.your_rating_heading_text_view;
            TextView yourRatingHeadingText = ViewBindings.findChildViewById(rootView, id);
            if (yourRatingHeadingText == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed. The cast assumes the layout root is
            // a ConstraintLayout; any other root type throws ClassCastException here.
            return new AstroRatingSectionBinding(
                    (ConstraintLayout) rootView,
                    ratingSection,
                    callButton,
                    chatButton,
                    chatMessagesRecyclerView,
                    chatRootLayout,
                    chatShimmerBinding,
                    contactAstroSection,
                    contactAstroSpace,
                    ratingBar,
                    reviewContentText,
                    toolbarBinding,
                    connectWithAstroText,
                    yourRatingHeadingText
            );
        }

        // Executed only via break; id still holds the ID of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }

    @NonNull
    public static AstroRatingSectionBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // parameters here and the view is added separately below.
        View root = inflater.inflate(SessionChatLayoutIds.zaltedor_chat_session_fragment, parent, false);

        // A true flag requires a non-null parent, since addView is called on it. The view is added
        // before bind runs, so if a required child is missing the exception is thrown with the
        // view already attached.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
