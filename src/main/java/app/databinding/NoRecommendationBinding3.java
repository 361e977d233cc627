/*
 * Locates the views of a no-recommendation layout, including hour, minute and second text fields,
 * and passes them to the parent binding without binding data. mapBindings fills sixteen slots:
 * slot 0 is the ConstraintLayout root and slots 1 to 15 come from the id table. The constructor
 * passes slots in the parent's order and keeps the root in a private field. The dirty-flag methods
 * run a request and clear cycle, but executeBindings only resets the flags, and setVariable
 * accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.utils.outline_provider.CustomCardView;

public class NoRecommendationBinding3 extends NoRecommendationBinding2
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Covers slots 1 to 15; slot 0, the root, is the only slot not found by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView50, 1);
        sViewsWithIds.put(R.id.imageView14, 2);
        sViewsWithIds.put(R.id.textView51, 3);
        sViewsWithIds.put(R.id.guideline20, 4);
        sViewsWithIds.put(R.id.norecommendation_card, 5);
        sViewsWithIds.put(R.id.textView43, 6);
        sViewsWithIds.put(R.id.noDR_txtMin, 7);
        sViewsWithIds.put(R.id.noDR_txtHour, 8);
        sViewsWithIds.put(R.id.noDR_txtSec, 9);
        sViewsWithIds.put(R.id.textView46, 10);
        sViewsWithIds.put(R.id.textView47, 11);
        sViewsWithIds.put(R.id.textView48, 12);
        sViewsWithIds.put(R.id.view5, 13);
        sViewsWithIds.put(R.id.noDR_txtButtonTitle, 14);
        sViewsWithIds.put(R.id.noDR_txtInSec, 15);
    }

    /**
     * Starts at -1, so pending work is reported until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public NoRecommendationBinding3(DataBindingComponent bindingComponent, @NonNull
            View root)
    {
        // 16 is the root slot plus slots 1 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private NoRecommendationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments follow the parent's order: the guideline from slot 4 comes first, and the
        // image from slot 13 comes last.
        super(bindingComponent,
                root,
                0,
                (Guideline) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[14],
                (TextView) bindings[8],
                (TextView) bindings[15],
                (TextView) bindings[7],
                (TextView) bindings[9],
                (CustomCardView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (ImageView) bindings[13]);

        // The root is not passed to the parent and is kept only here.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Only hasPendingBindings reads this bit.
            mDirtyFlags = 0x1L;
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
            // No view depends on data, so clearing the flags is the entire pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }
}
