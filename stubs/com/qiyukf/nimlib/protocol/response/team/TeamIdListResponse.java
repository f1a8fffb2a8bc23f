// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.protocol.response.team;

import com.qiyukf.nimlib.protocol.response.Response;

import java.util.ArrayList;
import java.util.List;

public class TeamIdListResponse extends Response {
    public List<String> ids = new ArrayList<>();
    public List<Long> timeTags = new ArrayList<>();

    public List<String> getIds() {
        return ids;
    }

    public List<Long> getTimeTags() {
        return timeTags;
    }
}
