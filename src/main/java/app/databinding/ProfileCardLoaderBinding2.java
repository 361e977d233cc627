/*
 * Holds references to the views of a profile-card loading layout: a container, four placeholder
 * views, five card views and sixteen plain row views. It declares no variables and no binding
 * logic. The protected constructor only stores the views it is given in public final fields, and
 * the static inflate methods create an instance from the loader layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardLoaderBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    /**
     * The four placeholder views are typed only as View, so code that needs a specific widget type
     * has to cast them.
     */
    @NonNull
    public final View placeholderBottom;
    @NonNull
    public final View placeholderExtra;
    @NonNull
    public final View placeholderMiddle;
    @NonNull
    public final View placeholderTop;
    /**
     * Five CardView references; like the other fields they are final, so a binding keeps the views
     * it was built with for its whole life.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardOne;
    @NonNull
    public final androidx.cardview.widget.CardView cardTwo;
    @NonNull
    public final androidx.cardview.widget.CardView cardThree;
    @NonNull
    public final androidx.cardview.widget.CardView cardFour;
    @NonNull
    public final androidx.cardview.widget.CardView cardFive;
    /**
     * Sixteen plain View rows follow; nothing here gives any of them behaviour, so they serve only
     * as handles for callers.
     */
    @NonNull
    public final View rowOne;
    @NonNull
    public final View rowTwo;
    @NonNull
    public final View rowThree;
    @NonNull
    public final View rowFour;
    @NonNull
    public final View rowFive;
    @NonNull
    public final View rowSix;
    @NonNull
    public final View rowSeven;
    @NonNull
    public final View rowEight;
    @NonNull
    public final View rowNine;
    @NonNull
    public final View rowTen;
    @NonNull
    public final View rowEleven;
    @NonNull
    public final View rowTwelve;
    @NonNull
    public final View rowThirteen;
    @NonNull
    public final View rowFourteen;
    @NonNull
    public final View rowFifteen;
    @NonNull
    public final View rowSixteen;

    /**
     * The parameter order is positional: a caller that swaps two arguments of the same type, such
     * as two rows, still compiles but stores the wrong view in each field.
     */
    protected ProfileCardLoaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerLayout
        , View placeholderBottom
        , View placeholderExtra
        , View placeholderMiddle
        , View placeholderTop
        , androidx.cardview.widget.CardView cardOne
        , androidx.cardview.widget.CardView cardTwo
        , androidx.cardview.widget.CardView cardThree
        , androidx.cardview.widget.CardView cardFour
        , androidx.cardview.widget.CardView cardFive
        , View rowOne
        , View rowTwo
        , View rowThree
        , View rowFour
        , View rowFive
        , View rowSix
        , View rowSeven
        , View rowEight
        , View rowNine
        , View rowTen
        , View rowEleven
        , View rowTwelve
        , View rowThirteen
        , View rowFourteen
        , View rowFifteen
        , View rowSixteen
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged; it sets how many observable local
        // fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.placeholderBottom = placeholderBottom;
        this.placeholderExtra = placeholderExtra;
        this.placeholderMiddle = placeholderMiddle;
        this.placeholderTop = placeholderTop;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.rowSix = rowSix;
        this.rowSeven = rowSeven;
        this.rowEight = rowEight;
        this.rowNine = rowNine;
        this.rowTen = rowTen;
        this.rowEleven = rowEleven;
        this.rowTwelve = rowTwelve;
        this.rowThirteen = rowThirteen;
        this.rowFourteen = rowFourteen;
        this.rowFifteen = rowFifteen;
        this.rowSixteen = rowSixteen;
    }

    @NonNull
    public static ProfileCardLoaderBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component, so
        // callers need not pass one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfileCardLoaderBinding2 inflateWithComponent(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The returned binding is cast to this type, so the layout must produce a
        // ProfileCardLoaderBinding2 or the cast throws ClassCastException.
        return (ProfileCardLoaderBinding2) ViewDataBinding.inflateInternal(inflater, com.gujaratishaadi.android.R.layout.list_item_delegate_profile_card_loader_main, root, attachToRoot, bindingComponent);
    }
}
