/*
 * Binding for a live-event banner card extending LiveBannerBinding. The card has a close button, a
 * badge, labels, decorative strokes and a three-part countdown. The constructor locates sixteen
 * views by id into a 17-slot array, passes them to the superclass and keeps the root CardView
 * itself. No expression is bound, so executeBindings only resets the dirty flags, and setVariable
 * accepts any id without storing the value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class LiveEventBannerBinding extends LiveBannerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 through 16. Slot 0 is the root card, so mapBindings is given a size
        // of 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.btnClose, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.iv_badge, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_description, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.exclusive_label, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.background_gender_image_container, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.center_male_female, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.curve, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.guideline, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.background, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.left_stroke, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.event_live_label, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.right_stroke, 12);
        // The countdown container sits in slot 13, and its hours, minutes and seconds text views
        // take slots 14 to 16.
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.countdown_timer_container, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_hours_left, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_minutes_left, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.tv_seconds_left, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public LiveEventBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LiveEventBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not slot order. For example,
        // the background in slot 9 comes first and the close button in slot 1 comes third.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // The root card is not a superclass field, so this class holds it. It is used here only to
        // clear its tag.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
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
                // Overwrites the all-ones value that the field initializer set before the
                // constructor body ran.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true whatever the id and discards the value.
        return true;
    }
}
