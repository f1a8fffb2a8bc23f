package filter;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One league row of the match filter: the league, the ids of its matches in the list, and whether
 * it is ticked.
 */
public class FilterLeagueData implements Serializable {
    private String league_id;
    private String league_name;
    private ArrayList<String> matchids = new ArrayList<>();
    // Ticked unless a saved filter lists it: filters store the unticked leagues, so none saved means all shown.
    private boolean isSelect = true;

    public String getLeague_id() {
        return league_id;
    }

    public void setLeague_id(String league_id) {
        this.league_id = league_id;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public ArrayList<String> getMatchids() {
        return matchids;
    }

    public void setMatchids(ArrayList<String> matchids) {
        this.matchids = matchids;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
