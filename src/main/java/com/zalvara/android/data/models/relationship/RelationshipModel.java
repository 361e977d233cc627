package com.zalvara.android.data.models.relationship;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.zalvara.android.data.network.soa_api.request.ActionType;
import com.zalvara.android.data.network.soa_api.request.Message;
import com.zalvara.android.data.network.soa_api.request.MetaData;
import com.zalvara.android.data.network.soa_api.request.PostBody;
import com.zalvara.android.data.network.soa_api.request.PutBody;
import com.zalvara.android.data.network.soa_api.request.RelationshipPostData;
import com.zalvara.android.data.network.soa_api.request.RelationshipPutData;
import com.zalvara.android.data.network.soa_api.request.RequestAPI;
import com.zalvara.android.data.network.soa_api.request.RequestType;
import com.zalvara.android.data.network.soa_api.request.EventMode;
import com.zalvara.android.data.preference.AppPreferenceExtentionsKt;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.retrofitwrapper.Resource;
import com.zalvara.android.feature.profile.detail.data.GatedData;
import com.zalvara.android.feature.profile.detail.data.RelationshipActions;
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership;
import com.zalvara.kmm.engagement.callToAction.domain.model.PremiumIntent;
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.profile.db.ProfileConverters;
import app.profile.db.ProfileRelationship;
import app.profile.db.RelationshipDao;
import pribefen.AlneLixStorage;

/**
 * The relationship between the member and one profile, as the Profile table keeps it from the server's
 * profile (its relationship actions, account and match tags, gating): no row means nothing has happened
 * between them yet. The member's own side (plan, super connect) comes from the member's settings.
 * Made over one stored row, it answers for that row; made over the table, it follows the profile whose id
 * is set, and each read answers for the row its contact status last gave.
 */
public class RelationshipModel {

    private final RelationshipDao relationshipDao;
    private final IPreferenceHelper preferenceHelper;
    private final AlneLixStorage alneLixStorage;
    private final RequestAPI requestAPI;
    private final Executor executor = Executors.newSingleThreadExecutor();
    private Function1<Resource<ActionResponse>, Unit> actionResponseListener;
    private Function2<ACTIONS, String, Unit> actionDispatchListener;
    private IRelationshipEventListener eventListener;
    private boolean skipConfirmations;
    private boolean acceptCelebration;
    private final ProfileConverters converters = new ProfileConverters();
    private final MutableLiveData<String> profileIdLiveData = new MutableLiveData<>();

    private volatile ProfileRelationship relationship;
    private String profileId = "";
    private MetaKey metaKey;

    public RelationshipModel(ProfileRelationship relationship) {
        this.relationship = relationship;
        this.relationshipDao = null;
        this.preferenceHelper = null;
        this.alneLixStorage = null;
        this.requestAPI = null;
    }

    public RelationshipModel(RelationshipDao relationshipDao, IPreferenceHelper preferenceHelper, AlneLixStorage alneLixStorage,
                             RequestAPI requestAPI) {
        this.relationshipDao = relationshipDao;
        this.preferenceHelper = preferenceHelper;
        this.alneLixStorage = alneLixStorage;
        this.requestAPI = requestAPI;
    }

    /** Told the server's answer to each action (the action and the profile), on the request's thread. */
    public void setActionResponseListener(Function1<Resource<ActionResponse>, Unit> actionResponseListener) {
        this.actionResponseListener = actionResponseListener;
    }

    /** Told each action as it is sent, with the profile it is sent on. */
    public void setActionDispatchListener(Function2<ACTIONS, String, Unit> actionDispatchListener) {
        this.actionDispatchListener = actionDispatchListener;
    }

    /** Told what the view is to show next (a confirmation, a screen, an error). */
    public void setEventListener(IRelationshipEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /** Sends the actions at once, without asking a premium member for the message that goes with them. */
    public void skipConfirmations(boolean skip) {
        this.skipConfirmations = skip;
    }

    /** Whether a premium accept may end in the celebration screen (CalroNo), which no built file shows yet. */
    public void enableAcceptCelebration(boolean enable) {
        this.acceptCelebration = enable;
    }

    /** Sends the set profile a connect (interest) from the member; a premium member first writes its message. */
    public void connect() {
        if (confirms()) {
            event(new PremiumConnect("", new IConnectCallback() {
                @Override
                public void connectConfirmed(engagement.callToAction.state.Message message) {
                    sendConnect(message.getContent(), false);
                }

                @Override
                public void alneLixConfirmed(engagement.callToAction.state.Message message) {
                    sendConnect(message.getContent(), true);
                }
            }));
        } else {
            sendConnect("", false);
        }
    }

    /** A connect the member asked for before (a pending one): sent as it is. */
    public void autoConnect() {
        sendConnect("", false);
    }

    /** Sends the set profile a super connect. */
    public void alneLix() {
        sendConnect("", true);
    }

    private void sendConnect(String message, boolean isSuper) {
        String memberLogin = AppPreferenceExtentionsKt.getMemberLogin(preferenceHelper);
        PostBody body = new PostBody(new RelationshipPostData(false, profileId, memberLogin, null, RequestType.CONNECT, isSuper ? Boolean.TRUE : null),
                metaData(EventMode.INTEREST), new Message(message));
        send(isSuper ? ACTIONS.SUPER_CONNECT : ACTIONS.CONNECT, () -> requestAPI.saveRequest(memberLogin, body));
    }

    /** Accepts the connect the set profile sent the member; a premium member first writes its message. */
    public void accept() {
        if (confirms()) {
            event(new PremiumAccept("", message -> update(ACTIONS.ACCEPT, ActionType.ACCEPTED, EventMode.ACCEPT, message.getContent())));
        } else {
            update(ACTIONS.ACCEPT, ActionType.ACCEPTED, EventMode.ACCEPT, "");
        }
    }

    /** Declines the connect the set profile sent the member. */
    public void decline() {
        update(ACTIONS.DECLINE, ActionType.DECLINED, EventMode.DECLINE, "");
    }

    /** Takes back the member's connect, where the server still allows it. */
    public void cancel() {
        if (canCancel()) {
            update(ACTIONS.CANCEL, ActionType.CANCELLED, EventMode.CANCEL, "");
        } else {
            event(CancelNotAllowed.INSTANCE);
        }
    }

    public void delete() {
        update(ACTIONS.DELETE, ActionType.DELETED, EventMode.DELETE, "");
    }

    /** Reminds the set profile of the member's connect; a premium member first writes its message. */
    public void remind() {
        if (confirms()) {
            event(new PremiumRemind("", message -> update(ACTIONS.REMIND, ActionType.SEND_REMINDER, EventMode.REMINDER, message.getContent())));
        } else {
            update(ACTIONS.REMIND, ActionType.SEND_REMINDER, EventMode.REMINDER, "");
        }
    }

    public void unblock() {
        event(Unblock.INSTANCE);
    }

    public void unHide() {
        event(new Unhide(String.valueOf(hiddenReason())));
    }

    public void upgrade() {
        event(new Upgrade(profileId));
    }

    public void verifyPhone() {
        event(VerifyPhone.INSTANCE);
    }

    public void callConsultant() {
        event(new CallConsultant(profileId));
    }

    /** Opens the chat with the profile where the member may write to it, else proposes premium. */
    public void writeMessage() {
        if (canCommunicate() || isCurrentUserPremium()) {
            event(new WriteMessage(profileId));
        } else {
            event(new ProposePremium(PremiumIntent.app_premiumcta_writemessage));
        }
    }

    public void viewContact() {
        viewContact(ViewContactType.DEFAULT);
    }

    public void viewContact(boolean callNow) {
        viewContact(callNow ? ViewContactType.CALL_NOW : ViewContactType.DEFAULT);
    }

    public void whatsappAndCallViewContact() {
        viewContact(ViewContactType.VIEW_DETAILS_LISTING);
    }

    /** The contact sheet, where the WhatsApp chat is offered (the sheet types name no WhatsApp one). */
    public void openWhatsappChat() {
        viewContact(ViewContactType.DEFAULT);
    }

    /** The profile's contact details where the member may see them, else proposes premium. */
    private void viewContact(ViewContactType type) {
        if (canCommunicate() || isCurrentUserPremium()) {
            event(new ViewContactDetail(profileId, isVIPProfile(), isCurrentUserPremium(), type));
        } else {
            event(new ProposePremium(PremiumIntent.app_premiumcta_viewcontact));
        }
    }

    private boolean confirms() {
        return !skipConfirmations && eventListener != null && isCurrentUserPremium();
    }

    private void event(RelationshipEvents event) {
        if (eventListener != null) {
            eventListener.onEvent(event);
        }
    }

    private void update(ACTIONS action, ActionType actionType, EventMode eventMode, String message) {
        String memberLogin = AppPreferenceExtentionsKt.getMemberLogin(preferenceHelper);
        PutBody body = new PutBody(new RelationshipPutData(false, profileId, memberLogin, RequestType.CONNECT, actionType),
                metaData(eventMode), new Message(message));
        send(action, () -> requestAPI.updateRequest(memberLogin, body));
    }

    private MetaData metaData(EventMode eventMode) {
        return new MetaData("", "", eventMode, metaKey);
    }

    private void send(ACTIONS action, java.util.function.Supplier<Resource<Void>> request) {
        String id = profileId;
        Function2<ACTIONS, String, Unit> dispatch = actionDispatchListener;
        if (dispatch != null) {
            dispatch.invoke(action, id);
        }
        executor.execute(() -> {
            Resource<ActionResponse> response = request.get().modifyData(new ActionResponse(action, id));
            Function1<Resource<ActionResponse>, Unit> listener = actionResponseListener;
            if (listener != null) {
                // Answered on the main thread, where the CTA views show what follows a response.
                new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.invoke(response));
            }
        });
    }

    public String getProfileId() {
        return profileId;
    }

    /** Follows this profile's row from now on. */
    public void setProfileId(String profileId) {
        this.profileId = profileId;
        profileIdLiveData.postValue(profileId);
    }

    public MetaKey getMetaKey() {
        return metaKey;
    }

    public void setMetaKey(MetaKey metaKey) {
        this.metaKey = metaKey;
    }

    /** The status of the set profile, again on each change of its row. */
    public LiveData<RelationshipStatus> getContactStatus() {
        return Transformations.switchMap(profileIdLiveData, id ->
                Transformations.map(relationshipDao.observeProfile(id), row -> {
                    relationship = row;
                    return status();
                }));
    }

    /** The server's contact status in its words; none or an unknown one is not contacted. */
    public RelationshipStatus status() {
        ProfileRelationship row = relationship;
        String status = row == null ? null : row.getContactStatus();
        if (status != null && !status.trim().isEmpty()) {
            for (RelationshipStatus value : RelationshipStatus.values()) {
                if (value.name().equals(status.trim().toUpperCase(Locale.ROOT))) {
                    return value;
                }
            }
        }
        return RelationshipStatus.NOT_CONTACTED;
    }

    public boolean shortListed() {
        return relationship != null && relationship.getMaybe();
    }

    public boolean ignored() {
        return relationship != null && relationship.getIgnored();
    }

    public boolean canCancel() {
        return relationship != null && relationship.getCanCancel();
    }

    public boolean canCommunicate() {
        return relationship != null && relationship.getCanCommunicate();
    }

    public boolean canRemind() {
        return relationship != null && relationship.getCanSendReminder();
    }

    /** The server's reminder answer: whether a reminder may go, and why not. */
    public RelationshipActions.Reminder reminderNew() {
        return relationship == null ? null : converters.parseReminder(relationship.getCanRemind());
    }

    public boolean isConnectBlocked() {
        return relationship != null && relationship.getBlockConnect();
    }

    public boolean isConnectGated() {
        GatedData gatedData = relationship == null ? null : converters.parseGatedData(relationship.getGatedData());
        return gatedData != null && Boolean.TRUE.equals(gatedData.getConnectGated());
    }

    public boolean isVIPProfile() {
        return relationship != null && "vip".equalsIgnoreCase(relationship.getAccountMembershipTag());
    }

    public boolean isSelectProfile() {
        return relationship != null && "select".equalsIgnoreCase(relationship.getAccountMembershipTag());
    }

    public String hiddenReason() {
        return relationship == null ? null : relationship.getHiddenReason();
    }

    public boolean isCurrentUserPremium() {
        return "true".equalsIgnoreCase(preferenceHelper.getMemberInfo().getPremiumStatus());
    }

    /** The member's own plan. */
    public GlobalMembership getGlobalMembershipTag() {
        return GlobalMembership.Companion.fromValue(preferenceHelper.getMemberInfo().getMemberShipType());
    }

    /** The connect between them is a super connect, and super connects are shown on the receiving side. */
    public boolean isSuperAndReceiverEnabled() {
        return relationship != null && relationship.isSuper() && alneLixStorage.isReceiverSideEnabled();
    }

    /** The connect between them is a super connect, and the member may send super connects. */
    public boolean isSuperAndSenderEnabled() {
        return relationship != null && relationship.isSuper() && alneLixStorage.isSenderSideEnabled();
    }
}
