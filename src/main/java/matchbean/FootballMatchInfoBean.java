package matchbean;

import java.io.Serializable;

/** Match information pushed for a football match. */
public class FootballMatchInfoBean implements Serializable {
}
