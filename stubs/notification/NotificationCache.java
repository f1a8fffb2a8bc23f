// Stand-in for Meizu push's cache of shown notifications (push service not rebuilt).
package notification;

import java.util.HashSet;
import java.util.Set;

public class NotificationCache {
    private final Set<Integer> ids = new HashSet<>();

    public void remove(int id) {
        ids.remove(id);
    }
}
