package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

/**
 * Base of TextLinesBinding as the data-binding compiler generates it: the views that its layout maps, the
 * variables that it binds.
 */
public abstract class TitleSubtitleBinding2 extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView view1;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView view2;

    protected TitleSubtitleBinding2(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView view1, androidx.appcompat.widget.AppCompatTextView view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view1 = view1;
        this.view2 = view2;
    }

    /** Its layout declares no variables: no BR id is set here. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

}
