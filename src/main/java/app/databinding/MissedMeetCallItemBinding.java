/*
 * Binds the chat list item layout shown for a missed meet call. It exposes a Material button, an
 * AppCompat button, a Material card, a divider, three text views and a constraint layout. The
 * static inflate pair builds the item: the short form supplies the default binding component, and
 * the long form inflates the missed meet call list item layout through inflateInternal. The
 * protected constructor sets each field once, and no field is ever reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.gujaratishaadi.android.R;

/**
 * Data binding for `layout_list_item_chat_free_member_missed_meet_call.xml`.
 */
public abstract class MissedMeetCallItemBinding extends ViewDataBinding {

    /**
     * primaryButton and secondaryButton are different classes, MaterialButton and AppCompatButton.
     * Calls that exist only on MaterialButton, such as setIconResource, aren't available on
     * secondaryButton.
     */
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    /**
     * card is a MaterialCardView, so corner radius, stroke and elevation can be changed on it at
     * run time.
     */
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView captionText;
    @NonNull
    public final ConstraintLayout container;

    protected MissedMeetCallItemBinding(Object bindingComponent, View root, int localFieldCount,
            MaterialButton primaryButton,
            AppCompatButton secondaryButton,
            MaterialCardView card,
            View divider,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView captionText,
            ConstraintLayout container) {
        // The superclass must be constructed first. The eight views are then stored in parameter
        // order.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.card = card;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.container = container;
    }

    /**
     * When this item is used in a RecyclerView, pass the parent as root with attachToRoot false.
     * The RecyclerView attaches item views itself, and attaching here as well would give the view
     * a parent twice.
     */
    @NonNull
    public static MissedMeetCallItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MissedMeetCallItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.layout_list_item_chat_free_member_missed_meet_call, root, attachToRoot, bindingComponent);
    }
}
