/*
 * Binds the matches listing's profile card, with three inputs that live in the superclass:
 * borderType, showBadge and title. Each setter stores its value, marks the binding dirty and asks
 * for a rebind. The next executeBindings then applies all three together: the badge image and the
 * border image are shown or hidden, and the title becomes the card's content description.
 * mapBindings fills four slots: the root card, the border image, the badge image and the profile
 * card view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.gujaratishaadi.android.R;
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType;

/**
 * The binding of revamp_kmm_list_delegate_matches_profile_card (the matches listing's card row): the
 * badge shows when showBadge is set, the bold border image when the border type is BOLD, and the
 * title labels the card.
 */
public class MatchesProfileCardBindingImpl extends MatchesProfileCardBinding {

    /**
     * Set by every setter and by invalidateAll, cleared at the start of executeBindings; it is not
     * guarded by a lock.
     */
    private boolean mDirty;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.matches_card_border_image, 1);
        sViewsWithIds.put(R.id.matches_card_badge_image, 2);
        sViewsWithIds.put(R.id.matches_card_profile_card, 3);
    }

    public MatchesProfileCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root card plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MatchesProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is itself the CardView, so cardView is also the view whose tag is
        // cleared below.
        super(bindingComponent, root, 0,
                (androidx.cardview.widget.CardView) bindings[0],
                (android.widget.ImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView) bindings[3]);
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame applies the defaults: badge hidden while
        // showBadge is false, border hidden while borderType is null.
        invalidateAll();
    }

    @Override
    public void setBorderType(@Nullable BorderType borderType) {
        // Setting the same value again still marks the binding dirty and rebinds.
        this.borderType = borderType;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        mDirty = true;
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read without a lock, unlike the long flags in this package's other bindings.
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the views are touched. A setter called during the updates sets it again
        // and triggers another pass.
        mDirty = false;
        // For example, showBadge true gives VISIBLE; false gives GONE, which also frees its space
        // in the layout.
        badgeImage.setVisibility(showBadge ? View.VISIBLE : View.GONE);
        // Only BOLD shows the image; any other type, or null, gives GONE.
        imageView.setVisibility(borderType == BorderType.BOLD ? View.VISIBLE : View.GONE);
        // A null title clears the content description.
        cardView.setContentDescription(title);
    }
}
