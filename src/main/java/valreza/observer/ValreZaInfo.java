/*
 * Holds a match's same-odds analysis as a tree of plain holders. SumSame carries the summary rows,
 * while SameAxisList carries the chart: xAvis gives the labels, and YAxisData splits points into
 * total, five and same series, each again split into win, draw and loss lists of AxisPoint. Each
 * AxisPoint links to an OddsBean whose ValreZaBaseBean rows give the figures behind that point.
 * Every nested holder is null until set, so readers walk the path checking each level.
 */
package valreza.observer;

import java.io.Serializable;
import java.util.List;

/** Same-odds analysis of a match for one company: summary rows, the trend chart and the discrete prediction when given. */
public class ValreZaInfo implements Serializable {
    private String matchId;
    private String companyId;
    private SumSame sumSame;
    private SameAxisList sameAxisList;
    /**
     * predict is typed Object, so whatever was set comes back as is, and a caller must check its
     * runtime type before casting.
     */
    private Object predict;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public SumSame getSumSame() {
        return sumSame;
    }

    public void setSumSame(SumSame sumSame) {
        this.sumSame = sumSame;
    }

    public SameAxisList getSameAxisList() {
        return sameAxisList;
    }

    public void setSameAxisList(SameAxisList sameAxisList) {
        this.sameAxisList = sameAxisList;
    }

    public Object getPredict() {
        return predict;
    }

    public void setPredict(Object predict) {
        this.predict = predict;
    }

    /**
     * SumSame uses the same total, five and same names as YAxisData and OddsBean, but holds one
     * ValreZaBaseBean row per name instead of a series.
     */
    public static class SumSame implements Serializable {
        private ValreZaBaseBean total;
        private ValreZaBaseBean five;
        private ValreZaBaseBean same;

        public ValreZaBaseBean getTotal() {
            return total;
        }

        public void setTotal(ValreZaBaseBean total) {
            this.total = total;
        }

        public ValreZaBaseBean getFive() {
            return five;
        }

        public void setFive(ValreZaBaseBean five) {
            this.five = five;
        }

        public ValreZaBaseBean getSame() {
            return same;
        }

        public void setSame(ValreZaBaseBean same) {
            this.same = same;
        }
    }

    public static class SameAxisList implements Serializable {
        /**
         * xAvis is a separate list from the point lists; nothing here ties their lengths together,
         * so pairing a label with a point by index needs a size check.
         */
        private List<String> xAvis;
        private YAxisData yAvis;

        /**
         * getXAvis returns the stored list itself, so changes made through it affect this object.
         */
        public List<String> getXAvis() {
            return xAvis;
        }

        public void setXAvis(List<String> xAvis) {
            this.xAvis = xAvis;
        }

        public YAxisData getYAvis() {
            return yAvis;
        }

        public void setYAvis(YAxisData yAvis) {
            this.yAvis = yAvis;
        }

        /**
         * YAxisData holds three series side by side; any of them may be null when unset.
         */
        public static class YAxisData implements Serializable {
            private AxisSeries total;
            private AxisSeries five;
            private AxisSeries same;

            public AxisSeries getTotal() {
                return total;
            }

            public void setTotal(AxisSeries total) {
                this.total = total;
            }

            public AxisSeries getFive() {
                return five;
            }

            public void setFive(AxisSeries five) {
                this.five = five;
            }

            public AxisSeries getSame() {
                return same;
            }

            public void setSame(AxisSeries same) {
                this.same = same;
            }

            /**
             * Each series keeps win, draw and loss as three independent lists of points.
             */
            public static class AxisSeries implements Serializable {
                private List<AxisPoint> win;
                private List<AxisPoint> draw;
                private List<AxisPoint> loss;

                public List<AxisPoint> getWin() {
                    return win;
                }

                public void setWin(List<AxisPoint> win) {
                    this.win = win;
                }

                public List<AxisPoint> getDraw() {
                    return draw;
                }

                public void setDraw(List<AxisPoint> draw) {
                    this.draw = draw;
                }

                public List<AxisPoint> getLoss() {
                    return loss;
                }

                public void setLoss(List<AxisPoint> loss) {
                    this.loss = loss;
                }

                /**
                 * point and opTime are kept as text, so using point as a number means parsing it
                 * first.
                 */
                public static class AxisPoint implements Serializable {
                    private String point;
                    private String opTime;
                    /**
                     * subData nests a whole OddsBean inside each point, so one point carries up to
                     * four more ValreZaBaseBean rows.
                     */
                    private OddsBean subData;

                    public String getPoint() {
                        return point;
                    }

                    public void setPoint(String point) {
                        this.point = point;
                    }

                    public String getOpTime() {
                        return opTime;
                    }

                    public void setOpTime(String opTime) {
                        this.opTime = opTime;
                    }

                    public OddsBean getSubData() {
                        return subData;
                    }

                    public void setSubData(OddsBean subData) {
                        this.subData = subData;
                    }
                }
            }
        }
    }
}
