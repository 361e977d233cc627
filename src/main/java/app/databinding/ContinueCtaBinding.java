/*
 * Binds a layout whose root includes a legal-warning sub-layout, and shows or hides a chip group
 * and a hint text from one nullable Boolean. setChecked or setVariable stores the value and sets a
 * dirty bit. executeBindings later reads and clears mDirtyFlags under the object lock, applies the
 * visibility, then runs the included binding. The included binding is observed as local field 0,
 * so its changes also mark this binding dirty, and hasPendingBindings and invalidateAll reach into
 * it as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ContinueCtaBinding extends ChipFilterBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    private static final SparseIntArray VIEW_IDS;

    /**
     * Dirty bits are 0x1 for an included binding change, 0x2 for a new checked value and 0x4 for
     * full invalidation. Starting at -1 marks everything pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are six binding slots: root slot 0 includes layout_legal_warning into slot 3, and
        // slots 4 and 5 are located by the view ids below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);

        INCLUDES.setIncludes(

                0, new String[]{"layout_legal_warning"}, new int[]{3},

                new int[]{R.layout.layout_legal_warning});

        VIEW_IDS = new SparseIntArray();

        VIEW_IDS.put(R.id.cg_profile_for, 4);

        VIEW_IDS.put(R.id.btn_continue, 5);

    }

    public ContinueCtaBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));

    }

    private ContinueCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Local field count 1 reserves field 0 for the included binding in slot 3.
        super(bindingComponent, root, 1, (android.widget.Button) bindings[5], (com.google.android.material.chip.ChipGroup) bindings[2], (com.google.android.material.chip.ChipGroup) bindings[4], (CardLayoutBinding) bindings[3], (android.widget.LinearLayout) bindings[0], (TextView) bindings[1]);

        this.firstChipGroup.setTag(null);

        // Links the included binding to this one as its container.
        setContainedBinding(this.chipFilter);

        this.containerLayout.setTag(null);

        this.hintText.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0) {

                return true;

            }

        }

        if (this.chipFilter.hasPendingBindings()) {

            return true;

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Assigns rather than ORs, leaving only the full-invalidation bit, which the 0x6 mask
            // in executeBindings still matches.
            mDirtyFlags = 0x4L;

        }

        this.chipFilter.invalidateAll();

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A non-Boolean value for id 144 throws ClassCastException; any other id is rejected with
        // false.
        if (144 == variableId) {
            setChecked((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:

                return onLegalWarningChanged((CardLayoutBinding) object, fieldId);

        }

        return false;

    }

    private boolean onLegalWarningChanged(CardLayoutBinding LegalWarning, int fieldId) {

        // field id 0 is BR._all
        if (fieldId == 0) {

            synchronized (this) {

                mDirtyFlags |= 0x1L;

            }

            return true;

        }

        return false;

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        int selectedFlagVisibility = 0;

        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        Boolean selectedFlag = this.selectedFlag_;

        boolean selectedFlagJavaLangBooleanFalse = false;

        // The 0x6 mask covers a new checked value or full invalidation. An included-binding change
        // alone (0x1) skips the visibility update.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null Boolean unboxes to false, so an unset value hides both views. For example,
            // null gives GONE and true gives VISIBLE.
            selectedFlagJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(selectedFlag);

            if ((dirtyFlags & 0x6L) != 0) {

                if (selectedFlagJavaLangBooleanFalse) {

                    dirtyFlags |= 0x10L;

                } else {

                    dirtyFlags |= 0x8L;

                }

            }

            selectedFlagVisibility = selectedFlagJavaLangBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;

        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.firstChipGroup.setVisibility(selectedFlagVisibility);

            this.hintText.setVisibility(selectedFlagVisibility);

        }

        // Always executes the included binding, even when no local bit was set.
        ViewDataBinding.executeBindingsOn(chipFilter);

    }

    @Override
    public void setChecked(Boolean checked) {

        this.selectedFlag_ = checked;

        synchronized (this) {

            mDirtyFlags |= 0x2L;

        }

        notifyPropertyChanged(144);

        super.requestRebind();

    }

}
