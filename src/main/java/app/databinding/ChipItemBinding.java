package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



/**
 * Base of SectionTitleBinding2 as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class ChipItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView chipText;

    @Nullable
    protected com.zalvara.android.feature.profile.detail.data.SectionData section;

    protected ChipItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipText = chipText;
    }

    public abstract void setSection(@Nullable final com.zalvara.android.feature.profile.detail.data.SectionData section);

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
