package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of TitleCardBinding2 as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class CardTextBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cardView, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.tvTitle = tvTitle;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
