package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of TipBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class TipBindingBase extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.cardview.widget.CardView ivCircle;

    @NonNull
    public final android.widget.TextView tvTipDescription;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTipTitle;

    @NonNull
    public final android.view.View viewMainDivider;

    protected TipBindingBase(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.cardview.widget.CardView ivCircle, android.widget.TextView tvTipDescription, androidx.appcompat.widget.AppCompatTextView tvTipTitle, android.view.View viewMainDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivCircle = ivCircle;
        this.tvTipDescription = tvTipDescription;
        this.tvTipTitle = tvTipTitle;
        this.viewMainDivider = viewMainDivider;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
