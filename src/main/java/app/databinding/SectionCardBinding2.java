/*
 * Binds a card that shows a profile Section through a title and three column LinearLayouts, and
 * passes a ProfileScreenListener along with the section to the second column. setListener and
 * setSection each store their value, set one dirty bit, notify observers and request a rebind, and
 * setVariable routes ids to those setters. executeBindings then takes and clears the bits under
 * the lock and uses them to decide which views to refill, so a change to the listener alone leaves
 * the title and the first and third columns untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.profile.state2.ProfileScreenListener;

public class SectionCardBinding2 extends IxbeNorDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without a binding tag are listed here, in slots 5 to 9. Slots 0 to 4 hold the
     * card, the title and the three column layouts, so the array needs ten slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageView_parent_layout, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline_center, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageView_matches_one, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imageView_matches_two, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.img_contact_details_lock, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public SectionCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SectionCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow IxbeNorDetailsBinding's parameter order, not slot order. For
        // example, slot 5 comes after slots 7 and 8, and the layouts arrive as slots 3, 4 and 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound views once mapping has read them. setRootTag then ties this
        // binding to the root view.
        this.firstColumn.setTag(null);
        this.secondColumn.setTag(null);
        this.thirdColumn.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2, which both masks in executeBindings match, so the next pass
                // refills every view.
                mDirtyFlags = 0x4L;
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
    public void setListener(ProfileScreenListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the id that setVariable routes to setListener, so observers of that property hear
        // of the change. requestRebind only schedules executeBindings; it does not run it now.
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setSection(com.zalvara.android.feature.profile.detail.data.Section Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the id that setVariable routes to setSection.
        notifyPropertyChanged(38);
        super.requestRebind();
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
        ProfileScreenListener listener = mListener;
        com.zalvara.android.feature.profile.detail.data.Section section = mSection;
        // Stays null unless the section bit or the rebind bit is set and section is non-null.
        java.lang.String sectionTitle = null;
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    // When section is null, sectionTitle stays null and setText below receives
                    // null.
                    if (section != null) {
                        sectionTitle = section.getTitle();
                    }
            }
        }
        // Matches a section change (0x2) or a full rebind (0x4), but not a change to the listener
        // alone (0x1), because these three views do not use the listener.
        if ((dirtyFlags & 0x6L) != 0) {

            app.membership.ui.SectionViews.addDetailListItems(this.firstColumn, section);
            app.membership.ui.SectionViews.addHeaders(this.thirdColumn, section);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, sectionTitle);
        }
        // Matches any bit, because addListSections takes both the section and the listener. For
        // example, after setListener alone dirtyFlags is 0x1, 0x1 & 0x6 is 0, and only this call
        // runs.
        if ((dirtyFlags & 0x7L) != 0) {

            app.membership.ui.SectionViews.addListSections(this.secondColumn, section, listener);
        }
    }
    // bit 0: listener, bit 1: section, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for an unknown id, so the caller can tell the variable was not taken. A value
     * of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (61 == variableId) {
            setListener((ProfileScreenListener) variable);
        }
        else if (38 == variableId) {
            setSection((com.zalvara.android.feature.profile.detail.data.Section) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
