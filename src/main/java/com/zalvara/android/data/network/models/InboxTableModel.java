package com.zalvara.android.data.network.models;

/**
 * One profile of an inbox list as the inbox table keeps it: its position in the list, the profile id,
 * the inbox type and the member whose inbox it is.
 */
public class InboxTableModel {

    private final Integer position;
    private final String shid;
    private final Integer type;
    private final String self_shid;

    public InboxTableModel(Integer position, String shid, Integer type, String self_shid) {
        this.position = position;
        this.shid = shid;
        this.type = type;
        this.self_shid = self_shid;
    }

    public Integer getPosition() {
        return position;
    }

    public String getShid() {
        return shid;
    }

    public int getType() {
        return type;
    }

    public String getSelf_shid() {
        return self_shid;
    }
}
