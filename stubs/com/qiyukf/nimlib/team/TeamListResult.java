// Stand-in for a Qiyu/NIM SDK internal (customer-service service not rebuilt): plain, only what the tree's files call.
package com.qiyukf.nimlib.team;

import java.util.ArrayList;
import java.util.List;

public class TeamListResult {
    public final int code;
    public final ArrayList<String> ids;
    public final List<Long> timeTags;

    public TeamListResult(int code, ArrayList<String> ids, List<Long> timeTags) {
        this.code = code;
        this.ids = ids;
        this.timeTags = timeTags;
    }
}
