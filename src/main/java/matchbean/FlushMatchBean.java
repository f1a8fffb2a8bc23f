package matchbean;

import java.io.Serializable;

/**
 * A match state pushed for one match (schedule_id); isbAllUpdate is set when the change needs the
 * whole list redrawn.
 */
public class FlushMatchBean implements Serializable {
    private int schedule_id;
    private int match_state;
    private String remain_time;
    public boolean isbAllUpdate;

    public int getSchedule_id() {
        return schedule_id;
    }

    public void setSchedule_id(int schedule_id) {
        this.schedule_id = schedule_id;
    }

    public int getMatch_state() {
        return match_state;
    }

    public void setMatch_state(int match_state) {
        this.match_state = match_state;
    }

    public String getRemain_time() {
        return remain_time;
    }

    public void setRemain_time(String remain_time) {
        this.remain_time = remain_time;
    }

    public void setbAllUpdate(boolean bAllUpdate) {
        this.isbAllUpdate = bAllUpdate;
    }
}
