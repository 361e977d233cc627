/*
 * Binds a scrolling sheet layout to SimpleMessageSheetBinding and pushes two strings, primaryText
 * and secondaryText, into a morphing button through MorphButtonToTickViewFreeAccessDR.setTexts.
 * Each setter stores its string, sets its own dirty bit, notifies observers and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and applies both texts together
 * whenever any bit is set. The constructor's invalidateAll sets bit 0x4, so the first pass applies
 * the texts even if neither setter ran, passing nulls in that case.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class ConnectDraftBinding3 extends SimpleMessageSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only three views get ids here. The morph button in slot 1 and the scroll view in slot 0 are
     * found by their tags instead, which is why both have their tags cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.draft_message_text_layout, 2);
        sViewsWithIds.put(R.id.send_message_container, 3);
        sViewsWithIds.put(R.id.iv_cancel, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public ConnectDraftBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five slots: the root, the morph button and the three ids from the
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConnectDraftBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvara.android.feature.relationship.connect.MorphButtonToTickView) bindings[1]
            , (com.zalvara.android.feature.relationship.connect.ConnectEditDraftView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tag mapBindings used to locate the morph button, which was filled from slot 1
        // just above.
        this.morphButton.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit. It falls inside the 0x7 mask in
                // executeBindings, so a rebind requested here re-applies both texts.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPrimaryText(String PrimaryText) {
        this.primaryText = PrimaryText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setSecondaryText(String SecondaryText) {
        this.secondaryText = SecondaryText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(150);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags inside the lock means that a setter running during
        // this pass sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String secondaryText = this.secondaryText;
        java.lang.String primaryText = this.primaryText;
        // 0x7 covers all three bits, so a change to either string, or a full invalidation,
        // re-applies both texts at once. For example, after only setPrimaryText the flags are 0x2,
        // and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {
            com.zalvara.android.feature.relationship.connect.MorphButtonToTickViewFreeAccessDR.setTexts(this.morphButton, primaryText, secondaryText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondaryText
        flag 1 (0x2L): primaryText
        flag 2 (0x4L): null
    flag mapping end*/
}
