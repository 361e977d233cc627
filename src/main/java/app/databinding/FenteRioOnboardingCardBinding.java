/*
 * Binds a layout whose only bound view is its root, a FenteRioOnboardingProfileCard, to the
 * onboardingCard field of FenteRioOnboardingMatchesItemBinding. mapBindings fills a single slot,
 * the constructor passes it up, and dirtyFlags under synchronized (this) tracks whether a rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_container_fragment.view.FenteRioOnboardingProfileCard;

public class FenteRioOnboardingCardBinding extends FenteRioOnboardingMatchesItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Null because no view besides the root needs a slot; the root is found through its tag and
     * lands in holder[0], hence the count of 1.
     */
    @Nullable
    private static final SparseIntArray viewIdToIndex = null;

    private long dirtyFlags = -1L;

    public FenteRioOnboardingCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                includedLayouts, viewIdToIndex));
    }

    private FenteRioOnboardingCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] holder) {
        super(bindingComponent, root, 0,
                (FenteRioOnboardingProfileCard) holder[0]);
        // onboardingCard is assigned by the superclass constructor, so this tag clear must follow
        // super.
        this.onboardingCard.setTag(null);
        // Stores this binding on the root, then invalidateAll schedules a rebind once the field is
        // in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, as this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, executing just clears the pending flag.
            dirtyFlags = 0L;
        }
    }
}
