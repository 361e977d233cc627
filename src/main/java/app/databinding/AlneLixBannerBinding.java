/*
 * Binds the banner's text view to a Boolean on-top flag and shows an inbox sentence whose inserted
 * word depends on that flag. setOnTop stores the value, raises its dirty bit and requests a
 * rebind. executeBindings later takes a snapshot of the dirty bits, clears them under the object
 * lock, resolves the string resources and writes the text. The setter and executeBindings share
 * the stored flag and dirtyFlags, and they touch dirtyFlags only inside synchronized(this).
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AlneLixBannerBinding extends ActionBarView {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 come from these ids. Slot 0 (the root) and slot 1 (the bound text view) are not
     * listed, so they are found through their layout tags, which the constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.alneLixIcon, 2);
        sViewsWithIds.put(R.id.tvAlneLixTitle, 3);
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AlneLixBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root, the bound text view and the three id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlneLixBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the root and the bound text view once mapping is done.
        // setRootTag then attaches this binding to the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTwo.setTag(null);
        setRootTag(root);
        // Marks the initial state dirty so the first executeBindings writes the text even if
        // setOnTop is never called. In that case the flag is null, safeUnbox yields false, and the
        // gender_her branch is taken.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the 0x2 bit alone. That bit still passes the 0x3
                // mask in executeBindings, so the text is recomputed from whatever flag is stored.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setOnTop(java.lang.Boolean OnTop) {
        // Stores the value before raising the dirty bit, so any rebind triggered by that bit reads
        // the new value.
        this.rootLayout2 = OnTop;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Local copy of the bits, taken under the lock, so the setter can keep marking the field
        // dirty while this pass runs. Bits it adds then schedule another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean OnTop = rootLayout2;
        boolean androidDatabindingViewDataBindingSafeUnboxOnTop = false;
        Resources genderResources = null;
        int genderStringRes = 0;
        java.lang.String stringYouAreOnTopOfInbox = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read Boolean.safeUnbox(OnTop)
                androidDatabindingViewDataBindingSafeUnboxOnTop = ViewDataBinding.safeUnbox(OnTop);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxOnTop) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read Boolean.safeUnbox(OnTop) ? string.gender_his : string.gender_her
                if (androidDatabindingViewDataBindingSafeUnboxOnTop) {
                    // Example: setOnTop(true) picks gender_his, and setOnTop(false) or null picks
                    // gender_her. The picked word is resolved and passed as the single format
                    // argument of you_are_on_top_of_inbox.
                    genderResources = textTwo.getResources();
                    genderStringRes = R.string.gender_his;
                } else {
                    genderResources = textTwo.getResources();
                    genderStringRes = R.string.gender_her;
                }

                stringYouAreOnTopOfInbox = textTwo.getResources().getString(R.string.you_are_on_top_of_inbox, new Object[] {genderResources.getString(genderStringRes)});
        }
        // Uses the same 0x3 mask as the computation above, so the text is written only when it was
        // just computed. Otherwise the view keeps its previous text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textTwo, stringYouAreOnTopOfInbox);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnTop
        flag 1 (0x2L): null
        flag 2 (0x4L): Boolean.safeUnbox(OnTop) is false
        flag 3 (0x8L): Boolean.safeUnbox(OnTop) is true
    flag mapping end*/
}
