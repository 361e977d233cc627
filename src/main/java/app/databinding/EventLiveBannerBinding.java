/*
 * Locates the views of a live-event banner card and passes them to the parent binding without
 * binding any data. mapBindings fills fourteen slots: slot 0 is the CardView root and slots 1 to
 * 13 come from the id table. The private constructor hands the slots over in the parent's
 * parameter order, not in slot order. The dirty-flag methods keep the request-and-clear cycle, but
 * executeBindings only clears the flags, and setVariable accepts any id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public class EventLiveBannerBinding extends LiveSceneBannerBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot from 1 to 13 is found by id; only the root in slot 0 is not.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings reports work until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    static
    {
        sViewsWithIds.put(R.id.gradient_background, 1);
        sViewsWithIds.put(R.id.top_backGround, 2);
        sViewsWithIds.put(R.id.iv_crown, 3);
        sViewsWithIds.put(R.id.iv_badge, 4);
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.event_live_label, 7);
        sViewsWithIds.put(R.id.event_cta, 8);
        sViewsWithIds.put(R.id.countdown_timer_container, 9);
        sViewsWithIds.put(R.id.tv_hours_left, 10);
        sViewsWithIds.put(R.id.tv_minutes_left, 11);
        sViewsWithIds.put(R.id.tv_seconds_left, 12);
        sViewsWithIds.put(R.id.iv_cancel, 13);
    }

    @NonNull
    private final CardView rootCard;

    public EventLiveBannerBinding(DataBindingComponent bindingComponent, @NonNull View root)
    {
        // 14 is one more than the highest index in the table, 13, so that slot 0 fits.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private EventLiveBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments follow the parent's order: for example, the countdown container from slot 9
        // comes first and the cancel icon from slot 13 is seventh.
        super(bindingComponent,
                root,
                0,
                (LinearLayout) bindings[9],
                (AppCompatButton) bindings[8],
                (TextView) bindings[7],
                (View) bindings[1],
                (Guideline) bindings[6],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[3],
                (View) bindings[2],
                (AppCompatTextView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12]);

        rootCard = (CardView) bindings[0];
        rootCard.setTag(null);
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
            // No code reads this bit except hasPendingBindings, which it keeps true until the next
            // pass.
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
            // Nothing depends on data, so clearing the flags is the whole pass; hasPendingBindings
            // then returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so callers are told any variable was handled although none is
        // kept.
        return true;
    }
}
