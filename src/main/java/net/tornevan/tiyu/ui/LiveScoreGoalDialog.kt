/*
 * Shows a bottom overlay that stacks one row per live match event: goal (kind 1) or red card (kind
 * 2). It may also vibrate and play a sound, and it removes each row after ten seconds.
 * showLiveScore is the entry point. Before the view exists, events are queued in pendingBeans and
 * the dialog is shown once. onViewCreated then replays them through showGoalEvent, which reads the
 * shared liveScoreBean field. The viewCreated and dialogVisible flags pick between queueing and
 * drawing directly. onDismiss resets them, drops the queue and frees the sound pool. onPause
 * dismisses the overlay whenever the host pauses.
 */
package net.tornevan.tiyu.ui

import android.app.Activity
import android.app.Dialog
import android.app.Service
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.LayoutLivescoreDialogBinding
import net.tornevan.tiyu.databinding.LayoutLivescoreItemBinding
import net.tornevan.tiyu.ui.main.match.all.FootballCellInfoBean
import net.tornevan.tiyu.utils.DataRepository2
import net.tornevan.tiyu.webscoket.bean.LiveScoreBean
import sound.pool.SoundLoadListener

class LiveScoreGoalDialog : DialogFragment() {

    lateinit var mBinding: LayoutLivescoreDialogBinding

    var viewCreated = false

    var dialogVisible = false

    var soundPool: SoundPool? = null

    var vibrator: Vibrator? = null

    companion object {
        @JvmField
        var instance: LiveScoreGoalDialog? = null
    }

    lateinit var liveScoreBean: LiveScoreBean

    /**
     * Events that arrive before onViewCreated, kept in arrival order.
     */
    private val pendingBeans = mutableListOf<LiveScoreBean>()

    fun showGoalEvent() {

        val matchId = liveScoreBean.getSchedule_id()
        // A setting of 1 (the default) alerts for every match; any other value alerts only for
        // matches whose is_attach is 1. For example, with setting 2 and is_attach 0, nothing
        // happens.
        val config = CacheManager.getPreferenceConfig("sys_prompt_range", 1)
        var isFollow = false
        if (config == 1) {
            isFollow = true
        } else {
            val matchBean = findMatchById(liveScoreBean.getSchedule_id())
            if (matchBean?.is_attach == 1) {
                isFollow = true
            }
        }
        if (!isFollow) {
            return
        }
        // Kind 3 events add no row and make no sound or vibration.
        if (liveScoreBean.getKind() == 3) return
        if (getContext() == null) {
            return
        }
        // The team ids and scores come from the app-wide match list, so an event for a match
        // missing from that list is dropped.
        val matchDetail = findMatchById(liveScoreBean.getSchedule_id()) ?: return

        val layoutInflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.layout_livescore_item, null, false)
        val itemBinding = viewBinding as LayoutLivescoreItemBinding
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin = 20
        // Inserted at index 0, so the newest row sits on top; the 20 margin is in pixels.
        mBinding.linearLayout.addView(itemBinding.root, 0, layoutParams)
        // Spins the icon once around its own center, 0 to 360 degrees over 1500 ms.
        val mRotateAnimation = RotateAnimation(
            0F,
            360F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        itemBinding.ivGoal.setAnimation(mRotateAnimation)
        mRotateAnimation.setDuration(1500)
        itemBinding.ivGoal.startAnimation(mRotateAnimation)
        // Minute followed by an apostrophe, e.g. 67 gives "67'".
        itemBinding.timeText.text = "${liveScoreBean.getHappen_time()}'"
        val homeName = matchDetail.getHome_id()?.let { DataRepository2.getInstance().getTeamName(it) }
        val awayName = matchDetail.getAway_id()?.let { DataRepository2.getInstance().getTeamName(it) }
        var homeColor = getResources().getColor(R.color.white_60)
        var awayColor = getResources().getColor(R.color.white_60)
        var eventColor = getResources().getColor(R.color.white_60)
        // Only the side the event belongs to is tinted: if_home 1 colours the home name and score,
        // any other value the away side; the other side keeps white_60.
        if (liveScoreBean.getIf_home() == 1) {
            if (liveScoreBean.getKind() == 1) {
                homeColor = getResources().getColor(R.color.ns_livescore_goal)
            } else if (liveScoreBean.getKind() == 2) {
                homeColor = getResources().getColor(R.color.ns_livescore_red)
            } else if (liveScoreBean.getKind() == 3) {
                homeColor = getResources().getColor(R.color.ns_livescore_yellow)
            }
        } else {
            if (liveScoreBean.getKind() == 1) {
                awayColor = getResources().getColor(R.color.ns_livescore_goal)
            } else if (liveScoreBean.getKind() == 2) {
                awayColor = getResources().getColor(R.color.ns_livescore_red)
            } else if (liveScoreBean.getKind() == 3) {
                awayColor = getResources().getColor(R.color.ns_livescore_yellow)
            }
        }

        var eventText = ""

        if (liveScoreBean.getKind() == 1) {
            eventColor = getResources().getColor(R.color.ns_livescore_goal)
            eventText = "进球"
        } else if (liveScoreBean.getKind() == 2) {
            eventColor = getResources().getColor(R.color.ns_livescore_red)
            eventText = "红牌"
        } else if (liveScoreBean.getKind() == 3) {
            eventColor = getResources().getColor(R.color.ns_livescore_yellow)
            eventText = "黄牌"
        }
        itemBinding.homeName.setTextColor(homeColor)
        itemBinding.homeScore.setTextColor(homeColor)
        itemBinding.awayName.setTextColor(awayColor)
        itemBinding.awayScore.setTextColor(awayColor)
        itemBinding.homeName.text = homeName
        itemBinding.awayName.text = awayName
        // Goals show the scores taken from the match list; cards hide the scores and show the card
        // icon instead.
        if (liveScoreBean.getKind() == 1) {
            itemBinding.homeScore.text = matchDetail.getHome_score()
            itemBinding.awayScore.text = matchDetail.getAway_score()
        } else {
            var iconResources = 0
            when (liveScoreBean.getKind()) {
                2 -> {
                    iconResources = R.drawable.ns_red
                }
                3 -> {
                    iconResources = R.drawable.ns_yellow
                }
                else -> {}
            }
            itemBinding.icon.setImageResource(iconResources)
        }
        itemBinding.homeScore.setVisibility(if (liveScoreBean.getKind() == 1) View.VISIBLE else View.GONE)
        itemBinding.awayScore.setVisibility(if (liveScoreBean.getKind() == 1) View.VISIBLE else View.GONE)

        itemBinding.icon.setVisibility(if (liveScoreBean.getKind() == 1) View.GONE else View.VISIBLE)
        itemBinding.eventText.text = eventText
        itemBinding.eventText.setTextColor(eventColor)

        // Goal sounds use the per-side setting: values 1 to 6 pick goal1 to goal6, and any other
        // value falls back to goalscream, e.g. 7 gives goalscream. Goals obey sys_sound and
        // sys_shake; red cards obey their own pair of settings.
        var prompt = 0
        var voiceResId = 0
        var isVoice = true
        var isShock = true
        when (liveScoreBean.getKind()) {
            1 -> {
                prompt = if (liveScoreBean.getIf_home() == 1) {
                    CacheManager.getPreferenceConfig("sys_goal_sound_home", 1)
                } else {
                    CacheManager.getPreferenceConfig("sys_goal_sound_away", 1)
                }
                voiceResId = when (prompt) {
                    1 -> R.raw.goal1
                    2 -> R.raw.goal2
                    3 -> R.raw.goal3
                    4 -> R.raw.goal4
                    5 -> R.raw.goal5
                    6 -> R.raw.goal6
                    else -> R.raw.goalscream
                }
                isVoice = CacheManager.getPreferenceConfig("sys_sound", 1) == 1
                isShock = CacheManager.getPreferenceConfig("sys_shake", 1) == 1
            }
            2 -> {
                isVoice = CacheManager.getPreferenceConfig("sys_red_sound", 1) == 1
                isShock = CacheManager.getPreferenceConfig("sys_red_shake", 1) == 1
                voiceResId = R.raw.read_pailingbox
            }
            3 -> {
                voiceResId = R.raw.yellowcard
                isVoice = true
                isShock = true
            }
        }
        // vibrator is set in onCreate, which runs before any event can be drawn.
        if (isShock == true) {
            vibrator!!.vibrate(500)
        }
        if (voiceResId != 0 && isVoice) {
            // Created lazily with a single stream and rebuilt after each dismissal. Every event
            // loads its sound again, and playback is left to SoundLoadListener.
            if (soundPool == null) {
                soundPool = SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(
                        AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
                    )
                    .build()
            }
            soundPool?.load(getActivity(), voiceResId, 1);
            soundPool?.setOnLoadCompleteListener(SoundLoadListener())
        }
        // Each row removes itself 10 * 1000 = 10,000 ms after it is added, separately from any
        // other row.
        itemBinding.root.postDelayed(Runnable {
            mBinding.linearLayout.removeView(itemBinding.root)
        }, 10 * 1000)

    }

    /**
     * Linear scan of the current LiveData value that compares ids as strings, e.g. 123 matches
     * "123". It returns null when the list is unset or has no match.
     */
    fun findMatchById(scheduleId: Int): FootballCellInfoBean? {
        val matchListLiveData = App.appViewModel.allMatchList
        matchListLiveData.value?.forEach {
            if (it.id == scheduleId.toString()) {
                return it
            }
        }
        return null
    }

    /**
     * If the fragment is attached to an activity other than the caller, it is dismissed and the
     * event dropped. Any exception from this check is ignored.
     */
    fun showLiveScore(activity: Activity?, fragmentManager: FragmentManager, liveScoreBean: LiveScoreBean) {
        try {
            if (getContext() != null && activity != getContext()) {
                dismiss()
                return
            }
        } catch (e: Exception) {

        }

        // This holds the latest event. Events that arrive before the view exists are queued for
        // onViewCreated.
        this.liveScoreBean = liveScoreBean
        // Once the view exists, rows are added directly. Otherwise show() is called, and
        // onViewCreated draws the queued events.
        if (viewCreated) {
            showGoalEvent()
        } else {
            pendingBeans.add(liveScoreBean)
            // Keeps a burst of early events from calling show() more than once while the view is
            // still being built.
            if (dialogVisible.not()) {
                super.show(fragmentManager, "LiveScoreDialog")
                dialogVisible = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched once per fragment creation, before any view work.
        vibrator = requireActivity().getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_livescore_dialog, container, false)
        // Removes the title bar. This is done here because a window rejects feature requests once
        // its content has been set.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return mBinding.root
    }

    /**
     * Resetting both flags makes the next showLiveScore call show the dialog again instead of
     * adding rows to a closed view. Releasing the pool forces a fresh one for later sounds.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewCreated = false
        dialogVisible = false
        pendingBeans.clear()
        soundPool?.release()
        soundPool = null
        handler.removeCallbacksAndMessages(null)
    }

    val handler = Handler()
    /**
     * The overlay does not outlive the foreground screen; dismissing here leads into onDismiss.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        try {
            val window = dialog!!.window
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                val windowParams = window.attributes
                // Raises the window 100 dp above the bottom edge, converted to pixels, e.g. 300 px
                // at density 3.
                windowParams.y = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    100f,
                    requireContext().resources.displayMetrics
                ).toInt()
                windowParams.gravity = Gravity.BOTTOM
                windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Assigning the flags replaces any earlier ones. Not touchable and not focusable
                // lets touches and keys reach the activity underneath.
                windowParams.flags =
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                window.attributes = windowParams
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Drains the queue in arrival order. Each event must be assigned to liveScoreBean before
     * showGoalEvent, because that method reads the field, so afterwards the field holds the last
     * queued event.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        dialogVisible = true
        pendingBeans.forEach {
            liveScoreBean = it
            showGoalEvent()
        }
        // Cleared after the loop so a later view creation does not draw these events twice.
        pendingBeans.clear()
    }

}
