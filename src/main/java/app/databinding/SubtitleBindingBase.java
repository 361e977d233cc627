package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of TitleSubtitleBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class SubtitleBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textViewSubTitle;

    protected SubtitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textViewSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewSubTitle = textViewSubTitle;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
