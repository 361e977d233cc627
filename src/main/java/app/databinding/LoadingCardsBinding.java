/*
 * Builds the binding for an already inflated layout of four repeated card groups. Each group holds
 * a card, an image view, three detail views and one further view. mapBindings fills a 26-slot
 * array from the id table, and the constructor reorders those slots into the argument order that
 * ProfileCardLoaderBinding2 expects. No variables are declared: setVariable stores nothing, and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class LoadingCardsBinding extends ProfileCardLoaderBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run in blocks of six per card. Card n has its root at 2 + 6(n-1), followed by
     * the image, the three detail views and the last view. For card 2 that gives 8, 9, 10 to 12
     * and 13. Slot 0 is the root and slot 1 the LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_loader, 1);
        sViewsWithIds.put(R.id.cv_root_01, 2);
        sViewsWithIds.put(R.id.imageViewProfileLoading_01, 3);
        sViewsWithIds.put(R.id.labelDetails1_01, 4);
        sViewsWithIds.put(R.id.labelDetails2_01, 5);
        sViewsWithIds.put(R.id.labelDetails3_01, 6);
        sViewsWithIds.put(R.id.ctaLoadingView_01, 7);
        sViewsWithIds.put(R.id.cv_root_02, 8);
        sViewsWithIds.put(R.id.imageViewProfileLoading_02, 9);
        sViewsWithIds.put(R.id.labelDetails1_02, 10);
        sViewsWithIds.put(R.id.labelDetails2_02, 11);
        sViewsWithIds.put(R.id.labelDetails3_02, 12);
        sViewsWithIds.put(R.id.ctaLoadingView_02, 13);
        sViewsWithIds.put(R.id.cv_root_03, 14);
        sViewsWithIds.put(R.id.imageViewProfileLoading_03, 15);
        sViewsWithIds.put(R.id.labelDetails1_03, 16);
        sViewsWithIds.put(R.id.labelDetails2_03, 17);
        sViewsWithIds.put(R.id.labelDetails3_03, 18);
        sViewsWithIds.put(R.id.ctaLoadingView_03, 19);
        sViewsWithIds.put(R.id.cv_root_04, 20);
        sViewsWithIds.put(R.id.imageViewProfileLoading_04, 21);
        sViewsWithIds.put(R.id.labelDetails1_04, 22);
        sViewsWithIds.put(R.id.labelDetails2_04, 23);
        sViewsWithIds.put(R.id.labelDetails3_04, 24);
        sViewsWithIds.put(R.id.ctaLoadingView_04, 25);
    }

    public LoadingCardsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root plus the 25 ids mapped below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private LoadingCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views grouped by kind rather than by card. The order is the
        // LinearLayout, the four last views (7, 13, 19, 25), the root card, the four card roots,
        // the four images, and then each detail line across the four cards. Each group of four
        // therefore lists slots spaced six apart.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[7]
            , (View) bindings[13]
            , (View) bindings[19]
            , (View) bindings[25]
            , (CardView) bindings[0]
            , (CardView) bindings[2]
            , (CardView) bindings[8]
            , (CardView) bindings[14]
            , (CardView) bindings[20]
            , (View) bindings[3]
            , (View) bindings[9]
            , (View) bindings[15]
            , (View) bindings[21]
            , (View) bindings[4]
            , (View) bindings[10]
            , (View) bindings[16]
            , (View) bindings[22]
            , (View) bindings[5]
            , (View) bindings[11]
            , (View) bindings[17]
            , (View) bindings[23]
            , (View) bindings[6]
            , (View) bindings[12]
            , (View) bindings[18]
            , (View) bindings[24]
            );
        // Clears the binding tag on cardOne, then records this binding on the root view.
        this.cardOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
