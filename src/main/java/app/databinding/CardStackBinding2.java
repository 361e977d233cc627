/*
 * Binds a card-stack screen whose root holds a container with an included shimmer layout, plus a
 * progress bar and a card stack view. The constructor maps the inflated tree into a five-slot
 * array, hands the typed views to the parent and registers the included binding, so changes in
 * that binding reach this one. Dirty state is a long bit set guarded by the instance lock.
 * invalidateAll and changes reported through onFieldChange set bits, hasPendingBindings reads them
 * along with the included binding's state, and executeBindings clears them and runs the included
 * binding's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class CardStackBinding2 extends CardStackBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        // The five slots are the root (0), the container (1), the included binding (2), the
        // progress bar (3) and the card stack (4). setIncludes(1, ...) places the included layout
        // inside slot 1 and stores its binding in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new String[]{"item_stackcard_shimmer"}, new int[]{2}, new int[]{R.layout.item_stackcard_shimmer});
        viewIdMap = new SparseIntArray();
        // Views that have only an id are found through this map. The numbers are their slots in
        // the bindings array and must agree with the casts in the private constructor.
        viewIdMap.put(R.id.stack_progressbar, 3);
        viewIdMap.put(R.id.card_stack, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout15;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long dirtyFlags = -1L;

    public CardStackBinding2(final DataBindingComponent bindingComponent,
                             @NonNull final View inflate) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor casts from.
        this(bindingComponent, inflate, mapBindings(bindingComponent, inflate, 5, includes, viewIdMap));
    }

    private CardStackBinding2(final DataBindingComponent bindingComponent,
                              final View root,
                              final Object[] bindings) {
        // The 1 gives one observed field slot, local field id 0, which onFieldChange routes to
        // onViewModelChanged.
        super(bindingComponent, root, 1
                , (com.yuyakaido.android.cardstackview.CardStackView) bindings[4]
                , (ShimmerBinding) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (ProgressBar) bindings[3]
        );
        this.rootLayout15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout15.setTag(null);
        // Registers the included binding so that a change in it comes back through onFieldChange
        // with local field id 0.
        setContainedBinding(swipeCard);
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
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
        // Pending work in the included binding also counts; this check runs after the lock is
        // released.
        if (swipeCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit. The included binding is invalidated too, so both refresh
            // on the next pass.
            dirtyFlags = 2;
        }
        this.swipeCard.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object variable,
                                    final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ShimmerBinding) variable, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the pass only clears the flags and
        // executes the included binding's pending bindings.
        executeBindingsOn(this.swipeCard);
    }

    private boolean onViewModelChanged(final ShimmerBinding viewModel,
                                       final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 from the included binding sets bit 0x1 and returns true so a
                    // rebind is scheduled. Any other field id returns false and changes nothing.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }
}
