/*
 * Holds final references to a profile card's views: a MaterialConstraintLayout root, a
 * CircleImageView avatar, six badge images, nine labels, an action button, two Spaces, a Barrier
 * and five Guidelines. The constructor takes the component, root and local field count for
 * ViewDataBinding, then 26 view arguments in a fixed order. It assigns each one once to its final
 * field; a subclass finds the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.widgets.MaterialConstraintLayout;
import com.zalvara.android.utils.CircleImageView;

public abstract class ProfileCardBinding4 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final MaterialConstraintLayout rootLayout;

  /**
   * Guidelines draw nothing; they only mark positions that other children in the ConstraintLayout
   * constrain to.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * A CircleImageView, not a plain image view, so code setting the avatar works with that type.
   */
  @NonNull
  public final CircleImageView avatarView;

  /**
   * Six badges share one type, so only the numbered field name tells them apart.
   */
  @NonNull
  public final AppCompatImageView badgeOne;

  @NonNull
  public final AppCompatImageView badgeTwo;

  @NonNull
  public final AppCompatImageView badgeThree;

  @NonNull
  public final AppCompatImageView badgeFour;

  @NonNull
  public final AppCompatImageView badgeFive;

  @NonNull
  public final AppCompatImageView badgeSix;

  /**
   * A Barrier takes the position of the farthest edge among the views it references, so it moves
   * when those views change size or visibility.
   */
  @NonNull
  public final Barrier barrierView;

  /**
   * Spaces take up room without drawing anything.
   */
  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceTwo;

  /**
   * Nine labels, labelOne through labelNine, are distinguished only by name.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  /**
   * topGuideline, bottomGuideline and centerGuideline come last in the argument list, after the
   * nine labels.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline centerGuideline;

  /**
   * The 26 view arguments run: button, root, two guidelines, avatar, six badges, barrier, two
   * spaces, nine labels, three guidelines. Callers must match this order, since a guideline passed
   * in a label slot would not compile.
   */
  protected ProfileCardBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, MaterialConstraintLayout rootLayout, Guideline startGuideline,
      Guideline endGuideline, CircleImageView avatarView, AppCompatImageView badgeOne,
      AppCompatImageView badgeTwo, AppCompatImageView badgeThree, AppCompatImageView badgeFour,
      AppCompatImageView badgeFive, AppCompatImageView badgeSix, Barrier barrierView, Space spaceOne,
      Space spaceTwo, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight,
      TextView labelNine, Guideline topGuideline, Guideline bottomGuideline,
      Guideline centerGuideline) {
    // The superclass must be initialized before the final fields are assigned below.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.avatarView = avatarView;
    this.badgeOne = badgeOne;
    this.badgeTwo = badgeTwo;
    this.badgeThree = badgeThree;
    this.badgeFour = badgeFour;
    this.badgeFive = badgeFive;
    this.badgeSix = badgeSix;
    this.barrierView = barrierView;
    this.spaceOne = spaceOne;
    this.spaceTwo = spaceTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.centerGuideline = centerGuideline;
  }
}
