package tc;

/**
 * One choice of the race chart filter dialogs (a week, a goal count or an odds range): its label,
 * how it is shown, its kind and whether it is ticked.
 */
public class RaceWeekBean {
    private String weekName;
    private int showType;
    private String type;
    private boolean isSelect;

    public String getWeekName() {
        return weekName;
    }

    public void setWeekName(String weekName) {
        this.weekName = weekName;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
