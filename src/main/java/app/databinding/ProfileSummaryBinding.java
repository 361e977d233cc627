/*
 * Binds a profile summary card whose only bound view is the label text. setLabel stores the text,
 * marks bit 0x2 and requests a rebind; invalidateAll marks bit 0x8; executeBindings writes the
 * label when either bit is set. setGender only stores its value: it sets no bit and requests
 * nothing. The other views, from the membership image to the call-to-action view, are only exposed
 * as fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.profile.detail.data.GenderEnum;
import com.zalvara.android.feature.relationship.views.CustomCTAView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileSummaryBinding extends SimilarProfilesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven views are found by id in slots 2 to 12; slot 0 is the card and slot 1 the label,
        // both tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_membership, 2);
        sViewsWithIds.put(R.id.imgProfile, 3);
        sViewsWithIds.put(R.id.llLine1, 4);
        sViewsWithIds.put(R.id.tv_age_height, 5);
        sViewsWithIds.put(R.id.imgTextDividerLine1, 6);
        sViewsWithIds.put(R.id.tv_occupation, 7);
        sViewsWithIds.put(R.id.llLine2, 8);
        sViewsWithIds.put(R.id.tv_mothertongue_religion, 9);
        sViewsWithIds.put(R.id.imgTextDividerLine2, 10);
        sViewsWithIds.put(R.id.tv_current_residence, 11);
        sViewsWithIds.put(R.id.ctaView, 12);
    }

    public ProfileSummaryBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than slot order, so slot 12, the
        // call-to-action view, is passed second.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (CustomCTAView) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.cardView.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public void setGender(GenderEnum Gender) {
        // Nothing is flagged and no rebind is requested, and executeBindings never reads the
        // gender.
        this.mGender = Gender;
    }
    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = mLabel;

        // Mask 0xa is bit 0x2 from setLabel plus bit 0x8 from invalidateAll. Example: after
        // setLabel alone the snapshot is 0x2, and 0x2 & 0xa is 0x2, so the label is written; a
        // null label is passed to the adapter unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, label);
        }
    }
    // pending rebind flags; all set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
