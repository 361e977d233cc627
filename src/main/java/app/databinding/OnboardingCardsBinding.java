/*
 * Binds an onboarding card that hosts three included layouts inside a card view, plus an avatar
 * and a scrim image. The parent holds the three child bindings; this class registers them as
 * contained bindings and passes invalidation and pending checks on to them. Each pass runs the
 * children's pending bindings. It has no variables of its own, so its dirty bits record only that
 * a child was replaced or that everything was invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.widgets.MaterialConstraintLayout;

public class OnboardingCardsBinding extends MaterialCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in total. The three layouts are included under view slot 1 and take slots 2,
        // 3 and 4, the avatar and scrim take 5 and 6, and the root takes 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1
                , new String[]{"layout_delegate_onboarding_card_1", "layout_delegate_onboarding_card_2", "layout_delegate_onboarding_card_view_profile"}
                , new int[]{2, 3, 4}
                , new int[]{R.layout.layout_delegate_onboarding_card_1
                , R.layout.layout_delegate_onboarding_card_2
                , R.layout.layout_delegate_onboarding_card_view_profile});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_avatar, 5);
        sViewsWithIds.put(R.id.img_scrim, 6);
    }

    private long mDirtyFlags = -1L;

    public OnboardingCardsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // field id 0 means the whole included binding changed
    private boolean onChangeCardViewProfile(HeaderSection object, int fieldId) {
        // Sets bit 4 for the HeaderSection child. Any other field id returns false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardTwo(FooterSection object, int fieldId) {
        // Bit 2 records that the FooterSection child, local field 1, changed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardOne(BodySection object, int fieldId) {
        // Bit 1 records a change to the BodySection child, local field 0. The bits 1, 2 and 4 stay
        // apart from the 8 that invalidateAll sets.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The children are checked only after this binding's own flags, and the first child with
        // pending work ends the check with true.
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (bodySection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Invalidating each child as well makes its own next pass rebind everything, not only this
        // binding's flag.
        footerSection.invalidateAll();
        headerSection.invalidateAll();
        bodySection.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 2 cover the three children. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCardOne((BodySection) object, fieldId);
            case 1:
                return onChangeCardTwo((FooterSection) object, fieldId);
            case 2:
                return onChangeCardViewProfile((HeaderSection) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view here depends on them. The
            // pass consists of running each child's pending bindings in turn.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(footerSection);
        ViewDataBinding.executeBindingsOn(headerSection);
        ViewDataBinding.executeBindingsOn(bodySection);
    }

    private OnboardingCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves one observed slot for each child. The child bindings
        // come from slots 2 to 4, which mapBindings filled for the included layouts.
        super(bindingComponent, root, 3
                , (HeaderSection) bindings[4]
                , (FooterSection) bindings[3]
                , (BodySection) bindings[2]
                , (CardView) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (ImageView) bindings[6]
                , (MaterialConstraintLayout) bindings[0]
        );
        // Registering each child as contained makes its rebind requests go through this binding
        // instead of scheduling separately.
        setContainedBinding(this.headerSection);
        setContainedBinding(this.footerSection);
        setContainedBinding(this.bodySection);
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
