/*
 * Binds a layout of 29 identified views plus its ConstraintLayout root to the fields of
 * NewPremiumPitchBinding. The static map gives each view id a slot, and the public constructor has
 * mapBindings fill a 30-slot array from the view tree. The private constructor casts each slot to
 * its view type, passing 29 views up and keeping the root. The layout declares no variables or
 * observables, so the only state is dirtyFlags, guarded by synchronized (this): invalidateAll sets
 * it and requests a rebind, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.CircleImageView;
import com.zalvara.android.ui.morphButton.CircularProgressButton;

import io.github.florent37.shapeofview.shapes.ArcView;
import io.github.florent37.shapeofview.shapes.CircleView;

public class CalroNoPremiumBinding extends NewPremiumPitchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Slots run 1 to 29 without gaps and slot 0 is left for the root, hence the 30 passed to
        // mapBindings; a new view needs an id here, a larger count and a matching argument in the
        // superclass call.
        viewIdToIndex.put(R.id.layoutProfileWithoutProfile_imgConcaveBackground, 1);
        viewIdToIndex.put(R.id.actCalroNoPremium_containerUpperHalf, 2);
        viewIdToIndex.put(R.id.iv_cancel, 3);
        viewIdToIndex.put(R.id.layoutProfileWithoutProfile_guidlineConcaveView, 4);
        viewIdToIndex.put(R.id.profile_pic_container, 5);
        viewIdToIndex.put(R.id.iv_profile_pic, 6);
        viewIdToIndex.put(R.id.tv_header, 7);
        viewIdToIndex.put(R.id.cv_profile_details, 8);
        viewIdToIndex.put(R.id.iv_call, 9);
        viewIdToIndex.put(R.id.tv_mobile_no, 10);
        viewIdToIndex.put(R.id.ivLock1, 11);
        viewIdToIndex.put(R.id.view2, 12);
        viewIdToIndex.put(R.id.iv_zalvara_meet, 13);
        viewIdToIndex.put(R.id.tv_zalvara_meet, 14);
        viewIdToIndex.put(R.id.ivLock5, 15);
        viewIdToIndex.put(R.id.view5, 16);
        viewIdToIndex.put(R.id.ic_whatsapp, 17);
        viewIdToIndex.put(R.id.tvViewContactDetails, 18);
        viewIdToIndex.put(R.id.ivLock2, 19);
        viewIdToIndex.put(R.id.view3, 20);
        viewIdToIndex.put(R.id.ic_message, 21);
        viewIdToIndex.put(R.id.tvHighlightYourProfile, 22);
        viewIdToIndex.put(R.id.ivLock3, 23);
        viewIdToIndex.put(R.id.view4, 24);
        viewIdToIndex.put(R.id.ic_mail, 25);
        viewIdToIndex.put(R.id.tv_email, 26);
        viewIdToIndex.put(R.id.ivLock4, 27);
        viewIdToIndex.put(R.id.tv_footer, 28);
        viewIdToIndex.put(R.id.cpb_view_plan, 29);
    }

    @NonNull
    private final ConstraintLayout rootContainer;

    /**
     * Starting at -1 makes the binding count as pending even before the constructor's
     * invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public CalroNoPremiumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30,
                includedLayouts, viewIdToIndex));
    }

    private CalroNoPremiumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] holder) {
        // Arguments follow the superclass parameter order, not slot order: holder[2] is first and
        // holder[1] is seventeenth, so each slot must be cast to its view's real type or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (ArcView) holder[2],
                (CircularProgressButton) holder[29],
                (CardView) holder[8],
                (ImageView) holder[25],
                (ImageView) holder[21],
                (ImageView) holder[17],
                (ImageView) holder[9],
                (ImageView) holder[3],
                (ImageView) holder[11],
                (ImageView) holder[19],
                (ImageView) holder[23],
                (ImageView) holder[27],
                (ImageView) holder[15],
                (CircleImageView) holder[6],
                (ImageView) holder[13],
                (Guideline) holder[4],
                (View) holder[1],
                (CircleView) holder[5],
                (TextView) holder[26],
                (TextView) holder[28],
                (TextView) holder[7],
                (TextView) holder[22],
                (TextView) holder[10],
                (TextView) holder[14],
                (TextView) holder[18],
                (View) holder[12],
                (View) holder[20],
                (View) holder[24],
                (View) holder[16]);
        // holder[0] is not among the views passed up, so the root is kept in this class's own
        // field.
        this.rootContainer = (ConstraintLayout) holder[0];
        this.rootContainer.setTag(null);

        // setRootTag records this binding on the root so DataBindingUtil.getBinding(root) can find
        // it; invalidateAll goes last because it schedules the bindings and must see every field
        // set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Requested outside the lock so the monitor is not held while the rebind is scheduled.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observables are registered, as the zero local field count shows, so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value, so a caller checking the result sees success.
        return true;
    }
}
