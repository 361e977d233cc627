package com.zalvara.android.data.network.models;

import java.util.ArrayList;
import java.util.List;

/**
 * One profile of a matches list as the matches table keeps it: the profile id, the matches type, whether it
 * was read and the member whose list it is.
 */
public class MatchesTableModel {

    private final String shid;
    private final int type;
    private final boolean read_flag;
    private final String self_shid;

    public MatchesTableModel(String shid, int type, boolean read_flag, String self_shid) {
        this.shid = shid;
        this.type = type;
        this.read_flag = read_flag;
        this.self_shid = self_shid;
    }

    public static List<MatchesTableModel> getMatchesModelList(List<MiniProfileData> profiles, int type, String selfShid) {
        List<MatchesTableModel> list = new ArrayList<>(profiles.size());
        for (MiniProfileData profile : profiles) {
            list.add(new MatchesTableModel(profile.getMemberlogin(), type, false, selfShid));
        }
        return list;
    }

    public String getShid() {
        return shid;
    }

    public int getType() {
        return type;
    }

    public boolean isRead_flag() {
        return read_flag;
    }

    public String getSelf_shid() {
        return self_shid;
    }
}
