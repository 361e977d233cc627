/*
 * Shows a profile section as a title line plus a second text that gives each data row's value on
 * its own line. setSection stores the section and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags, then fills both texts when either bit is set and a
 * section is present.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.Section;
import com.zalvara.android.feature.profile.detail.data.SectionData;

import java.util.ArrayList;
import java.util.List;

/**
 * The interests section's binding (list_item_delegate_interests_v3): the section's title and its
 * rows' values, one a line.
 */
public class InterestsDelegateBindingImpl extends InterestsDelegateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * No id map: all three views are found through their layout tags, in slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Title text from slot 1; mboundView2, from slot 2, gets the joined values.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    private long mDirtyFlags = -1L;

    public InterestsDelegateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }

    private InterestsDelegateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root linear layout, becomes the superclass's rootLayout, whose tag is
        // cleared below.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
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
        // Written outside the lock; only the flags are guarded.
        this.mSection = section;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 38 is taken, and its value is cast to Section.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a flag set during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        Section section = this.mSection;
        // A null section skips both texts, so they keep whatever they last showed.
        if ((dirtyFlags & 0x3L) != 0 && section != null) {
            List<String> values = new ArrayList<>();
            if (section.getData() != null) {
                // Values are kept in list order; a null data list leaves the list empty.
                for (SectionData row : section.getData()) values.add(row.getValue());
            }
            mboundView1.setText(section.getTitle());
            // Example: rows with values Music and Travel give "Music\nTravel", shown as two lines;
            // an empty list gives an empty string.
            mboundView2.setText(TextUtils.join("\n", values));
        }
    }
}
