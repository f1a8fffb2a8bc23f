package common

import android.os.Handler
import android.os.Looper

/**
 * The per-second match clock: every TickManager shares one list of listeners, and while the list
 * is not empty each listener's onTick runs on the main thread once a second.
 */
class TickManager {

    interface OnTickListener {
        fun onTick()
    }

    fun addOnTickListener(listener: OnTickListener) {
        if (listeners.contains(listener)) return
        listeners.add(listener)
        if (listeners.size == 1) handler.postDelayed(tick, INTERVAL_MS)
    }

    fun removeOnTickListener(listener: OnTickListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) handler.removeCallbacks(tick)
    }

    private companion object {
        const val INTERVAL_MS = 1000L
        val listeners = ArrayList<OnTickListener>()
        val handler = Handler(Looper.getMainLooper())
        val tick: Runnable = object : Runnable {
            override fun run() {
                // a copy, since a listener may remove itself while it is called
                ArrayList(listeners).forEach { it.onTick() }
                if (listeners.isNotEmpty()) handler.postDelayed(this, INTERVAL_MS)
            }
        }
    }
}
