/*
 * Long-click listener shared as one singleton that swallows every long press by returning true.
 */
package app.longclick;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    public static final ConsumeLongClickListener INSTANCE = new ConsumeLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
