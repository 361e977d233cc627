/*
 * A mutable set of tracking strings plus one nested photo-tracking object. A caller creates it
 * empty, sets only the fields its screen knows, and hands it to a request body such as
 * SavePhotoReqModel. That body's serialization then writes each set field under its key.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The tracking metadata that a request (connect, accept, photo upload, stop page) carries: where
 * the member acted from, under the keys the relationship requests send (see soa_api.request.MetaData).
 * Fields left null are not sent.
 */
public class Metadata {
    private String se;
    @SerializedName("entry_point")
    private String entryPoint;
    /**
     * evt_loc and event_loc are two separate keys, as are evt_ref and event_referrer below.
     * Setting one never fills its twin, so a caller must set each one the request needs.
     */
    @SerializedName("evt_loc")
    private String evtLoc;
    @SerializedName("event_loc")
    private String eventLoc;
    @SerializedName("evt_ref")
    private String evtRef;
    @SerializedName("event_referrer")
    private String eventReferrer;
    @SerializedName("action_source")
    private String actionSource;
    /**
     * source, channel, from_action and platform have no annotation, so their keys are these exact
     * names, underscores included.
     */
    private String source;
    private String channel;
    private String from_action;
    private String platform;
    /**
     * Written as a nested object under the key tpe, with TrackPhotoEvent's own keys inside it.
     */
    private TrackPhotoEvent tpe;
    @SerializedName("event_mode")
    private String eventMode;

    public String getSe() { return se; }
    public void setSe(String se) { this.se = se; }
    public String getEntryPoint() { return entryPoint; }
    public void setEntryPoint(String entryPoint) { this.entryPoint = entryPoint; }
    public String getEvtLoc() { return evtLoc; }
    public void setEvtLoc(String evtLoc) { this.evtLoc = evtLoc; }
    public String getEventLoc() { return eventLoc; }
    public void setEventLoc(String eventLoc) { this.eventLoc = eventLoc; }
    public String getEvtRef() { return evtRef; }
    public void setEvtRef(String evtRef) { this.evtRef = evtRef; }
    public String getEventReferrer() { return eventReferrer; }
    public void setEventReferrer(String eventReferrer) { this.eventReferrer = eventReferrer; }
    public String getActionSource() { return actionSource; }
    public void setActionSource(String actionSource) { this.actionSource = actionSource; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getFrom_action() { return from_action; }
    public void setFrom_action(String from_action) { this.from_action = from_action; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public TrackPhotoEvent getTpe() { return tpe; }
    public void setTpe(TrackPhotoEvent tpe) { this.tpe = tpe; }
    public String getEventMode() { return eventMode; }
    public void setEventMode(String eventMode) { this.eventMode = eventMode; }
}
