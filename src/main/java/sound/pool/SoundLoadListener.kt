package sound.pool

import android.media.SoundPool

class SoundLoadListener : SoundPool.OnLoadCompleteListener {
    /**
     * Once any load completes, plays sample 1 once at full volume with no loop, whatever sampleId
     * or status.
     */
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        soundPool.play(1, 1f, 1f, 0, 0, 1f)
    }
}
