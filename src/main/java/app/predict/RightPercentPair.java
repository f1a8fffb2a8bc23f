/*
 * Holds three strings, first, second and rightPer, as read from JSON. It serves as the predict
 * field of PredictDetail, and nothing here checks or parses the values.
 */
package app.predict;

public final class RightPercentPair {
    private String first;
    private String rightPer;
    private String second;

    public String getFirst() {
        return this.first;
    }

    public String getRightPer() {
        return this.rightPer;
    }

    public String getSecond() {
        return this.second;
    }

    public void setFirst(String str) {
        this.first = str;
    }

    public void setRightPer(String str) {
        this.rightPer = str;
    }

    public void setSecond(String str) {
        this.second = str;
    }
}
