/*
 * Handles two kinds of team response. A team id list response becomes a TeamListResult holding the
 * ids as strings and their time tags. A team info response is decoded into a TeamInfo, keeps its
 * member flag if the store already holds it as the user's team, is dispatched, and is then
 * broadcast as a team update. Failed id list responses are dropped unless their code is 816.
 * Failed info responses dispatch null with their code.
 */
package com.qiyukf.nimlib.protocol.handler.team;

import com.qiyukf.nimlib.protocol.handler.ResponseHandler;
import com.qiyukf.nimlib.protocol.response.Response;
import com.qiyukf.nimlib.protocol.response.team.TeamIdListResponse;
import com.qiyukf.nimlib.protocol.response.team.TeamInfoResponse;
import com.qiyukf.nimlib.team.TeamInfo;
import com.qiyukf.nimlib.team.TeamListResult;
import com.qiyukf.nimlib.team.TeamNotifier;
import com.qiyukf.nimlib.team.TeamStore;
import com.qiyukf.nimlib.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public final class TeamInfoHandler extends ResponseHandler {

    @Override
    public final void processResponse(Response packet) {
        if (packet instanceof TeamIdListResponse && !packet.isSuccess() && packet.getResCode() != 816) {
            return;
        }

        if (packet instanceof TeamIdListResponse) {
            TeamIdListResponse request = (TeamIdListResponse) packet;
            List<String> idList = request.getIds();
            List<Long> timeTags = request.getTimeTags();
            // Each id goes through String.valueOf, and a null id stays null rather than becoming
            // the text "null".
            ArrayList<String> filterIds = CollectionUtil.mapList(idList, false,
                    value -> value == null ? null : String.valueOf(value));
            // The dispatch code is always 200, while the result keeps the response's real code, so
            // a tolerated 816 reply still arrives as a normal result.
            dispatchResult(request, new TeamListResult(request.getResCode(), filterIds, timeTags), 200);
        } else if (packet instanceof TeamInfoResponse) {
            TeamInfoResponse response = (TeamInfoResponse) packet;
            if (!response.isSuccess()) {
                dispatchResult(response, null, response.getResCode());
                return;
            }

            TeamInfo teamInfo = TeamInfo.fromData(response.getTeamData());
            TeamInfo exist = TeamStore.queryTeam(teamInfo.getId());
            // A freshly decoded TeamInfo is set to flag 1 only when the stored copy says the team
            // is the user's, so a refresh does not lose that mark.
            if (exist != null && exist.isMyTeam()) {
                teamInfo.setMemberFlag(1);
            }

            // The result is dispatched before listeners are notified, so waiting callers see the
            // team first.
            dispatchResult(response, teamInfo, response.getResCode());
            TeamNotifier.notifyTeamUpdate(teamInfo);
        }
    }
}
