package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

import com.gujaratishaadi.android.R;

/**
 * Base of EmptyCaseDisabledBindingImpl as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class EmptyCaseDisabledBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView clEmptyCaseDisabled;

    protected EmptyCaseDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView clEmptyCaseDisabled) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmptyCaseDisabled = clEmptyCaseDisabled;
    }

}
