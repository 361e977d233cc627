/*
 * Holds the views of a contact-detail layout (groups, guidelines, buttons, dividers and text
 * views) plus five string variables for email, phone, alternate phone, WhatsApp and toll numbers.
 * Each variable has an abstract setter here, so how a set value reaches the text views is left to
 * the subclass that implements it. Instances come from the inflate methods, which inflate one
 * fixed layout through ViewDataBinding.inflateInternal; the protected constructor takes every view
 * in one long positional list.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gujaratishaadi.android.R;

public abstract class ContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final Group primaryGroup;

  @NonNull
  public final Group secondaryGroup;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final ImageButton chatButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final Group emailGroup;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final Group addressGroup;

  @NonNull
  public final Group socialGroup;

  @NonNull
  public final Group tollGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView alternateText;

  @NonNull
  public final TextView whatsappText;

  @NonNull
  public final TextView tollText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView websiteText;

  @NonNull
  public final TextView fieldText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView statusText;

  /**
   * Protected storage for the setter variables below; nothing in this class assigns them, so each
   * stays null until a subclass implementation of its setter writes it.
   */
  protected String emailAddress;

  protected String phoneNumber;

  protected String alternatePhone;

  protected String whatsappNumber;

  protected String tollNumber;

  /**
   * Views arrive in a fixed parameter order: two groups, two guidelines, five buttons, dividers
   * one to seven, five more groups, then the text views. Many neighbours share a type (seven
   * Views, a long run of TextViews), so passing two in the wrong order still compiles but wires a
   * field to the wrong view.
   */
  protected ContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group primaryGroup, Group secondaryGroup, Guideline startGuideline, Guideline endGuideline,
      ImageButton callButton, ImageButton chatButton, Button shareButton, ImageButton moreButton,
      ImageButton favoriteButton, View divider1, View divider2, View divider3, View divider4,
      View divider5, View divider6, View divider7, Group emailGroup, Group phoneGroup,
      Group addressGroup, Group socialGroup, Group tollGroup, TextView titleText, TextView labelText,
      TextView valueText, TextView noteText, TextView hintText, TextView emailText,
      TextView phoneText, TextView alternateText, TextView whatsappText, TextView tollText,
      TextView addressText, TextView websiteText, TextView fieldText, TextView captionText,
      TextView footerText, TextView statusText) {
    // Only the first three arguments reach ViewDataBinding; every view argument is copied into its
    // final field in the lines that follow and never changes afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.callButton = callButton;
    this.chatButton = chatButton;
    this.shareButton = shareButton;
    this.moreButton = moreButton;
    this.favoriteButton = favoriteButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.emailGroup = emailGroup;
    this.phoneGroup = phoneGroup;
    this.addressGroup = addressGroup;
    this.socialGroup = socialGroup;
    this.tollGroup = tollGroup;
    this.titleText = titleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.alternateText = alternateText;
    this.whatsappText = whatsappText;
    this.tollText = tollText;
    this.addressText = addressText;
    this.websiteText = websiteText;
    this.fieldText = fieldText;
    this.captionText = captionText;
    this.footerText = footerText;
    this.statusText = statusText;
  }

  /**
   * Convenience overload: supplies DataBindingUtil.getDefaultComponent() as the binding component
   * and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated yet still the path the three-argument overload takes; it names the layout
   * resource, so changing the layout id here changes what every caller gets.
   */
  @Deprecated
  @NonNull
  public static ContactDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters, following LayoutInflater rules.
    return ViewDataBinding.<ContactDetailBinding>inflateInternal(inflater, R.layout.layout_view_contact_detail, root, attachToRoot, component);
  }

  /**
   * Abstract: each of the five setters is implemented by the subclass, which decides whether the
   * value is stored in the matching protected field and how the views refresh.
   */
  public abstract void setEmailAddress(String emailAddress);

  public abstract void setPhoneNumber(String phoneNumber);

  public abstract void setAlternatePhone(String alternatePhone);

  public abstract void setWhatsappNumber(String whatsappNumber);

  public abstract void setTollNumber(String tollNumber);
}
