/*
 * Binds a SectionData to a small row made of the root LinearLayout, two TextViews and a bottom
 * divider view. setSectionData stores the object, sets bit 0x1 and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and writes the section's value
 * into the text views. Only the divider has an id entry; the other views are located by binding
 * tags.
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

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.SectionData;

public class SectionBinding2 extends HeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap;
    static {
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.view_bottom_horizontal, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0: sectionData, bit 1: full rebind
    private long dirtyFlags = -1l;

    public SectionBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots: the root at 0, the two text views at 1 and 2, and the divider at 3 from the
        // id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdsMap));
    }
    private SectionBinding2(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone forces a full write, since executeBindings masks with 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen together under the lock, so a concurrent setSectionData
        // re-marks the cleared field and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SectionData sectionData = mSectionData;

        String sectionDataValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null sectionData leaves the value null, and that null is then written to the
                // views.
                if(sectionData != null) {
                    // read sectionData.getValue()
                    sectionDataValue = sectionData.getValue();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                this.titleText.setText(sectionDataValue);
                this.valueText.setText(sectionDataValue);
        }
    }

    @Override
    public void setSectionData(@Nullable SectionData SectionData) {
        // Sets bit 0x1, which alone is enough for executeBindings to rewrite the text.
        this.mSectionData = SectionData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

}
