package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of AdvancedPreferencesBinding3 as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class AdvancedPreferencesBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageViewStaticArrow;

    @NonNull
    public final android.widget.LinearLayout linearLayoutAdvancedPreferences;

    @NonNull
    public final android.widget.TextView tvHeaderBasic;

    protected AdvancedPreferencesBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageViewStaticArrow, android.widget.LinearLayout linearLayoutAdvancedPreferences, android.widget.TextView tvHeaderBasic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewStaticArrow = imageViewStaticArrow;
        this.linearLayoutAdvancedPreferences = linearLayoutAdvancedPreferences;
        this.tvHeaderBasic = tvHeaderBasic;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
