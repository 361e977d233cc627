/*
 * Binds a screen for choosing an ID to verify. It embeds an included layout binding and shows or
 * hides one text view according to an error flag. The included binding is observed as local field
 * 0: a change in it sets a dirty bit, every executeBindings pass also runs executeBindingsOn for
 * it, and invalidateAll and hasPendingBindings forward to it as well. setVerificationId, or
 * setVariable with id 147, stores a UIState whose errorVisible value picks VISIBLE or GONE for the
 * title text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.providers.UIState;

import com.gujaratishaadi.android.R;

public class IdSelectionBinding extends SelectIdToVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // There are ten slots in all. Inside the view at slot 1, the layout
        // id_selection_layout_new is included, and its binding goes into slot 3.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(1,
            new String[] {"id_selection_layout_new"},
            new int[] {3},
            new int[] {R.layout.id_selection_layout_new});
        // Slots 4 to 9 are found by view id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btn_close, 4);
        viewsWithIds.put(R.id.gl_v_left, 5);
        viewsWithIds.put(R.id.tv_select_id_header, 6);
        viewsWithIds.put(R.id.ll_privacy_assurance, 7);
        viewsWithIds.put(R.id.tv_privacy_assurance, 8);
        viewsWithIds.put(R.id.tv_privacy_assurance_enhanced, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;

    /**
     * Bits: 0x1 included binding changed, 0x2 verification id set, 0x4 full rebind. 0x8 and 0x10
     * record the branch of the visibility choice.
     */
    private long dirtyFlags = -1L;

    public IdSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private IdSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here is the number of observed local fields: the included binding at index
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (Guideline) bindings[5]
            , (LinearLayout) bindings[7]
            , (IdentityProofBindingBase) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registers the included binding as a child, so its rebinds are driven from this binding.
        setContainedBinding(this.mHeader);
        this.mTitleText.setTag(null);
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
        // A clean parent still reports pending work while the included binding is dirty.
        if (mHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setVerificationId(@Nullable UIState VerificationId) {
        this.mVerificationId = VerificationId;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 147 is accepted; any other id returns false without touching state.
        if (variableId != 147) {
            return false;
        }
        setVerificationId((UIState) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Invalidating the child as well means a full invalidation also rebinds the included
        // layout.
        mHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true from this path tells the base class that a rebind is needed.
                return onIdSelectionChanged((IdentityProofBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onIdSelectionChanged(IdentityProofBindingBase Object, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies outside the 0x6 mask, so a child change does not recompute
                        // the title visibility; it only leads to executeBindingsOn below.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UIState verificationId = mVerificationId;
        boolean verificationIdErrorVisible = false;
        int tvPrivacyAssurancetvPrivacyAssuranceenhancedVerificationIdErrorVisibleViewVISIBLEViewGONE = 0;

        // For example, a UIState with errorVisible true gives VISIBLE. A null verificationId
        // leaves the flag false, and the view becomes GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (verificationId != null) {
                    // read verificationId.errorVisible
                    verificationIdErrorVisible = verificationId.getErrorVisible();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(verificationIdErrorVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read verificationId.errorVisible ? View.VISIBLE : View.GONE
                tvPrivacyAssurancetvPrivacyAssuranceenhancedVerificationIdErrorVisibleViewVISIBLEViewGONE = ((verificationIdErrorVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mTitleText.setVisibility(tvPrivacyAssurancetvPrivacyAssuranceenhancedVerificationIdErrorVisibleViewVISIBLEViewGONE);
        }
        // Runs last whatever bits were set, so the included layout gets its own pending bindings
        // applied.
        executeBindingsOn(mHeader);
    }
}
