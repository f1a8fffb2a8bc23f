/*
 * Lets the user pick one of several PlaySource entries and restyles itself for normal or
 * full-screen play. The panel inflates its data-bound layout into itself. It keeps the source list
 * and a current index, and turns them into PlayState rows for a freshly built VideoPlayerAdapter
 * each time the picker opens, using a different row layout per playMode. Clicking l runs
 * setSwitchClarity, which rebuilds the rows and slides h in. A row tap in onItemClick updates the
 * index, notifies the OnClarityCheckedListener and slides h out. setClarity has to run first,
 * because every list-building path and setNiceVideoPlayer do nothing while no list is stored.
 */
package net.tornevan.tiyu.ui.main.match.detail.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qcsport.lib_base.ijkplayer.VideoPlayer
import net.tornevan.tiyu.R
import net.tornevan.tiyu.databinding.LayoutVideoPlayerControllerBinding
import app.play.PlaySource
import app.play.PlayState

/**
 * Acts as its own OnItemClickListener, so every adapter it builds sends row taps back to
 * onItemClick.
 */
class VideoPlayerControllerPanel : FrameLayout, OnItemClickListener {
    lateinit var mContext: Context
    /**
     * Inflated lazily on first access with attachToRoot true, so the layout becomes this frame's
     * child; mContext must already be set by then.
     */
    private val  mBinding: LayoutVideoPlayerControllerBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.layout_video_player_controller,
            this@VideoPlayerControllerPanel,
            true
        )
    }
    val binding
        get() = mBinding
    private var videoPlayer: VideoPlayer? = null
    /**
     * Starts at MODE_NORMAL; only MODE_NORMAL and MODE_FULL_SCREEN make setSwitchClarity build a
     * list.
     */
    private var playMode = MODE_NORMAL
    /**
     * Non-null only when setClarity received more than one source; both grade builders return
     * early while it is null.
     */
    private var clarities: List<PlaySource>? = null

    /**
     * Replaced by a new adapter on every rebuild rather than reused.
     */
    private var nodeAdapter: VideoPlayerAdapter? = null

    /**
     * Index of the source whose url setNiceVideoPlayer hands to the player.
     */
    private var defaultClarityIndex = 0
    private var mCurrentCheckedIndex = 0 // 当前选中的清晰度index
    private var mListener: OnClarityCheckedListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        // Assigned before the binding is first touched, because the lazy inflation reads mContext.
        mContext = context
        mBinding?.apply {
            l.setOnClickListener { setSwitchClarity() }
            // h starts hidden and gets the push-out animation, so the panel begins closed until
            // setSwitchClarity slides it in.
            h.visibility = View.INVISIBLE
            val anim = AnimationUtils.loadAnimation(context, R.anim.fragment_push_right_out)
            h.startAnimation(anim)
            i.layoutManager = LinearLayoutManager(mContext)
            // During a drag over i the parent is asked not to intercept, so scrolling stays in the
            // list; returning false leaves normal touch handling to i.
            i.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    if (e.action == MotionEvent.ACTION_MOVE) {
                        //禁止父布局拦截滑动
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            })
        }
    }


    /**
     * Switches the h and a backgrounds and the b icon to the variant for the mode, then rebuilds
     * the rows with that mode's layout at the current index.
     */
    private fun onChangeRes(playMode: Int) {
        when (playMode) {
            MODE_FULL_SCREEN -> {
                mBinding?.apply {
                    h.setBackgroundResource(R.drawable.shape_box_clarity2)
                    a.setBackgroundResource(R.drawable.shape_box_clarity_bg2)
                    b.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_arrow_left_white,
                        0,
                        0,
                        0
                    )
                    setClarityFullGrade(mCurrentCheckedIndex)
                }

            }
            MODE_NORMAL -> {
                mBinding?.apply {
                    h.setBackgroundResource(R.drawable.shape_box_clarity)
                    a.setBackgroundResource(R.drawable.shape_box_clarity_bg)
                    b.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_left, 0, 0, 0);

                    setClarityGrade(mCurrentCheckedIndex)
                }

            }
        }
    }

    /**
     * Builds one PlayState per source and marks only the row at currentGrade; for three sources
     * and index 1 the flags are false, true, false. The old adapter is emptied, a new one using
     * item_video_clarities takes its place, and i scrolls to the chosen row.
     */
    private fun setClarityGrade(currentGrade: Int) {
        if (clarities == null) {
            return
        }
        mCurrentCheckedIndex = currentGrade
        val beanList: MutableList<PlayState> = ArrayList()
        var nodeBean: PlayState
        for (i in clarities!!.indices) {
            val clarity = clarities!![i]
            nodeBean = PlayState()
            nodeBean.playStr = clarity.type
            nodeBean.isSelect = (i == mCurrentCheckedIndex)
            beanList.add(nodeBean)
        }
        nodeAdapter?.setList(null)
        val layoutId = R.layout.item_video_clarities
        nodeAdapter = VideoPlayerAdapter(layoutId)

        mBinding?.i?.adapter = nodeAdapter
        nodeAdapter?.setOnItemClickListener(this)

        nodeAdapter?.setList(beanList)

        mBinding?.i?.scrollToPosition(mCurrentCheckedIndex)

        // Margin values on these params are pixels: 20 here versus 10 in the full-screen list.
        val params2 = mBinding?.i?.layoutParams as ViewGroup.MarginLayoutParams
        params2.topMargin = 20
        params2.bottomMargin = 20
    }

    /**
     * First sets isSelect so only the tapped row is selected. Tapping a different row reports the
     * new index to the listener and shows that source's type on l; tapping the current row calls
     * onClarityNotChanged instead. In both cases h slides out and becomes GONE when the animation
     * ends.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        for (i in 0 until adapter.getItemCount()) {
            val bean: PlayState = adapter.getItem(i) as PlayState
            bean.isSelect = position == i
        }
        if (position != mCurrentCheckedIndex) {
            mListener!!.onClarityChanged(position)
            mCurrentCheckedIndex = position
            mBinding?.l?.text = clarities!![mCurrentCheckedIndex].type
        } else {
            mListener!!.onClarityNotChanged()
        }
        val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.fragment_push_right_out)
        mBinding?.h?.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                mBinding?.h?.visibility = GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Records the mode, restyles and rebuilds the list, then toggles the mode-specific buttons
     * below.
     */
    fun onPlayModeChanged(playMode: Int) {
        this.playMode = playMode
        mBinding?.apply {
            onChangeRes(playMode)
            // The clarity button shows only when there is more than one source; ivFullScreen/back suit normal
            // mode and exit suits full screen.
            when (playMode) {
                MODE_NORMAL -> {
                    ivFullScreen.visibility = VISIBLE
                    if (clarities != null) {
                        if (clarities!!.size > 1) {
                            l.visibility = VISIBLE
                        } else {
                            l.visibility = GONE
                        }
                    } else {
                        l.visibility = GONE
                    }
                    back.visibility = VISIBLE
                    exit.visibility = GONE
                }
                MODE_FULL_SCREEN -> {
                    ivFullScreen.visibility = GONE
                    if (clarities != null) {
                        if (clarities!!.size > 1) {
                            l.visibility = VISIBLE
                        } else {
                            l.visibility = GONE
                        }
                    } else {
                        l.visibility = GONE
                    }
                    back.visibility = GONE
                    exit.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Keeps the list only when it holds at least two sources, sets both the default and the
     * current index to defaultClarityIndex, and labels l with that source's type. For null or a
     * single source the list is dropped and l hidden. Example: sources of types A and B with index
     * 1 label l as B.
     */
    fun setClarity(clarities: List<PlaySource>?, defaultClarityIndex: Int) {
        if (clarities != null && clarities.size > 1) {
            this.clarities = clarities
            this.defaultClarityIndex = defaultClarityIndex
            mCurrentCheckedIndex = defaultClarityIndex
            mBinding.l.text = clarities[defaultClarityIndex].type
        } else {
            this.clarities = null
            mBinding.l.visibility = GONE
        }
    }

    /**
     * Full-screen counterpart of setClarityGrade; the parameter shadows the field, hence the this.
     * assignment, and rows use item_video_clarities_full with 10-pixel margins.
     */
    fun setClarityFullGrade(mCurrentCheckedIndex: Int) {
        if (clarities == null) {
            return
        }
        this.mCurrentCheckedIndex = mCurrentCheckedIndex
        var beanList: MutableList<PlayState> = ArrayList()
         var nodeBean: PlayState?
        for (i in clarities!!.indices) {
            val clarity = clarities!![i]
            nodeBean = PlayState()
            nodeBean.playStr = clarity.type
            nodeBean.isSelect = (i == this.mCurrentCheckedIndex)
            beanList.add(nodeBean)
        }
        nodeAdapter?.setList(null)
        nodeAdapter = VideoPlayerAdapter(R.layout.item_video_clarities_full)
        mBinding.i.adapter = nodeAdapter
        nodeAdapter?.setOnItemClickListener(this)
        nodeAdapter?.setList(beanList)

        mBinding.i.scrollToPosition(mCurrentCheckedIndex)

        val params2 = mBinding.i.layoutParams as ViewGroup.MarginLayoutParams
        params2.topMargin = 10
        params2.bottomMargin = 10
    }

    /**
     * Gives the player the default source's url and clears its headers, but only if setClarity has
     * already stored a list; otherwise the player is only kept.
     */
    fun setNiceVideoPlayer(videoPlayer: VideoPlayer) {
        this.videoPlayer = videoPlayer
        if (clarities != null) {
            if (clarities!!.size > 1) {
                this.videoPlayer!!.url = clarities!![defaultClarityIndex].source
                this.videoPlayer!!.headers = null
            }
        }
    }

    /**
     * Does nothing until setNiceVideoPlayer has supplied a player.
     */
    fun setPath(path: String?) {
        if (this.videoPlayer != null) {
            this.videoPlayer!!.url = path
            this.videoPlayer!!.headers = null
        }
    }

    /**
     * Called from onItemClick with either a new index or a repeat tap on the current one.
     */
    interface OnClarityCheckedListener {
        fun onClarityChanged(newClarityIndex: Int)
        fun onClarityNotChanged()
    }

    /**
     * Rebuilds the list for the current mode, then slides h in and makes it visible both when the
     * animation starts and when it ends.
     */
    fun setSwitchClarity() {
        if (playMode == MODE_NORMAL) {
            setClarityGrade(mCurrentCheckedIndex)
        } else if (playMode == MODE_FULL_SCREEN) {
            setClarityFullGrade(mCurrentCheckedIndex)
        }

        val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.fragment_push_right_in)
        mBinding.h.startAnimation(anim)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                mBinding?.h?.visibility = VISIBLE
            }
            override fun onAnimationEnd(animation: Animation) {
                mBinding?.h?.visibility = VISIBLE
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Stores the receiver for the callbacks that onItemClick makes.
     */
    fun setOnClarityCheckedListener(listener: OnClarityCheckedListener?) {
        mListener = listener
    }

    fun getmCurrentCheckedIndex(): Int {
        return mCurrentCheckedIndex
    }

    /**
     * Changes only the stored index; the rows and l's text stay as they are until the next
     * rebuild.
     */
    fun setmCurrentCheckedIndex(mCurrentCheckedIndex: Int) {
        this.mCurrentCheckedIndex = mCurrentCheckedIndex
    }

    companion object {
        /**
         * JvmStatic makes this a static method, so Java callers can open the picker of a given
         * panel.
         */
        @JvmStatic
        fun onClarityButtonClick(panel: VideoPlayerControllerPanel, view: View) = panel.setSwitchClarity()
        /**
         * Mode codes for onPlayModeChanged; any other value matches no branch there or in
         * onChangeRes.
         */
        const val MODE_NORMAL = 10
        const val MODE_FULL_SCREEN = 11
    }


}
