package valreza.observer;

import java.io.Serializable;
import java.util.List;

/** Home-win/draw/away-win values of one row of the same-odds tables, with the colour resources, percentages and marks the page sets. */
public class ValreZaBaseBean implements Serializable {
    public String typeName;
    public String homeWin;
    public String draw;
    public String awayWin;
    public int homeColor;
    public int drawColor;
    public int awayColor;
    public String homeWinPer;
    public String drawPer;
    public String awayWinPer;
    public int homePerColor;
    public int drawPerColor;
    public int awayPerColor;
    public List<String> right;
    public boolean isbShowAvg;
}
