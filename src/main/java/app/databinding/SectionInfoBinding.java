/*
 * Shows one SectionData entry. Its value text is styled through ContentFormatterSource.applyText,
 * which receives the entry's icon and a fixed grey color. An image view is hidden whenever the
 * icon is null. VIEW_IDS is null, so mapBindings places all three views (root, image and value
 * text) by their binding tags, which the constructor then clears. setSectionData marks bit 1 and
 * schedules a rebind, and executeBindings recomputes both outputs when that bit or the
 * full-invalidate bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.SectionData;
import app.membership.ui.ContentFormatterSource;

public class SectionInfoBinding extends ListItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView valueText;
    /**
     * Bit 1 is sectionData and bit 2 is a full invalidation; -1 keeps the binding pending until
     * the first pass.
     */
    private long mDirtyFlags = -1L;

    public SectionInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    @Override
    public void setSectionData(SectionData value) {
        this.sectionData = value;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Notifies observers of property 105 before scheduling the rebind.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every output in this pass uses the same SectionData.
        com.zalvara.android.feature.profile.detail.data.SectionData sectionData = this.sectionData;
        int sectionDataIconNullSectionViewGONEViewVISIBLE = 0;
        int colorTextColor = 0;
        java.lang.String sectionDataValue = null;
        java.lang.String sectionDataIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null sectionData leaves the value and icon null, so the image is hidden and
            // applyText receives a null text and icon.
            if (sectionData != null) {
                // read sectionData.value
                sectionDataValue = sectionData.getValue();
                // read sectionData.icon
                sectionDataIcon = sectionData.getIcon();
            }


            // read sectionData.icon == null
            boolean sectionDataIconNull = (sectionDataIcon) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(sectionDataIconNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read sectionData.icon == null ? View.GONE : View.VISIBLE
                sectionDataIconNullSectionViewGONEViewVISIBLE = (sectionDataIconNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        // Example: after invalidateAll the flags are 2, and 2 & 0x3 = 2 runs this block, where the
        // icon-null test drives the image's visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            this.image.setVisibility(sectionDataIconNullSectionViewGONEViewVISIBLE);

            // The grey_18 color is resolved from the value text's resources on each pass and
            // passed to applyText with the value and the icon.
            colorTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.valueText, R.color.grey_18);
            app.membership.ui.ContentFormatterSource.applyText(this.valueText, sectionDataValue, sectionDataIcon, colorTextColor);

        }
    }

    private SectionInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the image, goes to the superclass, while slot 2, the value text, is kept
        // privately; both have their binding tags cleared before the first full bind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
