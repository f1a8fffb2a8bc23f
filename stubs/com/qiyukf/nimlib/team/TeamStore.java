// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.team;

import java.util.HashMap;
import java.util.Map;

public final class TeamStore {
    private static final Map<String, TeamInfo> TEAMS = new HashMap<>();

    public static TeamInfo queryTeam(String id) {
        return TEAMS.get(id);
    }
}
