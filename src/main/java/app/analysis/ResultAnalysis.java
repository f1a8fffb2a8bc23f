/*
 * Models a JSON response as a tree of plain holder classes with getters and setters, filled by
 * Gson. The root holds two parts of identical shape, one read from the key LetWin and one from
 * Win. Each part bundles an outcome summary, chart axis data and per-outcome deviation figures for
 * the win, draw and lose results. Most leaf values are Strings, so callers parse numbers
 * themselves and must expect null wherever the JSON left a key out. No class here performs any
 * computation; they only store what deserialization or setters put in.
 */
package app.analysis;

import java.util.List;

public final class ResultAnalysis {
    /**
     * The JSON key differs in case from the field name, so this annotation is what binds them;
     * without it, Gson's default naming would leave this field null after parsing.
     */
    @com.google.gson.annotations.SerializedName("LetWin")
    private AnalysisPart letWin;
    /**
     * Same shape as letWin, read from the capitalized key Win.
     */
    @com.google.gson.annotations.SerializedName("Win")
    private AnalysisPart win;

    /**
     * One block of analysis. There is no constructor, so all three references start null and stay
     * so unless the JSON supplies the matching key or a setter is called; readers should
     * null-check each one before descending.
     */
    public static final class AnalysisPart {
        private AnalysisOutcome analyze;
        private AxisData axisList;
        private DevData dev;

        /**
         * Holds statistics for each outcome plus a predicted pair. Fields map by their own names,
         * so the JSON key for the flag is literally bLetWin.
         */
        public static final class AnalysisOutcome {
            /**
             * Reads as false when the key is absent, since a primitive boolean cannot hold null.
             */
            private boolean bLetWin;
            private OutcomeStats draw;
            private OutcomeStats lose;
            /**
             * This class declares only a getter for this pair, so outside deserialization it can
             * be read but not replaced.
             */
            private PredictPair predict;
            private OutcomeStats win;

            /**
             * Each figure is kept as the raw JSON string with no parsing or validation, so a
             * numeric value must be converted by the caller and a missing one reads as null.
             */
            public static final class OutcomeStats {
                private String dev;
                private String hitNum;
                private String hitPer;
                private String sameDev;
                private String type;
                private String upsetPer;

                public String getDev() {
                    return this.dev;
                }

                public String getHitNum() {
                    return this.hitNum;
                }

                public String getHitPer() {
                    return this.hitPer;
                }

                public String getSameDev() {
                    return this.sameDev;
                }

                public String getType() {
                    return this.type;
                }

                public String getUpsetPer() {
                    return this.upsetPer;
                }

                public void setDev(String str) {
                    this.dev = str;
                }

                public void setHitNum(String str) {
                    this.hitNum = str;
                }

                public void setHitPer(String str) {
                    this.hitPer = str;
                }

                public void setSameDev(String str) {
                    this.sameDev = str;
                }

                public void setType(String str) {
                    this.type = str;
                }

                public void setUpsetPer(String str) {
                    this.upsetPer = str;
                }
            }

            /**
             * Declares getters only, so its two strings are set by Gson through reflection rather
             * than by code here.
             */
            public static final class PredictPair {
                private String first;
                private String second;

                public String getFirst() {
                    return this.first;
                }

                public String getSecond() {
                    return this.second;
                }
            }

            public OutcomeStats getDraw() {
                return this.draw;
            }

            public OutcomeStats getLose() {
                return this.lose;
            }

            public PredictPair getPredict() {
                return this.predict;
            }

            public OutcomeStats getWin() {
                return this.win;
            }

            /**
             * The is prefix is joined to the field name unchanged, giving isbLetWin; the matching
             * setter is setbLetWin.
             */
            public boolean isbLetWin() {
                return this.bLetWin;
            }

            public void setDraw(OutcomeStats outcomeStats) {
                this.draw = outcomeStats;
            }

            public void setLose(OutcomeStats outcomeStats) {
                this.lose = outcomeStats;
            }

            public void setWin(OutcomeStats outcomeStats) {
                this.win = outcomeStats;
            }

            public void setbLetWin(boolean bLetWin) {
                this.bLetWin = bLetWin;
            }
        }

        /**
         * Chart data: x_avis holds axis labels as strings and y_avis holds three series keyed
         * draw, lose and win. These field names are also the JSON keys, so their spelling must
         * match the incoming data.
         */
        public static final class AxisData {
            private AxisBuckets y_avis;
            private List<String> x_avis;

            /**
             * Series are typed List<Object>, so Gson picks element types at runtime; under its
             * default handling JSON numbers arrive as Double and strings as String, and callers
             * must check or cast each element.
             */
            public static final class AxisBuckets {
                private List<Object> draw;
                private List<Object> lose;
                private List<Object> win;

                public List<Object> getDraw() {
                    return this.draw;
                }

                public List<Object> getLose() {
                    return this.lose;
                }

                public List<Object> getWin() {
                    return this.win;
                }

                public void setDraw(List<Object> list) {
                    this.draw = list;
                }

                public void setLose(List<Object> list) {
                    this.lose = list;
                }

                public void setWin(List<Object> list) {
                    this.win = list;
                }
            }

            public List<String> getX_avis() {
                return this.x_avis;
            }

            public AxisBuckets getY_avis() {
                return this.y_avis;
            }

            public void setX_avis(List<String> list) {
                this.x_avis = list;
            }

            public void setY_avis(AxisBuckets axisBuckets) {
                this.y_avis = axisBuckets;
            }
        }

        public static final class DevData {
            private DevStats draw;
            /**
             * Unlike its three sibling fields, this slot holds a HotTeam rather than DevStats.
             */
            private HotTeam hot;
            private DevStats lose;
            private DevStats win;

            /**
             * Four string figures for one outcome; none are parsed, so empty or non-numeric text
             * passes through unchanged.
             */
            public static final class DevStats {
                private String dev;
                private String odds;
                private String pr;
                private String support;

                public String getDev() {
                    return this.dev;
                }

                public String getOdds() {
                    return this.odds;
                }

                public String getPr() {
                    return this.pr;
                }

                public String getSupport() {
                    return this.support;
                }

                public void setDev(String str) {
                    this.dev = str;
                }

                public void setOdds(String str) {
                    this.odds = str;
                }

                public void setPr(String str) {
                    this.pr = str;
                }

                public void setSupport(String str) {
                    this.support = str;
                }
            }

            /**
             * Three strings under the keys hot, strength and team, stored without parsing.
             */
            public static final class HotTeam {
                private String hot;
                private String strength;
                private String team;

                public String getHot() {
                    return this.hot;
                }

                public String getStrength() {
                    return this.strength;
                }

                public String getTeam() {
                    return this.team;
                }

                public void setHot(String str) {
                    this.hot = str;
                }

                public void setStrength(String str) {
                    this.strength = str;
                }

                public void setTeam(String str) {
                    this.team = str;
                }
            }

            public DevStats getDraw() {
                return this.draw;
            }

            public HotTeam getHot() {
                return this.hot;
            }

            public DevStats getLose() {
                return this.lose;
            }

            public DevStats getWin() {
                return this.win;
            }

            public void setDraw(DevStats devStats) {
                this.draw = devStats;
            }

            public void setHot(HotTeam hotTeam) {
                this.hot = hotTeam;
            }

            public void setLose(DevStats devStats) {
                this.lose = devStats;
            }

            public void setWin(DevStats devStats) {
                this.win = devStats;
            }
        }

        public AnalysisOutcome getAnalyze() {
            return this.analyze;
        }

        public AxisData getAxisList() {
            return this.axisList;
        }

        public DevData getDev() {
            return this.dev;
        }

        public void setAnalyze(AnalysisOutcome analysisOutcome) {
            this.analyze = analysisOutcome;
        }

        public void setAxisList(AxisData axisData) {
            this.axisList = axisData;
        }

        public void setDev(DevData devData) {
            this.dev = devData;
        }
    }

    /**
     * Returns null when the response had no LetWin key, since nothing else initializes the field.
     */
    public AnalysisPart getLetWin() {
        return this.letWin;
    }

    public AnalysisPart getWin() {
        return this.win;
    }

    public void setLetWin(AnalysisPart analysisPart) {
        this.letWin = analysisPart;
    }

    public void setWin(AnalysisPart analysisPart) {
        this.win = analysisPart;
    }
}
