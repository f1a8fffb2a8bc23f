// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.team;

public final class TeamNotifier {
    public static void notifyTeamUpdate(TeamInfo info) {
    }
}
