/*
 * Abstract binding that exposes one ChipGroup from its layout as a final field. A subclass passes
 * the group to the protected constructor, which hands the root view and field count to the base
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupSectionBinding extends ViewDataBinding {

    @NonNull
    public final ChipGroup mChipGroup;

    protected ChipGroupSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChipGroup mChipGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.mChipGroup = mChipGroup;
    }

}
