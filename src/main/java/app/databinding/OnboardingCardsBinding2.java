/*
 * Shows a card layout whose root includes three layouts (an empty-case bottom sheet, a filter bar
 * and an onboarding card) beside a background card and an avatar image, and keeps those three
 * included bindings in step. The constructor registers each one as contained, so their rebinds run
 * through this binding. A change reported by one sets bit 0x1, 0x2 or 0x4, and invalidateAll sets
 * 0x8. executeBindings clears every bit and runs all three included bindings, whichever bit was
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public class OnboardingCardsBinding2 extends CardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Six slots: the three layouts are included directly in the root (slot 0) and bound into
        // slots 1–3.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0,
            new String[] {"layout_bottomsheet_empty_case_onboarding", "layout_matches_stack_filter_bar", "layout_delegate_onboarding_card"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_bottomsheet_empty_case_onboarding, R.layout.layout_matches_stack_filter_bar, R.layout.layout_delegate_onboarding_card});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cv_backround_card, 4);
        viewIds.put(R.id.img_background_avatar, 5);
    }
    // bindings
    @NonNull
    private final com.zalvara.android.feature.widgets.MaterialConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public OnboardingCardsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, three included bindings 1–3, the background card 4 and the avatar image
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private OnboardingCardsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one per included binding, matching onFieldChange cases 0–2.
        super(bindingComponent, root, 3
            , (CardView) bindings[4]
            , (ActionButtonsBinding2) bindings[2]
            , (ImageView) bindings[5]
            , (CardBinding) bindings[1]
            , (MaterialCardBinding) bindings[3]
            );
        setContainedBinding(this.cardContent);
        setContainedBinding(this.cardHeader);
        setContainedBinding(this.cardFooter);
        // The root has no superclass field, so this class keeps it from slot 0.
        this.rootLayout = (MaterialConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding makes this binding pending too.
        if (cardHeader.hasPendingBindings()) {
            return true;
        }
        if (cardContent.hasPendingBindings()) {
            return true;
        }
        if (cardFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        // Invalidates the children too, so a single call refreshes the whole card.
        cardHeader.invalidateAll();
        cardContent.invalidateAll();
        cardFooter.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeOnboardingCard((MaterialCardBinding) object, fieldId);
        case 1 :
            return onChangeEmptyCase((CardBinding) object, fieldId);
        case 2 :
            return onChangeFilterBar((ActionButtonsBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnboardingCard(MaterialCardBinding OnboardingCard, int fieldId) {
        // Field id 0 means the included binding changed as a whole; other ids return false and set
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyCase(CardBinding EmptyCase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterBar(ActionButtonsBinding2 FilterBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs each included binding's pending work inside this pass.
        ViewDataBinding.executeBindingsOn(this.cardHeader);
        ViewDataBinding.executeBindingsOn(this.cardContent);
        ViewDataBinding.executeBindingsOn(this.cardFooter);
    }
}
