/*
 * Groups line-ups into three Squads (starters, substitutes and suspended), each holding separate
 * home and away Player lists. LineUpItemBean holds one home and one away Player for a single list
 * row. A Player carries only a number and a name, both as text.
 */
package bean;

import java.io.Serializable;
import java.util.List;

/** Line-ups of both teams: starters, substitutes and suspended players. */
public class LineUpBean implements Serializable {
    private Squad starting;
    private Squad substitutes;
    private Squad suspend;

    public Squad getStarting() {
        return starting;
    }

    public void setStarting(Squad starting) {
        this.starting = starting;
    }

    public Squad getSubstitutes() {
        return substitutes;
    }

    public void setSubstitutes(Squad substitutes) {
        this.substitutes = substitutes;
    }

    public Squad getSuspend() {
        return suspend;
    }

    public void setSuspend(Squad suspend) {
        this.suspend = suspend;
    }

    public static class Squad implements Serializable {
        /**
         * The two lists are separate and may differ in length or be null; the Squad does not pair
         * them.
         */
        private List<Player> home;
        private List<Player> away;

        public List<Player> getHome() {
            return home;
        }

        public void setHome(List<Player> home) {
            this.home = home;
        }

        public List<Player> getAway() {
            return away;
        }

        public void setAway(List<Player> away) {
            this.away = away;
        }
    }

    public static class Player implements Serializable {
        /**
         * Kept as a string, so a text sort puts "10" before "9" unless the values are parsed.
         */
        private String player_num;
        private String player_name;

        public String getPlayer_num() {
            return player_num;
        }

        public void setPlayer_num(String player_num) {
            this.player_num = player_num;
        }

        public String getPlayer_name() {
            return player_name;
        }

        public void setPlayer_name(String player_name) {
            this.player_name = player_name;
        }
    }

    /** One row of the line-up list: a home and an away player (either may be null). */
    public static class LineUpItemBean implements Serializable {
        /**
         * Holds references to Player objects, the same type the Squad lists hold, so a row adds no
         * data of its own.
         */
        private Player home;
        private Player away;

        public Player getHome() {
            return home;
        }

        public void setHome(Player home) {
            this.home = home;
        }

        public Player getAway() {
            return away;
        }

        public void setAway(Player away) {
            this.away = away;
        }
    }
}
