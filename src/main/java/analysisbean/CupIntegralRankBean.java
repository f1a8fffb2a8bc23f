/*
 * Pairs a cup's standings with a league's: cup is a list of CupRankItem rows and sub is a
 * LeagueIntegralRankBean from package bean. Both are plain fields with no checks, so either may be
 * null and the list may be empty. CupRankItem is Serializable like the outer class.
 */
package analysisbean;

import java.io.Serializable;
import java.util.List;
import bean.LeagueIntegralRankBean;

/** Standings of a cup (group rows) and, for the league part, both teams' league standings. */
public class CupIntegralRankBean implements Serializable {
    /**
     * setCup keeps the list it is given rather than a copy, so later changes by the caller show
     * through getCup. Rows stay in the source's order, since nothing here sorts them.
     */
    private List<CupRankItem> cup;
    private LeagueIntegralRankBean sub;

    public List<CupRankItem> getCup() {
        return cup;
    }

    public void setCup(List<CupRankItem> cup) {
        this.cup = cup;
    }

    public LeagueIntegralRankBean getSub() {
        return sub;
    }

    public void setSub(LeagueIntegralRankBean sub) {
        this.sub = sub;
    }

    /**
     * One standings row per team, keyed by team_id. Every value is a string, so ordering rows by
     * total_rank or total_score needs parsing first, because as text "10" comes before "2".
     */
    public static class CupRankItem implements Serializable {
        private String team_id;
        private String team_name;
        private String total_rank;
        private String total_match;
        private String total_win;
        private String total_draw;
        private String total_loss;
        /**
         * total_get and total_lose are stored apart, and no difference between them is kept. A
         * caller that wants one parses both, for example "12" and "7" giving 5.
         */
        private String total_get;
        private String total_lose;
        private String total_clean;
        private String total_score;

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String getTotal_rank() {
            return total_rank;
        }

        public void setTotal_rank(String total_rank) {
            this.total_rank = total_rank;
        }

        public String getTotal_match() {
            return total_match;
        }

        public void setTotal_match(String total_match) {
            this.total_match = total_match;
        }

        public String getTotal_win() {
            return total_win;
        }

        public void setTotal_win(String total_win) {
            this.total_win = total_win;
        }

        public String getTotal_draw() {
            return total_draw;
        }

        public void setTotal_draw(String total_draw) {
            this.total_draw = total_draw;
        }

        public String getTotal_loss() {
            return total_loss;
        }

        public void setTotal_loss(String total_loss) {
            this.total_loss = total_loss;
        }

        public String getTotal_get() {
            return total_get;
        }

        public void setTotal_get(String total_get) {
            this.total_get = total_get;
        }

        public String getTotal_lose() {
            return total_lose;
        }

        public void setTotal_lose(String total_lose) {
            this.total_lose = total_lose;
        }

        public String getTotal_clean() {
            return total_clean;
        }

        public void setTotal_clean(String total_clean) {
            this.total_clean = total_clean;
        }

        public String getTotal_score() {
            return total_score;
        }

        public void setTotal_score(String total_score) {
            this.total_score = total_score;
        }
    }
}
