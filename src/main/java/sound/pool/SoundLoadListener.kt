package sound.pool

import android.media.SoundPool

class SoundLoadListener(private val soundId: Int = 1) : SoundPool.OnLoadCompleteListener {
    /**
     * Once any load completes, plays sample soundId (1 unless given) once at full volume with no
     * loop, whatever sampleId or status.
     */
    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
    }
}
