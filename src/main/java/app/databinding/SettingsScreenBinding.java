/*
 * Holds fixed references to a large screen built on a ConstraintLayout with a Toolbar and a
 * NestedScrollView, five ExpandableLayout sections, six plain divider views, three label and nine
 * value text views, and five nested include bindings. It declares no variables or setters, so a
 * subclass supplies only the rebind bookkeeping. The constructor takes every resolved view and
 * include binding in one parameter list and stores each in the final field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.handlers.expandablelayout.ExpandableLayout;

public abstract class SettingsScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * headerInclude, footerInclude, progressInclude, searchInclude and switchInclude are nested
   * bindings for included layouts; their views are reached through them, not through this class.
   */
  @NonNull
  public final PaymentCardLayoutBinding headerInclude;

  @NonNull
  public final FormBinding3 footerInclude;

  /**
   * Six plain View dividers; this class only holds them and never changes their visibility or
   * size.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBar;

  /**
   * Five ExpandableLayout fields, one per section name; nothing here expands or collapses them.
   */
  @NonNull
  public final ExpandableLayout expandablePersonal;

  @NonNull
  public final ExpandableLayout expandableFamily;

  @NonNull
  public final ExpandableLayout expandableEducation;

  @NonNull
  public final ExpandableLayout expandableCareer;

  @NonNull
  public final ExpandableLayout expandableLifestyle;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FilterOptionsBinding progressInclude;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ButtonProgressBinding2 searchInclude;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Held as a public field here, where the concrete bindings in this package keep their root
   * private.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final AppCompatTextView labelThree;

  /**
   * The value fields mix two types: valueOne, Two, Five, Eight and Nine are TextViews and the rest
   * are AppCompatTextViews, so code that casts them has to match each field's declared type.
   */
  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final AppCompatTextView valueThree;

  @NonNull
  public final AppCompatTextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final AppCompatTextView valueSix;

  @NonNull
  public final AppCompatTextView valueSeven;

  @NonNull
  public final TextView valueEight;

  @NonNull
  public final TextView valueNine;

  @NonNull
  public final FormInputBinding switchInclude;

  protected SettingsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, PaymentCardLayoutBinding headerInclude,
      FormBinding3 footerInclude, View dividerTop, View dividerBottom, View dividerStart,
      View dividerEnd, View dividerMiddle, View dividerBar, ExpandableLayout expandablePersonal,
      ExpandableLayout expandableFamily, ExpandableLayout expandableEducation,
      ExpandableLayout expandableCareer, ExpandableLayout expandableLifestyle,
      ImageView profileImage, AppCompatTextView titleText, FilterOptionsBinding progressInclude,
      AppCompatTextView subtitleText, ButtonProgressBinding2 searchInclude,
      FrameLayout contentFrame, NestedScrollView scrollView, Toolbar toolbar,
      ConstraintLayout rootLayout, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, TextView valueOne, TextView valueTwo,
      AppCompatTextView valueThree, AppCompatTextView valueFour, TextView valueFive,
      AppCompatTextView valueSix, AppCompatTextView valueSeven, TextView valueEight,
      TextView valueNine, FormInputBinding switchInclude) {
    // Every line below copies one argument, so a caller must pass all the views and include
    // bindings in exactly this parameter order, ending with switchInclude.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.headerInclude = headerInclude;
    this.footerInclude = footerInclude;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerStart = dividerStart;
    this.dividerEnd = dividerEnd;
    this.dividerMiddle = dividerMiddle;
    this.dividerBar = dividerBar;
    this.expandablePersonal = expandablePersonal;
    this.expandableFamily = expandableFamily;
    this.expandableEducation = expandableEducation;
    this.expandableCareer = expandableCareer;
    this.expandableLifestyle = expandableLifestyle;
    this.profileImage = profileImage;
    this.titleText = titleText;
    this.progressInclude = progressInclude;
    this.subtitleText = subtitleText;
    this.searchInclude = searchInclude;
    this.contentFrame = contentFrame;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.valueSeven = valueSeven;
    this.valueEight = valueEight;
    this.valueNine = valueNine;
    this.switchInclude = switchInclude;
  }
}
