/*
 * Binds a premium access card to two variables, a premium flag and a user type. Each setter stores
 * its value, ORs a bit into dirtyFlags (1 for premium, 2 for user type), notifies observers of the
 * variable id and requests a rebind. setVariable routes ids 142 and 158 to these setters.
 * executeBindings snapshots and clears the flags under the lock. It enables the action button and
 * sets the inner layout's alpha when bit 2 or the invalidate-all bit 4 is set (mask 6). It toggles
 * the card's dotted line when bit 1 or 4 is set (mask 5).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.PremiumAccessCardView;

public class PremiumAccessCardBinding2 extends PremiumAssistItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Two views are found by ID. Slots 0 to 2 (card, inner layout, button) are not in this
        // table, so mapBindings finds them by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_timings, 4);
    }

    @NonNull
    private final PremiumAccessCardView premiumCard;

    @NonNull
    private final ConstraintLayout rootLayout;

    // Flag 1: premium, flag 2: user type, flag 4: invalidate all
    private long dirtyFlags = -1L;

    public PremiumAccessCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: three tagged views plus the two ID-mapped texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PremiumAccessCardBinding2(DataBindingComponent bindingComponent,
                                      View root,
                                      Object[] bindings) {

        // The button (slot 2) and both texts go to the superclass; the card and inner layout stay
        // in this class.
        super(bindingComponent, root,
                0,
                (Button) bindings[2],
                (AppCompatTextView) bindings[4],
                (TextView) bindings[3]);

        // actionButton is set by the superclass; its tag is cleared along with the other two
        // tagged views.
        this.actionButton.setTag(null);
        this.premiumCard = (PremiumAccessCardView) bindings[0];
        this.premiumCard.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidateAll sets flag 4, which passes both mask 5 and mask 6. The first pass therefore
        // applies the enabled state, the alpha and the dotted line together.
        invalidateAll();
    }

    @Override
    public void setPremium(Boolean premium) {
        // The value is stored before bit 1 is set, so the pass that the bit triggers reads the new
        // value.
        this.isPremium = premium;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 142 is the same id that setVariable sends to setPremium.
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setUserType(UserType userType) {
        this.userType = userType;
        synchronized (this) {
            // Bit 2 matches mask 6 in executeBindings but not mask 5, so only the button state is
            // recomputed.
            dirtyFlags |= 2L;
        }
        // 158 is the id that setVariable routes to setUserType.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unmatched id returns false, telling the caller this layout has no such variable.
        if (142 == variableId) {
            // Throws ClassCastException if a non-null value is not a Boolean.
            setPremium((Boolean) variable);
        }
        else if (158 == variableId) {
            setUserType((UserType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the invalidate-all bit; it overrides any pending 1 or 2 bits rather than adding
            // to them.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId,
                                    Object object,
                                    int fieldId) {

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs during the pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean premium = this.isPremium;
        UserType userType = this.userType;

        boolean isPremiumDottedLine = false;
        float actionBtnAlphaF = 0.0f;
        boolean isActionBtnState = false;

        // safeUnbox turns a null premium into false. Example: flags 1 gives 1 & 5 = 1, so the
        // dotted line updates, while 1 & 6 = 0 leaves the button alone.
        isPremiumDottedLine = ((dirtyFlags & 5L) != 0)
                ? safeUnbox(premium)
                : false;

        if ((dirtyFlags & 6L) != 0) {
            // Example: with flags 2 and userType LAPSED, this is true, giving alpha 0.3 and a
            // disabled button. Any other type, including null, gives alpha 1.0 and an enabled
            // button.
            boolean isUserLapsed = (userType == UserType.LAPSED);

            if((dirtyFlags & 6L) != 0) {
                if(isUserLapsed) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                }
            }

            actionBtnAlphaF = isUserLapsed ? 0.3f : 1.0f;
            isActionBtnState = !isUserLapsed;
        }

        if ((dirtyFlags & 6L) != 0) {

            // action button
            this.actionButton.setEnabled(isActionBtnState);

            // View.setAlpha exists from API level 11, hence the guard.
            if (getBuildSdkInt() >= 11) {
                // The alpha is set on the inner ConstraintLayout, so the whole layout dims, not
                // only the button.
                this.rootLayout.setAlpha(actionBtnAlphaF);
            }
        }

        if ((dirtyFlags & 5L) != 0) {
            // Runs on flag 1 or 4; a change to user type alone does not touch the dotted line.
            this.premiumCard.setShowDottedLine(isPremiumDottedLine);
        }
    }
}
