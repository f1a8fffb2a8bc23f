/*
 * Pairs a numeric id with one text string through plain accessors; id defaults to 0 and explain
 * stays null until set.
 */
package livebean;

import java.io.Serializable;

/** A live commentary update of one match. */
public class LiveExplainBean implements Serializable {
    private int id;
    private String explain;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
