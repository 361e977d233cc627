/*
 * Adds chainable setters, value equality and debug validation on top of MenuEditProfileLink, which
 * Epoxy uses to diff and bind the profile header item. Each setter calls onMutation before writing
 * one of the seven display fields. addTo registers the model with debug validation, and
 * handlePreBind and handlePostBind check that hashCode has not changed since. equals and hashCode
 * cover those seven fields beyond the parent's state, leaving out the bucket fields, context and
 * injected helpers. Changing only those does not count as a change. reset clears the seven fields.
 */
package app.menu;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class MenuEditProfileLinkModel
        extends MenuEditProfileLink
        implements GeneratedModel<MenuEditProfileLink.Holder> {

    /**
     * All setup, including injection and drawable loading, happens in the parent constructor.
     */
    public MenuEditProfileLinkModel(Context context) {
        super(context);
    }

    /**
     * Delegates unchanged, as do the two visibility callbacks below.
     */
    @Override
    public void unbind(MenuEditProfileLink.Holder holder) {
        super.unbind(holder);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         MenuEditProfileLink.Holder object) {
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth,
                                    MenuEditProfileLink.Holder object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * onMutation runs before the write so Epoxy's check on an already-added model happens first.
     * Each setter in this class returns this for chaining.
     */
    public MenuEditProfileLinkModel userName(String userName) {
        onMutation();
        this.userName = userName;
        return this;
    }

    /**
     * super.addTo adds the model first, then addWithDebugValidation records the hash that the bind
     * checks compare against.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    /**
     * With debug validation on, this fails with the message if any hashed field changed after
     * addTo, and handlePostBind does the same for changes made during bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder,
                              final MenuEditProfileLink.Holder holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final MenuEditProfileLink.Holder holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Requires the same subclass and equal parent state, then compares the display strings
     * null-safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuEditProfileLinkModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MenuEditProfileLinkModel that = (MenuEditProfileLinkModel) o;
        if (userName != null ? !userName.equals(that.userName) : that.userName != null) {
            return false;
        }
        if (gender != null ? !gender.equals(that.gender) : that.gender != null) {
            return false;
        }
        // The listener counts only by whether it is null. Swapping one listener for another leaves
        // the models equal, so Epoxy sees no change and the views keep the listeners wired
        // earlier.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if (profileImage != null ? !profileImage.equals(that.profileImage) : that.profileImage != null) {
            return false;
        }
        if (photographStatus != null ? !photographStatus.equals(that.photographStatus) : that.photographStatus != null) {
            return false;
        }
        if (displayName != null ? !displayName.equals(that.displayName) : that.displayName != null) {
            return false;
        }
        if (premium != null ? !premium.equals(that.premium) : that.premium != null) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals: strings add their own hash, or 0 when null, and clickListener adds 1 when
     * set. Example: two models that differ only in which non-null listener they hold get the same
     * hash, just as equals calls them equal.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four empty slots, kept so the hash values stay the same
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        result = 31 * result + (gender != null ? gender.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (profileImage != null ? profileImage.hashCode() : 0);
        result = 31 * result + (photographStatus != null ? photographStatus.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (premium != null ? premium.hashCode() : 0);
        return result;
    }

    /**
     * Labels photographStatus and premium with the logger prefix used by their setters, then
     * appends the parent's text.
     */
    @Override
    public String toString() {
        return "MenuEditProfileLinkModel_{"
                + "userName=" + userName
                + ", gender=" + gender
                + ", clickListener=" + clickListener
                + ", profileImage=" + profileImage
                + ", logger_photograph_status=" + photographStatus
                + ", displayName=" + displayName
                + ", logger_premium=" + premium
                + "}"
                + super.toString();
    }

    /**
     * These id, layout and spanSizeOverride overrides, and show and hide below, only narrow the
     * return type to keep chaining.
     */
    @Override
    public MenuEditProfileLinkModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MenuEditProfileLinkModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MenuEditProfileLinkModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MenuEditProfileLinkModel id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public MenuEditProfileLinkModel id(CharSequence key,
                                       CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MenuEditProfileLinkModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MenuEditProfileLinkModel layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MenuEditProfileLinkModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    public MenuEditProfileLinkModel gender(String gender) {
        onMutation();
        this.gender = gender;
        return this;
    }

    public MenuEditProfileLinkModel clickListener(View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public MenuEditProfileLinkModel profileImage(String profileImage) {
        onMutation();
        this.profileImage = profileImage;
        return this;
    }

    /**
     * The logger-prefixed setters, this one and loggerPremium, write photographStatus and premium
     * respectively.
     */
    public MenuEditProfileLinkModel loggerPhotographStatus(String loggerPhotographStatus) {
        onMutation();
        this.photographStatus = loggerPhotographStatus;
        return this;
    }

    public MenuEditProfileLinkModel displayName(String displayName) {
        onMutation();
        this.displayName = displayName;
        return this;
    }

    public MenuEditProfileLinkModel loggerPremium(String loggerPremium) {
        onMutation();
        this.premium = loggerPremium;
        return this;
    }

    /**
     * Only the seven display fields return to null. photoBucket, blueTickBucket, context and the
     * injected helpers keep their values through reset.
     */
    @Override
    public MenuEditProfileLinkModel reset() {
        userName = null;
        gender = null;
        clickListener = null;
        profileImage = null;
        photographStatus = null;
        displayName = null;
        premium = null;
        super.reset();
        return this;
    }

    @Override
    public MenuEditProfileLinkModel show() {
        super.show();
        return this;
    }

    @Override
    public MenuEditProfileLinkModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MenuEditProfileLinkModel hide() {
        super.hide();
        return this;
    }

}
