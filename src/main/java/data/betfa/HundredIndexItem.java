/*
 * Plain bean for one percentage-index row keyed by againstType, holding the index, win and return
 * percentages as Strings. It has no logic, so values come back exactly as set and unset fields are
 * null.
 */
package data.betfa;

public final class HundredIndexItem {
    private String hundredIndex; // 百分比指数
    private String againstType;
    private String hundredWinPer;
    private String hundredReturnPer; // 百分比返还

    public void setHundredReturnPer(String hundredReturnPer) {
        this.hundredReturnPer = hundredReturnPer;
    }

    public String getHundredReturnPer() {
        return hundredReturnPer;
    }

    public String getHundredWinPer() {
        return hundredWinPer;
    }

    public void setHundredWinPer(String hundredWinPer) {
        this.hundredWinPer = hundredWinPer;
    }

    public void setAgainstType(String againstType) {
        this.againstType = againstType;
    }

    public String getAgainstType() {
        return againstType;
    }

    public String getHundredIndex() {
        return hundredIndex;
    }

    public void setHundredIndex(String hundredIndex) {
        this.hundredIndex = hundredIndex;
    }
}
