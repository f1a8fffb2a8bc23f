/*
 * Serializable model of match features, held as a tree of nested static classes. FeatureInfo joins
 * base_info, predict and adv_info, and these lead down to Record, EuropeOdds and HomeAwayHisResult
 * with its Counts and Percents. Every class only keeps fields behind getters and setters, so any
 * object part may be null when unset, while Record's ints default to 0. Counts, percentages, odds
 * and the prediction are text that readers must parse; only Record keeps ints.
 */
package feature;

import java.io.Serializable;

/** Match features of the member pages: recent records of both teams, the prediction, and results of past games like this one. */
public class FeatureInfo implements Serializable {
    /**
     * Each of the three parts stays null until its setter runs, so callers check it before reading
     * its fields.
     */
    private BaseInfo base_info;
    private Predict predict;
    private AdvInfo adv_info;

    /**
     * Returns the stored object itself, so changes made through it show in this FeatureInfo.
     */
    public BaseInfo getBase_info() {
        return base_info;
    }

    public void setBase_info(BaseInfo base_info) {
        this.base_info = base_info;
    }

    public Predict getPredict() {
        return predict;
    }

    public void setPredict(Predict predict) {
        this.predict = predict;
    }

    public AdvInfo getAdv_info() {
        return adv_info;
    }

    public void setAdv_info(AdvInfo adv_info) {
        this.adv_info = adv_info;
    }

    /** Recent records: the last 6 meetings, the last 10 games of each team, and their last 10 home (home team) and away (away team) games. */
    public static class BaseInfo implements Serializable {
        /**
         * All five fields share the Record type, so one piece of display code can render any of
         * them; any of them may be null.
         */
        private Record near6_cross_result;
        private Record near10_home_result;
        private Record near10_away_result;
        private Record near10_home_home_result;
        private Record near10_away_away_result;

        /**
         * The getters and setters here only read and write the field, with no copying or checks.
         */
        public Record getNear6_cross_result() {
            return near6_cross_result;
        }

        public void setNear6_cross_result(Record near6_cross_result) {
            this.near6_cross_result = near6_cross_result;
        }

        public Record getNear10_home_result() {
            return near10_home_result;
        }

        public void setNear10_home_result(Record near10_home_result) {
            this.near10_home_result = near10_home_result;
        }

        public Record getNear10_away_result() {
            return near10_away_result;
        }

        public void setNear10_away_result(Record near10_away_result) {
            this.near10_away_result = near10_away_result;
        }

        public Record getNear10_home_home_result() {
            return near10_home_home_result;
        }

        public void setNear10_home_home_result(Record near10_home_home_result) {
            this.near10_home_home_result = near10_home_home_result;
        }

        public Record getNear10_away_away_result() {
            return near10_away_away_result;
        }

        public void setNear10_away_away_result(Record near10_away_away_result) {
            this.near10_away_away_result = near10_away_away_result;
        }
    }

    /**
     * Outcome and goal counts of one record. Being int, an unset field reads as 0, so an unset
     * value and a real zero look the same.
     */
    public static class Record implements Serializable {
        /**
         * num is stored apart from win, draw and loss, and nothing here checks it equals their
         * sum; for example, num 10 with win 5, draw 2 and loss 3.
         */
        private int num;
        private int win;
        private int draw;
        private int loss;
        /**
         * goal and concede are separate counts. A goal difference, such as goal 14 and concede 9
         * giving 5, has to be worked out by the reader.
         */
        private int goal;
        private int concede;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getWin() {
            return win;
        }

        public void setWin(int win) {
            this.win = win;
        }

        public int getDraw() {
            return draw;
        }

        public void setDraw(int draw) {
            this.draw = draw;
        }

        public int getLoss() {
            return loss;
        }

        public void setLoss(int loss) {
            this.loss = loss;
        }

        public int getGoal() {
            return goal;
        }

        public void setGoal(int goal) {
            this.goal = goal;
        }

        public int getConcede() {
            return concede;
        }

        public void setConcede(int concede) {
            this.concede = concede;
        }
    }

    /** The predicted results (first, second) and the model's accuracy. */
    public static class Predict implements Serializable {
        /**
         * Both predictions and the accuracy are plain text stored as given; no value or format is
         * checked.
         */
        private String first;
        private String second;
        private String right_per;

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public String getSecond() {
            return second;
        }

        public void setSecond(String second) {
            this.second = second;
        }

        /**
         * Accuracy comes back as the stored string, so parse it before comparing or computing with
         * it.
         */
        public String getRight_per() {
            return right_per;
        }

        public void setRight_per(String right_per) {
            this.right_per = right_per;
        }
    }

    /** The opening odds and the results of past games with the same features. */
    public static class AdvInfo implements Serializable {
        /**
         * Holds one opening-odds object and four history results. The four share
         * HomeAwayHisResult, so the same code can show them.
         */
        private EuropeOdds europe_odds;
        private HomeAwayHisResult home_away_his_result;
        private HomeAwayHisResult cross_his_result;
        private HomeAwayHisResult handicap_his_result;
        private HomeAwayHisResult europe_odds_his_result;

        public EuropeOdds getEurope_odds() {
            return europe_odds;
        }

        public void setEurope_odds(EuropeOdds europe_odds) {
            this.europe_odds = europe_odds;
        }

        public HomeAwayHisResult getHome_away_his_result() {
            return home_away_his_result;
        }

        public void setHome_away_his_result(HomeAwayHisResult home_away_his_result) {
            this.home_away_his_result = home_away_his_result;
        }

        public HomeAwayHisResult getCross_his_result() {
            return cross_his_result;
        }

        public void setCross_his_result(HomeAwayHisResult cross_his_result) {
            this.cross_his_result = cross_his_result;
        }

        public HomeAwayHisResult getHandicap_his_result() {
            return handicap_his_result;
        }

        public void setHandicap_his_result(HomeAwayHisResult handicap_his_result) {
            this.handicap_his_result = handicap_his_result;
        }

        public HomeAwayHisResult getEurope_odds_his_result() {
            return europe_odds_his_result;
        }

        public void setEurope_odds_his_result(HomeAwayHisResult europe_odds_his_result) {
            this.europe_odds_his_result = europe_odds_his_result;
        }

        /**
         * Opening odds for the three outcomes, stored as strings.
         */
        public static class EuropeOdds implements Serializable {
            /**
             * Odds are strings, so arithmetic needs a parse first; for example, 2.10 becomes 2.1
             * as a double. An unset field is null.
             */
            private String first_homewin;
            private String first_draw;
            private String first_awaywin;

            public String getFirst_homewin() {
                return first_homewin;
            }

            public void setFirst_homewin(String first_homewin) {
                this.first_homewin = first_homewin;
            }

            public String getFirst_draw() {
                return first_draw;
            }

            public void setFirst_draw(String first_draw) {
                this.first_draw = first_draw;
            }

            public String getFirst_awaywin() {
                return first_awaywin;
            }

            public void setFirst_awaywin(String first_awaywin) {
                this.first_awaywin = first_awaywin;
            }
        }

        /** Win/draw/loss counts and percentages; title is set by the page. */
        public static class HomeAwayHisResult implements Serializable {
            private String title;
            /**
             * Counts and percentages are kept in two objects; nothing here ties per to num or
             * recomputes one from the other.
             */
            private Counts num;
            private Percents per;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Each of num and per has its own setter, so one may be null while the other is set.
             */
            public Counts getNum() {
                return num;
            }

            public void setNum(Counts num) {
                this.num = num;
            }

            public Percents getPer() {
                return per;
            }

            public void setPer(Percents per) {
                this.per = per;
            }

            /**
             * Counts of the three outcomes, as strings.
             */
            public static class Counts implements Serializable {
                /**
                 * Text counts must be parsed before summing: win 3, draw 1 and loss 2 give 6 games
                 * only after conversion.
                 */
                private String win;
                private String draw;
                private String loss;

                public String getWin() {
                    return win;
                }

                public void setWin(String win) {
                    this.win = win;
                }

                public String getDraw() {
                    return draw;
                }

                public void setDraw(String draw) {
                    this.draw = draw;
                }

                public String getLoss() {
                    return loss;
                }

                public void setLoss(String loss) {
                    this.loss = loss;
                }
            }

            /**
             * Percentages for the same three outcomes, field for field with Counts.
             */
            public static class Percents implements Serializable {
                /**
                 * Stored as text; nothing checks that the three add up to 100.
                 */
                private String win_per;
                private String draw_per;
                private String loss_per;

                public String getWin_per() {
                    return win_per;
                }

                public void setWin_per(String win_per) {
                    this.win_per = win_per;
                }

                public String getDraw_per() {
                    return draw_per;
                }

                public void setDraw_per(String draw_per) {
                    this.draw_per = draw_per;
                }

                /**
                 * Same plain getter as the other two percentages; returns null if never set.
                 */
                public String getLoss_per() {
                    return loss_per;
                }

                public void setLoss_per(String loss_per) {
                    this.loss_per = loss_per;
                }
            }
        }
    }
}
