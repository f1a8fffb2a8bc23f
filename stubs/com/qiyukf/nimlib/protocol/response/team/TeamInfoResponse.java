// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.protocol.response.team;

import com.qiyukf.nimlib.protocol.response.Response;

public class TeamInfoResponse extends Response {
    public Object teamData;

    public Object getTeamData() {
        return teamData;
    }
}
