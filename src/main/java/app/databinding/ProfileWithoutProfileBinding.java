/*
 * Concrete binding for a profile layout without a photo: a header area, a card of icon and text
 * rows with lock icons, a footer and a progress button, plus an included profile picture layout
 * held as includedBadge. It pushes no values of its own; at bind time it only keeps the included
 * binding in step. Changes reported by the included binding set bit 1, invalidateAll sets bit 2
 * and invalidates the child, and executeBindings clears the bits and runs the child's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

import io.github.florent37.shapeofview.shapes.ArcView;

public class ProfileWithoutProfileBinding extends NewPremiumPitchBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirty slots, matching mapBindings: the root at index 0 contains
        // layout_profile_pic_overlap, whose binding lands at index 1, and indices 2 to 29 are
        // filled by the id lookups below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"layout_profile_pic_overlap"}, new int[]{1}, new int[]{R.layout.layout_profile_pic_overlap});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutProfileWithoutProfile_imgConcaveBackground, 2);
        sViewsWithIds.put(R.id.actCalroNoPremium_containerUpperHalf, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
        sViewsWithIds.put(R.id.layoutProfileWithoutProfile_guidlineConcaveView, 5);
        sViewsWithIds.put(R.id.tv_connect_sent, 6);
        sViewsWithIds.put(R.id.tv_header, 7);
        sViewsWithIds.put(R.id.cv_profile_details, 8);
        sViewsWithIds.put(R.id.iv_call, 9);
        sViewsWithIds.put(R.id.tv_mobile_no, 10);
        sViewsWithIds.put(R.id.ivLock1, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.iv_zalvara_meet, 13);
        sViewsWithIds.put(R.id.tv_zalvara_meet, 14);
        sViewsWithIds.put(R.id.ivLock5, 15);
        sViewsWithIds.put(R.id.view5, 16);
        sViewsWithIds.put(R.id.ic_whatsapp, 17);
        sViewsWithIds.put(R.id.tvViewContactDetails, 18);
        sViewsWithIds.put(R.id.ivLock2, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.ic_message, 21);
        sViewsWithIds.put(R.id.tvHighlightYourProfile, 22);
        sViewsWithIds.put(R.id.ivLock3, 23);
        sViewsWithIds.put(R.id.view4, 24);
        sViewsWithIds.put(R.id.ic_mail, 25);
        sViewsWithIds.put(R.id.tv_email, 26);
        sViewsWithIds.put(R.id.ivLock4, 27);
        sViewsWithIds.put(R.id.tv_footer, 28);
        sViewsWithIds.put(R.id.cpb_view_plan, 29);
    }

    /**
     * Bit 1 means the included binding changed and bit 2 means a full invalidate; only
     * hasPendingBindings reads them, since executeBindings clears without testing.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ProfileWithoutProfileBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 30, sIncludes, sViewsWithIds));
    }

    private ProfileWithoutProfileBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order; for example the arc
        // view at index 3 comes first and the progress button at index 29 second. Local field
        // count 1 reserves field 0 for the included binding.
        super(component, root, 1
                , (ArcView) bindings[3]
                , (CircularProgressButton) bindings[29]
                , (CardView) bindings[8]
                , (ImageView) bindings[25]
                , (ImageView) bindings[21]
                , (ImageView) bindings[17]
                , (ImageView) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[11]
                , (ImageView) bindings[19]
                , (ImageView) bindings[23]
                , (ImageView) bindings[27]
                , (ImageView) bindings[15]
                , (ImageView) bindings[13]
                , (Guideline) bindings[5]
                , (View) bindings[2]
                , (CircleAvatarBinding2) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[26]
                , (TextView) bindings[28]
                , (TextView) bindings[7]
                , (TextView) bindings[22]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (View) bindings[12]
                , (View) bindings[20]
                , (View) bindings[24]
                , (View) bindings[16]

        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // includedBadge is a superclass field built from index 1; linking it makes its rebind
        // requests go through this binding.
        setContainedBinding(this.includedBadge);
        setRootTag(root);
        invalidateAll();

    }

    /**
     * Example: the child reports field 0, the flags go from 0 to 1, true is returned and a rebind
     * follows; field 5 returns false and leaves the flags unchanged.
     */
    private boolean onChangeProfileOverlap(CircleAvatarBinding2 obj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reached only when the local bits are zero, so a change pending in the child still makes
        // this binding report work to do.
        if (this.includedBadge.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.includedBadge.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return onChangeProfileOverlap((CircleAvatarBinding2) object, fieldId);
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings in the same pass; with no variables of its own, this
        // is the whole effect of binding.
        executeBindingsOn(this.includedBadge);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
