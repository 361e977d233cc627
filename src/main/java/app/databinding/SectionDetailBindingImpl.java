/*
 * Binds one row of a profile detail section from a SectionData value: its title and value strings,
 * with fixed styling on the value text. A caller sets the data through setSectionData, or through
 * setVariable with id 105. Either path stores the object, sets bit 0x1, notifies listeners for id
 * 105 and requests a rebind. executeBindings copies title and value into textViewOne and
 * textViewTwo whenever bit 0x1 or the full-invalidate bit 0x2 is set. It applies the value text's
 * color only on a full invalidate.
 */
package app.databinding;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class SectionDetailBindingImpl extends SectionDetailsItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent from this table. They are the two tagged text views that
        // receive data and are passed to the superclass as textViewOne and textViewTwo.
        sViewsWithIds.put(R.id.linear_layout_view, 3);
        sViewsWithIds.put(R.id.linearLayout_view_all, 4);
        sViewsWithIds.put(R.id.textView_view_all, 5);
        sViewsWithIds.put(R.id.view_bottom_horizontal, 6);
        sViewsWithIds.put(R.id.imageView_details, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means a new sectionData and 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public SectionDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SectionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the two bound text views carry binding tags to clear.
        this.textViewOne.setTag(null);
        this.textViewTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces every branch of executeBindings, including the one-time text color.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setSectionData(com.zalvara.android.feature.profile.detail.data.SectionData SectionData) {
        // The field is assigned before the flag is raised, so the pass triggered below reads the
        // new object.
        this.mSectionData = SectionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 105 is the same id that setVariable accepts, so listeners watching that property hear
        // about the change.
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves everything unchanged and returns false.
        if (105 == variableId) {
            setSectionData((com.zalvara.android.feature.profile.detail.data.SectionData) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String sectionDataTitle = null;
        com.zalvara.android.feature.profile.detail.data.SectionData sectionData = mSectionData;
        java.lang.String sectionDataValue = null;

        // Title and value stay null unless sectionData is non-null. Setting null data therefore
        // clears both texts on the next pass instead of keeping the old ones.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sectionData != null) {
                    // read sectionData.title
                    sectionDataTitle = sectionData.getTitle();
                    // read sectionData.value
                    sectionDataValue = sectionData.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title goes straight to setText. The value goes through TextViewBindingAdapter,
            // which skips the call when the text it shows already matches.
            this.textViewOne.setText(sectionDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTwo, sectionDataValue);
        }
        // Only a full invalidate reapplies grey_18. For example, after setSectionData alone
        // dirtyFlags is 0x1: the texts update, but 0x1 & 0x2 is zero, so the color is left as it
        // was.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textViewTwo.setTextColor(getColorFromResource(this.textViewTwo, R.color.grey_18));
        }
    }

}
