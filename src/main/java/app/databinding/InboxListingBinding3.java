/*
 * Binds the inbox full-listing screen to its views, with no bound variables or expressions. The
 * public constructor lets mapBindings collect 19 slots: slot 0 holds the root
 * MaterialConstraintLayout and slots 1 to 18 come from the id table. The private constructor
 * passes the slots to the superclass in its parameter order and then schedules a first pass. A
 * single dirty-flag field drives hasPendingBindings, invalidateAll and executeBindings, each
 * guarding it with the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;
import com.gujaratishaadi.android.R;

public class InboxListingBinding3 extends FlipperContentBinding {
    /**
     * Id-to-slot table read by mapBindings; for example R.id.btnAccept lands in slot 9, which the
     * private constructor casts to AppCompatButton.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Every bit is set at construction, so a binding pass is pending before invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final MaterialConstraintLayout root;

    static {
        // There are no included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnBack, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.tvProfileCount, 3);
        viewsWithIds.put(R.id.tvSelectAll, 4);
        viewsWithIds.put(R.id.checkBoxSelectAll, 5);
        viewsWithIds.put(R.id.rvInboxFullListing, 6);
        viewsWithIds.put(R.id.bottomGradient, 7);
        viewsWithIds.put(R.id.ctaViewFlipper, 8);
        viewsWithIds.put(R.id.btnAccept, 9);
        viewsWithIds.put(R.id.btnDecline, 10);
        viewsWithIds.put(R.id.btnOtherAction, 11);
        viewsWithIds.put(R.id.btnAcceptLoader, 12);
        viewsWithIds.put(R.id.progressBarContainer, 13);
        viewsWithIds.put(R.id.centerGradient, 14);
        viewsWithIds.put(R.id.lottieAnimation, 15);
        viewsWithIds.put(R.id.tvLoaderMessage, 16);
        viewsWithIds.put(R.id.groupCheckbox, 17);
        viewsWithIds.put(R.id.clSnackbarContainer, 18);
    }

    private static final IncludedLayouts sIncludes;


    public InboxListingBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 is one root slot plus the 18 ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 exists because no observable fields are tracked; requestRebind then
            // schedules executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, since no view takes a bound value.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private InboxListingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order because the superclass sets the order. Each cast
        // must agree with the view type in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0, (View) bindings[7], (AppCompatButton) bindings[9], (ProgressBar) bindings[12]
                , (RelativeLayout) bindings[1], (AppCompatButton) bindings[10], (AppCompatButton) bindings[11]
                , (View) bindings[14], (MaterialCheckBox) bindings[5], (CoordinatorLayout) bindings[18]
                , (ViewFlipper) bindings[8], (Group) bindings[17], (LottieAnimationView) bindings[15],
                (MaterialConstraintLayout) bindings[13], (RecyclerView) bindings[6], (TextView) bindings[16],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.root = (MaterialConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as accepted although none is stored.
        return true;
    }
}
