/*
 * Abstract holder for the view_hobbies_category layout: a chip container, an icon chip group and
 * an icon, plus three variables that a concrete subclass receives through the abstract setters.
 * bind attaches to a view that is already inflated instead of inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;
import com.zalvara.android.feature.personality_tags.presentation.icon_chip_group.view.IconChipGroupView;

import app.hobbies.HobbiesCategoryItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class HobbiesCategoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout chipsContainer;

    @NonNull
    public final IconChipGroupView chipGroup;

    @NonNull
    public final AppCompatImageView iconView;

    protected HobbiesCategoryItem selectionListener;

    /**
     * Takes a String and returns nothing.
     */
    protected Function1<String, Unit> textListener;

    /**
     * A function of two Strings and a Boolean that returns a Boolean.
     */
    protected Function3<String, String, Boolean, Boolean> validator;

    protected HobbiesCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout chipsContainer, IconChipGroupView chipGroup,
            AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipsContainer = chipsContainer;
        this.chipGroup = chipGroup;
        this.iconView = iconView;
    }

    public abstract void setSelectionListener(HobbiesCategoryItem selectionListener);

    public abstract void setValidator(Function3<String, String, Boolean, Boolean> validator);

    public abstract void setTextListener(Function1<String, Unit> textListener);

    public static HobbiesCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HobbiesCategoryBinding bind(@NonNull View view, Object component) {
        // The expected layout id is passed so ViewDataBinding resolves the binding for
        // view_hobbies_category, and the result is cast to this type.
        return (HobbiesCategoryBinding)ViewDataBinding.<HobbiesCategoryBinding>bind(component, view, R.layout.view_hobbies_category);
    }
}
