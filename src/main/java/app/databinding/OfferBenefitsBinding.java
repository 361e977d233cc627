/*
 * Binds a profile card layout whose only bound view is a circular avatar, choosing a male or
 * female round placeholder from the DisplayPictureState held in clickHandler. The constructor
 * fills 14 slots, keeps the root LinearLayout in a local field and passes the rest to the
 * superclass. invalidateAll sets bit 0x2 and requests a rebind. executeBindings copies and clears
 * dirtyFlags, reads isMale when bit 0x1 or 0x2 was set, and hands the chosen drawable to
 * loadCircleImage.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

public class OfferBenefitsBinding extends ProfileCardIndicatorBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 13 is looked up by an id from another package's R class, so the indicator in the layout
     * has to carry that id to be found.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cv_root, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.constraintLayout5, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.dottedLine, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.imgBadge, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.txtHeading, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.description, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_offer_subtext, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.getAllBenefitsText, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.selectIdButton, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.background, 12);
        sViewsWithIds.put(com.freshchat.consumer.sdk.R.id.progress_indicator, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public OfferBenefitsBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size is 14 because the highest slot is 13; slots 0 and 1, the root and the avatar,
        // are found by tag, not through this map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OfferBenefitsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.zalvara.android.utils.CircleImageView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root and the avatar are cleared, matching the two views found by tag.
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask that executeBindings checks, so a full rebind
                // always recomputes the placeholder.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean clickHandlerIsMale = false;
        android.graphics.drawable.Drawable clickHandlerPlaceHolder = null;
        ui.state.DisplayPictureState clickHandler = this.clickHandler;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null clickHandler leaves isMale false, which selects the female placeholder.
                if (clickHandler != null) {
                    // read clickHandler.isMale
                    clickHandlerIsMale = clickHandler.getIsMale();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(clickHandlerIsMale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Both drawables are resolved with the avatar's own context. For example, isMale
                // true picks the male placeholder, while false or a null handler picks the female
                // one.
                clickHandlerPlaceHolder = clickHandlerIsMale ? androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), com.gujaratishaadi.android.R.drawable.wrapped_ic_red_ribbon_male_round_placeholder) : androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), com.gujaratishaadi.android.R.drawable.wrapped_ic_red_ribbon_female_round_placeholder);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same placeholder is passed in both drawable positions, along with the fixed
            // string "top" and nulls for the remaining arguments.
            app.membership.ui.ImageBindingKt.loadCircleImage(this.avatarImage, null, null, clickHandlerPlaceHolder, clickHandlerPlaceHolder, "top", null);
        }
    }
    // dirty flag: 0x2L requests a full rebind, 0x4L/0x8L record the placeholder branch taken
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
