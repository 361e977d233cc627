/*
 * Abstract binding for a profile section with a title, an icon, a subtitle and a LinearLayout
 * container; it holds these views and two variables, a section and its options, for a subclass to
 * bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import profiledetail.SectionOptions;

import com.zalvara.android.feature.profile.detail.data.Section;

public abstract class ProfileSectionBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitleText;

  /**
   * Protected so a concrete subclass can read it in its binding pass; nothing in this class sets
   * it.
   */
  protected Section mSection;

  protected SectionOptions mSectionItem;

  protected ProfileSectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconView, LinearLayout container, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.container = container;
    this.subtitleText = subtitleText;
  }
}
