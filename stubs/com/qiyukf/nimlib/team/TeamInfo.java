// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.team;

public class TeamInfo {
    private String id;
    private int memberFlag;

    public static TeamInfo fromData(Object data) {
        TeamInfo info = new TeamInfo();
        info.id = String.valueOf(data);
        return info;
    }

    public String getId() {
        return id;
    }

    public boolean isMyTeam() {
        return memberFlag == 1;
    }

    public void setMemberFlag(int flag) {
        memberFlag = flag;
    }
}
