/*
 * Holds the title view of a section header and a protected section-data slot that no code in this
 * class assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.profile.detail.data.SectionData;

public abstract class SectionHeaderBinding2 extends ViewDataBinding {

    /**
     * This class declares no setter, so the slot keeps its default null unless a subclass writes
     * it.
     */
    protected SectionData mSectionData;

    @NonNull
    public final TextView titleView;

    protected SectionHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }
}
