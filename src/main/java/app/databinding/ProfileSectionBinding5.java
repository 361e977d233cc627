/*
 * Binds one TextView to a SectionData object. bindSectionData stores the object, sets dirty bit
 * 0x1, notifies property 105 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock; if either bit is set, it writes the
 * object's getValue() into chipsText. A null object writes null text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.profile.detail.data.SectionData;

public class ProfileSectionBinding5 extends SectionChipsRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means "rebind everything"; executeBindings tests the mask 0x3, so this bit
            // alone is enough to refresh the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 105 is the id this class uses for the section data, the same one bindSectionData
        // notifies; any other id returns false.
        if (105 == variableId) {
            bindSectionData((SectionData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void bindSectionData(@Nullable SectionData SectionData) {
        this.sectionData = SectionData;
        synchronized(this) {
            // ORs in the bit rather than assigning, so a pending 0x2 from invalidateAll is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a bindSectionData that arrives mid-pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionDataValue = null;
        com.zalvara.android.feature.profile.detail.data.SectionData sectionData = this.sectionData;

        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the text
        // is written; after bindSectionData on a clean binding the flags are 0x1, which also
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null sectionData the value stays null and setText(null) leaves the view
            // empty.
            if (sectionData != null) {
                sectionDataValue = sectionData.getValue();
            }
            this.chipsText.setText(sectionDataValue);
        }
    }


    public ProfileSectionBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view itself is the TextView in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProfileSectionBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.chipsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
