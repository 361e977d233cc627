/*
 * Concrete binding for a premium access card driven by two variables: a Boolean that toggles the
 * card's dotted line, and a user type that, for lapsed users, disables the action button and dims
 * the root layout. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits under a lock and updates only the views whose
 * bits were set. Bit 1 belongs to the Boolean, bit 2 to the user type and bit 4 to a full
 * invalidation.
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

public class PremiumAccessCardBinding3 extends PremiumAssistItemBinding {
    private static final ViewDataBinding.IncludedLayouts includedViews = null;

    /**
     * Maps the two views found by id to binding indices 3 and 4; indices 0 to 2 are not in this
     * map.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    @NonNull
    private final PremiumAccessCardView premiumAccessCard;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the first binding pass updates all views.
     */
    private long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.tv_title, 3);
        viewIdToIndex.put(R.id.tv_timings, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 overlaps both masks used in executeBindings (4 & 5 = 4 and 4 & 6 = 4), so a
            // full invalidation refreshes the button state, the alpha and the dotted line
            // together.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPremium(Boolean Premium) {
        // The value is stored before the dirty bit is set; executeBindings reads the field only
        // after taking the bits, so it sees the new value.
        this.dottedLineEnabled = Premium;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 1L;
        }

        this.notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setUserType(UserType userType) {
        this.userType = userType;
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags | 2L;
        }

        this.notifyPropertyChanged(158);
        super.requestRebind();
    }

    public PremiumAccessCardBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are mapped before the private constructor runs because the superclass constructor
        // needs them as arguments. 5 is the total number of binding slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedViews, viewIdToIndex));
    }

    private PremiumAccessCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the button, and 4 and 3 are the text views from viewIdToIndex. The
        // setTag(null) calls clear the layout tags that mapBindings used to find views.
        super(bindingComponent, root, 0, (Button)bindings[2], (AppCompatTextView)bindings[4], (TextView)bindings[3]);
        this.actionButton.setTag(null);
        this.premiumAccessCard = (PremiumAccessCardView)bindings[0];
        this.premiumAccessCard.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[1];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Schedules the first binding pass with all views marked dirty.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        float alpha_Factor_Premium = 0f;
        long dirtyFlags;
        Boolean showDottedLine;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running at the same time sets its
            // bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        showDottedLine = this.dottedLineEnabled;
        UserType showPremiumUI = this.userType;
        boolean flagPremium = false;
        boolean showDottedLineUnboxed = false;
        // safeUnbox turns a null Boolean into false. When bits 1 and 4 are both clear, the value
        // is left false and is not applied anyway.
        showDottedLineUnboxed = (dirtyFlags & 5L) != 0L ?  ViewDataBinding.safeUnbox(showDottedLine) : false;

        long userTypeDirty = dirtyFlags & 6L;

        // Lapsed users get a disabled button and a dimmed layout
        if (userTypeDirty != 0L) {
            flagPremium = showPremiumUI == UserType.LAPSED;

            if (userTypeDirty != 0L) {
                if (flagPremium) {
                    dirtyFlags = dirtyFlags | 16L;
                    alpha_Factor_Premium = 0.3f;
                    dirtyFlags = dirtyFlags | 64L;
                } else {
                    dirtyFlags = dirtyFlags | 8L;
                    alpha_Factor_Premium = 1.0f;
                    dirtyFlags = dirtyFlags | 32L;
                }
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.actionButton.setEnabled(!flagPremium);
            // View.setAlpha exists only from API 11, hence the guard.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(alpha_Factor_Premium);
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            this.premiumAccessCard.setShowDottedLine(showDottedLineUnboxed);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (142 == variableId) {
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
}
