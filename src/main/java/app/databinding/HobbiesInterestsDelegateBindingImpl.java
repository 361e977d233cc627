/*
 * Shows a profile section as a title and a group of chips, one chip for each data row. setSection
 * stores the section and sets bit 0x1, invalidateAll sets bit 0x2, and both ask for a rebind.
 * executeBindings takes and clears the flags under the lock, then rebuilds the views when either
 * bit is set and a section is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.feature.profile.detail.data.SectionData;

/**
 * The hobbies section's binding (list_item_delegate_hobbies_interests): the section's title and
 * one chip for each of its rows' values.
 */
public class HobbiesInterestsDelegateBindingImpl extends HobbiesInterestsDelegateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.chip_group, 2);
    }

    /**
     * Root layout, kept only so its tag can be cleared; nothing is bound to it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public HobbiesInterestsDelegateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }

    private HobbiesInterestsDelegateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ChipGroup) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setSection(@Nullable Section section) {
        // The field is written outside the lock; only the flags are guarded.
        this.mSection = section;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable id 38 as changed to any listeners; this is the same id that setVariable
        // routes here.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 38 is taken. Its value is cast to Section, so a value of another type fails with
        // a ClassCastException.
        if (38 == variableId) {
            setSection((Section) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a change made while binding sets
            // a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Section section = this.mSection;
        // Example: after construction the flags are 0x2, and setSection adds 0x1 to give 0x3; the
        // mask matches and the views are built. With a null section nothing is touched, and the
        // views keep their old contents.
        if ((dirtyFlags & 0x3L) != 0 && section != null) {
            titleText.setText(section.getTitle());
            // Removes old chips first so that binding again does not add duplicates; a null data
            // list leaves the group empty.
            chipGroup.removeAllViews();
            if (section.getData() != null) {
                for (SectionData row : section.getData()) {
                    // Each chip is created with the group's context, so it takes that context's
                    // theme.
                    Chip chip = new Chip(chipGroup.getContext());
                    chip.setText(row.getValue());
                    chipGroup.addView(chip);
                }
            }
        }
    }
}
