/*
 * Locates the twenty views of an event card layout and passes them to the parent binding without
 * binding any data. mapBindings fills twenty-one slots: slot 0 is the LinearLayout root and slots
 * 1 to 20 come from the id table. The private constructor hands the slots over in the parent's
 * parameter order, which differs from slot order. The dirty-flag methods follow a request, run and
 * clear cycle, but executeBindings only resets the flags, and setVariable accepts any id without
 * storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * This class represents Card View for Events
 */
public class LiveEventCardBinding extends ProfileExtendedBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists every view except the root, so the count given to mapBindings must stay one above the
     * highest index here, 20.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    static
    {
        sViewsWithIds.put(com.appsflyer.R.id.top, 1);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cross, 2);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.cv_item_index, 3);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.space_top, 4);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.logo, 5);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.space, 6);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.exclusive_label, 7);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.background_gender_image_container, 8);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.center_male_female, 9);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.curve, 10);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.bottom_container, 11);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.space4, 12);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.rv_benefits, 13);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.space5, 14);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.event_live_label, 15);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.space1, 16);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.join_now_btn, 17);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.space2, 18);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.not_interested_btn, 19);
        sViewsWithIds.put(com.gujaratishaadi.android.R.id.spacebottom, 20);
    }

    public LiveEventCardBinding(DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 21 slots: the root in slot 0 plus slots 1 to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private LiveEventCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments follow the parent's order: slot 8 first, then 11, 9, 2, 10, 3 and so on. The
        // root from slot 0 is the twelfth argument and the ConstraintLayout from slot 1 is the
        // last.
        super(bindingComponent, root, 0, (FrameLayout) bindings[8],
                (ConstraintLayout) bindings[11],
                (ShapeableImageView) bindings[9],
                (FrameLayout) bindings[2],
                (View) bindings[10],
                (ShapeableImageView) bindings[3],
                (TextView) bindings[15],
                (LinearLayout) bindings[7],
                (AppCompatButton) bindings[17],
                (ImageView) bindings[5],
                (TextView) bindings[19],
                (LinearLayout) bindings[0],
                (RecyclerView) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[16],
                (TextView) bindings[18],
                (TextView) bindings[12],
                (TextView) bindings[14],
                (TextView) bindings[4],
                (TextView) bindings[20],
                (ConstraintLayout) bindings[1]);
        // tagsContainer is inherited; its tag is cleared once all slots are mapped.
        tagsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // The one bit is read back only by hasPendingBindings.
            mDirtyFlags = 0x01L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            // No view depends on data, so the pass just clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }
}
