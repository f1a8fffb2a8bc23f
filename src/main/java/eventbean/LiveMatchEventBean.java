package eventbean;

import java.io.Serializable;

/** A live event pushed for a football match. */
public class LiveMatchEventBean implements Serializable {
}
