/*
 * The outer class holds no state; it only namespaces MatchBean, which is one trend row. Each row
 * holds a name, a game count, win, draw and loss counts, a win share and a last-six value, all as
 * text. Nothing here checks that the three counts add up to the game count or that the share
 * matches them.
 */
package bean;

import java.io.Serializable;

/** Handicap trend rows. */
public class TrendGoalBean implements Serializable {

    /**
     * Nested static, so instances are made as new TrendGoalBean.MatchBean() without any outer
     * instance.
     */
    public static class MatchBean implements Serializable {
        private String name;
        private String match_num;
        private String win_let_goal_num;
        private String draw_let_goal_num;
        private String loss_let_goal_num;
        /**
         * Stored as text and not derived from the counts: with 6 wins in 10 games nothing sets it
         * to 60, so it holds exactly what was set.
         */
        private String win_let_goal_per;
        private String near_six_let_goal;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMatch_num() {
            return match_num;
        }

        public void setMatch_num(String match_num) {
            this.match_num = match_num;
        }

        public String getWin_let_goal_num() {
            return win_let_goal_num;
        }

        public void setWin_let_goal_num(String win_let_goal_num) {
            this.win_let_goal_num = win_let_goal_num;
        }

        public String getDraw_let_goal_num() {
            return draw_let_goal_num;
        }

        public void setDraw_let_goal_num(String draw_let_goal_num) {
            this.draw_let_goal_num = draw_let_goal_num;
        }

        public String getLoss_let_goal_num() {
            return loss_let_goal_num;
        }

        public void setLoss_let_goal_num(String loss_let_goal_num) {
            this.loss_let_goal_num = loss_let_goal_num;
        }

        public String getWin_let_goal_per() {
            return win_let_goal_per;
        }

        public void setWin_let_goal_per(String win_let_goal_per) {
            this.win_let_goal_per = win_let_goal_per;
        }

        public String getNear_six_let_goal() {
            return near_six_let_goal;
        }

        public void setNear_six_let_goal(String near_six_let_goal) {
            this.near_six_let_goal = near_six_let_goal;
        }
    }
}
