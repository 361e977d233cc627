/*
 * Binds a profile detail section row from a SectionData. The title goes into text, and the value
 * and icon go through ContentFormatterSource.bindValueWithIcon into a second TextView. The image
 * is shown only when an icon exists. setSectionData sets dirty bit 1 and schedules a rebind, and
 * invalidateAll sets bit 2. When either bit is set, executeBindings reads the data once and
 * updates all three views.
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

public class SectionBinding6 extends SectionImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdsToIndex;

    static {
        includedLayouts = null;
        // With no id table, all four slots come from the views' binding tags.
        viewIdsToIndex = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView valueText;

    /**
     * Bit 1 is new section data and bit 2 a full invalidation; -1 makes the first pass run.
     */
    private long dirtyFlags = -1L;

    public SectionBinding6(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewIdsToIndex));
    }

    @Override
    public void setSectionData(SectionData sectionData) {
        this.sectionData = sectionData;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 105 is the id this binding notifies for sectionData.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SectionData sectionDataValue = this.sectionData;
        java.lang.String sectionDataTitle = null;
        java.lang.String sectionDataValueValue = null;
        java.lang.String sectionDataIcon = null;
        // Stays 0, which equals View.VISIBLE, unless the flags let the reads below run.
        int imageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null SectionData leaves the title, value and icon null, so the icon counts as
            // missing and the image is hidden.
            if (sectionDataValue != null) {
                // read sectionData.title
                sectionDataTitle = sectionDataValue.getTitle();
                // read sectionData.value
                sectionDataValueValue = sectionDataValue.getValue();
                // read sectionData.icon
                sectionDataIcon = sectionDataValue.getIcon();
            }

            // read (sectionData.icon) == null
            boolean sectionDataIconMissing = sectionDataIcon == null;
            // Records the chosen branch only in the local copy of the flags: 0x8 for a missing
            // icon, 0x4 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (sectionDataIconMissing) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read (sectionData.icon) == null ? View.GONE : View.VISIBLE
            imageVisibility = sectionDataIconMissing ? View.GONE : View.VISIBLE;
        }
        // Example: a SectionData with a null icon gives flags 1. The image goes GONE, the value is
        // bound with a null icon, and the title is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setVisibility(imageVisibility);
            // The colour is resolved from grey_18 against the value TextView on every pass.
            ContentFormatterSource.bindValueWithIcon(this.valueText, sectionDataValueValue, sectionDataIcon,
                    ViewDataBinding.getColorFromResource(this.valueText, R.color.grey_18));
            this.text.setText(sectionDataTitle);
        }
    }


    private SectionBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tag of each mapped view once mapping has read it.
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
