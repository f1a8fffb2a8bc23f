package bean;

import java.io.Serializable;

/** One hot question of the help centre. */
public class HotQuestionItem implements Serializable {
    private String n_title;

    public String getN_title() {
        return n_title;
    }

    public void setN_title(String n_title) {
        this.n_title = n_title;
    }
}
