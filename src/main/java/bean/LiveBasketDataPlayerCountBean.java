package bean;

import java.io.Serializable;

/** One player row of the basketball live statistics; isbShowBg marks the rows drawn with a background. */
public class LiveBasketDataPlayerCountBean implements Serializable {
    private String name;
    public boolean isbShowBg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
