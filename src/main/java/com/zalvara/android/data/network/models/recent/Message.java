/*
 * Gson model of the latest message shown for one recent chat. It holds ids, message text, meeting
 * fields, sender and receiver, time Strings, a status and unread counts. RecentChatsDeserializer
 * reaches it through the profile model's getMessage and replaces sentTime, deliveredTime and
 * readTime with converted millisecond Strings. showBlockUI has no annotations, so Gson fills it
 * only from a key spelled exactly showBlockUI; otherwise it stays false until setShowBlockUI is
 * called.
 */
package com.zalvara.android.data.network.models.recent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {

    @SerializedName("comet_message_id")
    private int cometMessageId;
    /**
     * Boxed Integer, so an absent deleted_time stays null; unboxing it straight into an int would
     * throw NullPointerException.
     */
    @Expose
    @SerializedName("deleted_time")
    private Integer deletedTime;
    /**
     * The time fields are Strings because the server sends them as text. The deserializer converts
     * each one unless it equals "0".
     */
    @Expose
    @SerializedName("delivered_time")
    private String deliveredTime;
    @Expose
    @SerializedName("from")
    private String from;
    /**
     * Declared as Object, so Gson stores whatever JSON shape arrives: a String, a Double for a
     * number, a Map, a List, or null.
     */
    @Expose
    @SerializedName("media_url")
    private Object mediaUrl;
    @Expose
    @SerializedName("meeting_duration")
    private String meetDuration;
    @Expose
    @SerializedName("meeting_status")
    private String meetStatus;
    @Expose
    @SerializedName("message_id")
    private String messageId;
    /**
     * message_text lands in the field named message, so getMessage returns the text, not a Message
     * object.
     */
    @Expose
    @SerializedName("message_text")
    private String message;
    @Expose
    @SerializedName("message_type")
    private String messageType;
    @Expose
    @SerializedName("missed")
    private String missed;
    /**
     * Stored separately from message_text; this class never derives one from the other.
     */
    @Expose
    @SerializedName("raw_message")
    private String rawMessage;
    @Expose
    @SerializedName("read_time")
    private String readTime;
    @Expose
    @SerializedName("record_date")
    private String recordDate;
    @Expose
    @SerializedName("sent_received")
    private String sentReceived;
    @Expose
    @SerializedName("sent_time")
    private String sentTime;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("to")
    private String to;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * The unread counts are boxed Integers, so each is null when its key is missing, not 0.
     */
    @Expose
    @SerializedName("unread_chat_count")
    private Integer unreadChatCount;
    @Expose
    @SerializedName("unread_message_count")
    private Integer unreadMsgCount;
    @Expose
    @SerializedName("unread_video_call_count")
    private Integer unreadVideoCallCount;
    private boolean showBlockUI;

    public boolean isShowBlockUI() {
        return showBlockUI;
    }

    public void setShowBlockUI(boolean showBlockUI) {
        this.showBlockUI = showBlockUI;
    }

    /**
     * 
     * @return
     *     The deletedTime
     */
    public Integer getDeletedTime() {
        return deletedTime;
    }

    /**
     * 
     * @param deletedTime
     *     The deleted_time
     */
    public void setDeletedTime(Integer deletedTime) {
        this.deletedTime = deletedTime;
    }

    /**
     * 
     * @return
     *     The deliveredTime
     */
    public String getDeliveredTime() {
        // After RecentChatsDeserializer has run, this is either "0" or the millisecond String it
        // produced, not the server's original text.
        return deliveredTime;
    }

    /**
     * 
     * @param deliveredTime
     *     The delivered_time
     */
    public void setDeliveredTime(String deliveredTime) {
        this.deliveredTime = deliveredTime;
    }

    /**
     * 
     * @return
     *     The from
     */
    public String getFrom() {
        return from;
    }

    /**
     * 
     * @param from
     *     The from
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * 
     * @return
     *     The mediaUrl
     */
    public Object getMediaUrl() {
        // Because the runtime type depends on the JSON, callers need an instanceof check before
        // casting the result.
        return mediaUrl;
    }

    /**
     * 
     * @param mediaUrl
     *     The media_url
     */
    public void setMediaUrl(Object mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    /**
     * 
     * @return
     *     The meetDuration
     */
    public String getMeetDuration() {
        return meetDuration;
    }

    /**
     * 
     * @param meetDuration
     *     The meeting_duration
     */
    public void setMeetDuration(String meetDuration) {
        this.meetDuration = meetDuration;
    }

    /**
     * 
     * @return
     *     The meetStatus
     */
    public String getMeetStatus() {
        return meetStatus;
    }

    /**
     * 
     * @param meetStatus
     *     The meeting_status
     */
    public void setMeetStatus(String meetStatus) {
        this.meetStatus = meetStatus;
    }

    /**
     * 
     * @return
     *     The messageId
     */
    public String getMessageId() {
        return messageId;
    }

    /**
     * 
     * @param messageId
     *     The message_id
     */
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 
     * @return
     *     The messageType
     */
    public String getMessageType() {
        return messageType;
    }

    /**
     * 
     * @param messageType
     *     The message_type
     */
    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * 
     * @return
     *     The missed
     */
    public String getMissed() {
        return missed;
    }

    /**
     * 
     * @param missed
     *     The missed
     */
    public void setMissed(String missed) {
        this.missed = missed;
    }

    /**
     * 
     * @return
     *     The rawMessage
     */
    public String getRawMessage() {
        return rawMessage;
    }

    /**
     * 
     * @param rawMessage
     *     The raw_message
     */
    public void setRawMessage(String rawMessage) {
        this.rawMessage = rawMessage;
    }

    /**
     * 
     * @return
     *     The readTime
     */
    public String getReadTime() {
        // Like deliveredTime, this holds the converted millisecond String once the deserializer
        // has processed the model, unless the server sent "0".
        return readTime;
    }

    /**
     * 
     * @param readTime
     *     The read_time
     */
    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    /**
     * 
     * @return
     *     The recordDate
     */
    public String getRecordDate() {
        return recordDate;
    }

    /**
     * 
     * @param recordDate
     *     The record_date
     */
    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    /**
     * 
     * @return
     *     The sentReceived
     */
    public String getSentReceived() {
        return sentReceived;
    }

    /**
     * 
     * @param sentReceived
     *     The sent_received
     */
    public void setSentReceived(String sentReceived) {
        this.sentReceived = sentReceived;
    }

    /**
     * 
     * @return
     *     The sentTime
     */
    public String getSentTime() {
        // Holds the converted value after deserialization. Passing the raw server form through
        // setSentTime and then running the deserializer step again would convert an already
        // converted value.
        return sentTime;
    }

    /**
     * 
     * @param sentTime
     *     The sent_time
     */
    public void setSentTime(String sentTime) {
        // Stores the value as given; no conversion or trimming happens on this path.
        this.sentTime = sentTime;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The to
     */
    public String getTo() {
        return to;
    }

    /**
     * 
     * @param to
     *     The to
     */
    public void setTo(String to) {
        this.to = to;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The unreadChatCount
     */
    public Integer getUnreadChatCount() {
        // May return null. Comparing it with == against an Integer compares references, so use
        // equals or unbox after a null check.
        return unreadChatCount;
    }

    /**
     * 
     * @param unreadChatCount
     *     The unread_chat_count
     */
    public void setUnreadChatCount(Integer unreadChatCount) {
        this.unreadChatCount = unreadChatCount;
    }

    /**
     * 
     * @return
     *     The unreadMsgCount
     */
    public Integer getUnreadMsgCount() {
        // Null when unread_message_count was absent, so code that adds it to other counts must
        // check for null before unboxing.
        return unreadMsgCount;
    }

    /**
     * 
     * @param unreadMsgCount
     *     The unread_message_count
     */
    public void setUnreadMsgCount(Integer unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    /**
     * 
     * @return
     *     The unreadVideoCallCount
     */
    public Integer getUnreadVideoCallCount() {
        // Same null rule as the other unread counts: an absent unread_video_call_count gives null,
        // not 0.
        return unreadVideoCallCount;
    }

    /**
     * 
     * @param unreadVideoCallCount
     *     The unread_video_call_count
     */
    public void setUnreadVideoCallCount(Integer unreadVideoCallCount) {
        this.unreadVideoCallCount = unreadVideoCallCount;
    }

    public int getCometMessageId() {
        // Returns 0 both when comet_message_id was absent and when the server sent 0, and the two
        // cases cannot be told apart.
        return cometMessageId;
    }

    public void setCometMessageId(int cometMessageId) {
        // The only way besides parsing to set this id, since nothing else in the class writes the
        // field.
        this.cometMessageId = cometMessageId;
    }
}
