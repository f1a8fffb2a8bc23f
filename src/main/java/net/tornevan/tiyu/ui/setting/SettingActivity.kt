/*
 * Shows the app's settings screen: on start it reads each stored preference from CacheManager into
 * switches and four option pickers, then attaches listeners so later user changes are written back
 * through App.appViewModel. Switch preferences use 1 for on and 2 for off, while picker
 * preferences store the 1-based position of the chosen name. Taps on the clickable text views open
 * their pickers through onClick. playSound keeps one SoundPool holding one loaded sound at a time
 * until onDestroy releases it.
 */
package net.tornevan.tiyu.ui.setting

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.view.OptionsPickerView

import setting.handler.SettingClickHandler
import setting.handler.SettingSelectHandler
import sound.pool.SoundLoadListener


import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.local.CacheManager
import net.tornevan.tiyu.databinding.ActivitySettingBinding

class SettingActivity :
    BaseActivity<SettingViewModel, ActivitySettingBinding>(R.layout.activity_setting),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Each picker is built in initView and is null before that; the ?. calls elsewhere skip a
     * picker that was never built.
     */
    var homeSoundPicker: OptionsPickerView<String>? = null
    var awaySoundPicker: OptionsPickerView<String>? = null
    var promptRangePicker: OptionsPickerView<String>? = null
    var langPicker: OptionsPickerView<String>? = null

    /**
     * Built lazily by playSound and released in onDestroy; a loadedSoundId of 0 is treated as no
     * sound currently loaded in it.
     */
    var soundPool: SoundPool? = null
    private var loadedSoundId = 0
    /**
     * Loads the goal sound for a picker position, keeping at most one loaded sound. Positions 0 to
     * 5 map to goal1 to goal6, and any other value, such as -1 or 6, falls back to goalscream. The
     * previous sound is unloaded before the new load, and the pool-wide load-complete listener is
     * replaced with one that carries the new id.
     */
    fun playSound(position: Int) {
        if (null == soundPool) {
            // Allows four concurrent streams, with audio routed as the music stream so media
            // volume applies.
            val builder = SoundPool.Builder()
            builder.setMaxStreams(4)
            val attrBuilder = AudioAttributes.Builder()
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
            builder.setAudioAttributes(attrBuilder.build())
            soundPool = builder.build()
        }
        // goal sound resource for the picker position
        val resID = when (position) {
            0 -> R.raw.goal1
            1 -> R.raw.goal2
            2 -> R.raw.goal3
            3 -> R.raw.goal4
            4 -> R.raw.goal5
            5 -> R.raw.goal6
            else -> R.raw.goalscream
        }
        if (loadedSoundId != 0) {
            soundPool!!.unload(loadedSoundId)
        }
        // SoundPool.load is asynchronous; the returned id is kept so the next call can unload it
        // and onDestroy can reset it.
        val id = soundPool!!.load(this, resID, 1)
        loadedSoundId = id
        soundPool!!.setOnLoadCompleteListener(SoundLoadListener(id))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing frees all loaded sounds; clearing both fields makes a later playSound build a
        // fresh pool instead of touching the released one.
        soundPool?.release()
        soundPool = null
        loadedSoundId = 0
    }

    /**
     * List order matches stored value minus one, so a stored sys_goal_sound_home of 3 selects
     * index 2, 鼓声.
     */
    val homeSoundNames: List<String> = listOf("默认", "哨子", "鼓声", "广播", "号角", "胜利")
    val awaySoundNames: List<String> = listOf("默认", "哨子", "鼓声", "广播", "号角", "胜利")
    val rangeNames: List<String> = listOf("全部比赛", "关注比赛")
    val langNames: List<String> = listOf("简体中文", "繁体中文")
    /**
     * Builds the four pickers first, then restores every preference, then attaches listeners. The
     * order matters: isChecked is set while no listener exists, so restoring does not write values
     * back.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Each picker is non-cancelable, shows five rows with doubled line spacing, uses the
        // shared custom layout and attaches under this activity's android.R.id.content view.
        val homeSoundConfig = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS).apply {
            context = this@SettingActivity
            optionsSelectListener = SettingSelectHandler(this@SettingActivity, 0)
            // custom picker layout
            layoutRes = R.layout.layout_setting_picker
            customListener = SettingClickHandler(this@SettingActivity, 0)
            cancelable = false
            itemsVisibleCount = 5
            lineSpacingMultiplier = 2f
            decorView = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            dividerColor = resources.getColor(R.color.picker_divider_color)
            textColorCenter = resources.getColor(R.color.text_color_normal)
            textColorOut = resources.getColor(R.color.picker_text_color)
            optionsSelectChangeListener = SettingSelectHandler(this@SettingActivity, 1)
        }
        homeSoundPicker = OptionsPickerView<String>(homeSoundConfig).apply {
            setPicker(homeSoundNames)
        }
        val awaySoundConfig = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS).apply {
            context = this@SettingActivity
            optionsSelectListener = SettingClickHandler(this@SettingActivity, 1)
            layoutRes = R.layout.layout_setting_picker
            customListener = SettingSelectHandler(this@SettingActivity, 2)
            cancelable = false
            itemsVisibleCount = 5
            lineSpacingMultiplier = 2f
            decorView = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            dividerColor = resources.getColor(R.color.picker_divider_color)
            textColorCenter = resources.getColor(R.color.text_color_normal)
            textColorOut = resources.getColor(R.color.picker_text_color)
            optionsSelectChangeListener = SettingClickHandler(this@SettingActivity, 2)
        }
        awaySoundPicker = OptionsPickerView<String>(awaySoundConfig).apply {
            setPicker(awaySoundNames)
        }

        val promptRangeConfig = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS).apply {
            context = this@SettingActivity
            optionsSelectListener = SettingClickHandler(this@SettingActivity, 4)
            layoutRes = R.layout.layout_setting_picker
            customListener = SettingSelectHandler(this@SettingActivity, 4)
            cancelable = false
            itemsVisibleCount = 5
            lineSpacingMultiplier = 2f
            decorView = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            dividerColor = resources.getColor(R.color.picker_divider_color)
            textColorCenter = resources.getColor(R.color.text_color_normal)
            textColorOut = resources.getColor(R.color.picker_text_color)
            // Scroll changes on this picker are ignored; only the select and custom listeners
            // react.
            optionsSelectChangeListener = OnOptionsSelectChangeListener { _, _, _ -> }
        }
        promptRangePicker = OptionsPickerView<String>(promptRangeConfig).apply {
            setPicker(rangeNames)
        }

        val langConfig = PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS).apply {
            context = this@SettingActivity
            optionsSelectListener = SettingSelectHandler(this@SettingActivity, 3)
            layoutRes = R.layout.layout_setting_picker
            customListener = SettingClickHandler(this@SettingActivity, 3)
            cancelable = false
            itemsVisibleCount = 5
            lineSpacingMultiplier = 2f
            decorView = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            dividerColor = resources.getColor(R.color.picker_divider_color)
            textColorCenter = resources.getColor(R.color.text_color_normal)
            textColorOut = resources.getColor(R.color.picker_text_color)
            optionsSelectChangeListener = OnOptionsSelectChangeListener { _, _, _ -> }
        }
        langPicker = OptionsPickerView<String>(langConfig).apply {
            setPicker(langNames)
        }
        // This selection is overwritten later in this method once sys_lang is read.
        langPicker?.setSelectOptions(1)

        //声音
        var value = CacheManager.getPreferenceConfig("sys_sound", 1)
        // Switch keys default to 1, so a preference that was never saved shows as on; only the
        // value 1 checks the switch, so 2 or any other number shows as off.
        mBinding.d.isChecked = value == 1
        //主队进球声音
        value = CacheManager.getPreferenceConfig("sys_goal_sound_home", 1)
        // The default of 1 selects index 0, 默认. Stored values must stay within 1 to the list size,
        // because the list lookup on the next line has no bounds check.
        homeSoundPicker?.setSelectOptions(value - 1)
        mBinding.h.text = homeSoundNames[value - 1]
        //客队进球声音
        value = CacheManager.getPreferenceConfig("sys_goal_sound_away", 1)
        awaySoundPicker?.setSelectOptions(value - 1)
        mBinding.i.text = awaySoundNames[value - 1]
        //震动
        value = CacheManager.getPreferenceConfig("sys_shake", 1)
        mBinding.e.isChecked = value == 1
        //红牌提醒声音
        value = CacheManager.getPreferenceConfig("sys_red_sound", 1)
        mBinding.f.isChecked = value == 1
        //红牌提醒震动
        value = CacheManager.getPreferenceConfig("sys_red_shake", 1)
        mBinding.g.isChecked = value == 1
        //提醒范围
        value = CacheManager.getPreferenceConfig("sys_prompt_range", 1)
        promptRangePicker?.setSelectOptions(value - 1)
        mBinding.j.text = rangeNames[value - 1]
        //角牌比分
        value = CacheManager.getPreferenceConfig("sys_show_cards", 1)
        mBinding.b.isChecked = value == 1
        //排名
        value = CacheManager.getPreferenceConfig("sys_show_rank", 2)
        // Unlike the other switches, sys_show_rank defaults to 2, so it starts off when it was
        // never saved.
        mBinding.a.isChecked = value == 1
        //时间轴
        value = CacheManager.getPreferenceConfig("sys_show_timeline", 1)
        mBinding.c.isChecked = value == 1
        //语言
        value = CacheManager.getPreferenceConfig("sys_lang", 1)
        langPicker?.setSelectOptions(value - 1)
        mBinding.k.text = langNames[value - 1]

        // Listeners are attached only after the restore above, so the initial isChecked
        // assignments do not call onCheckedChanged or write to the config.
        mBinding.h.setOnClickListener(this)
        mBinding.i.setOnClickListener(this)
        mBinding.j.setOnClickListener(this)
        mBinding.k.setOnClickListener(this)
        mBinding.d.setOnCheckedChangeListener(this)
        mBinding.e.setOnCheckedChangeListener(this)
        mBinding.f.setOnCheckedChangeListener(this)
        mBinding.g.setOnCheckedChangeListener(this)
        mBinding.a.setOnCheckedChangeListener(this)
        mBinding.b.setOnCheckedChangeListener(this)
        mBinding.c.setOnCheckedChangeListener(this)
    }

    /**
     * Compares by identity against the four clickable text views and shows the matching picker;
     * any other view does nothing.
     */
    override fun onClick(v: View) {
        if (v === mBinding.h) {
            homeSoundPicker?.show()
        }
        if (v === mBinding.i) {
            awaySoundPicker?.show()
        }
        if (v === mBinding.j) {
            promptRangePicker?.show()
        }
        if (v === mBinding.k) {
            langPicker?.show()
        }
    }

    /**
     * Each switch maps to one key and writes 1 when checked and 2 when unchecked, matching how
     * initView reads them; a button that matches none of them writes nothing.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        //声音
        if (buttonView === mBinding.d) {
            setConfig(
                "sys_sound",
                if (isChecked) 1 else 2
            )
        }

        if (buttonView === mBinding.e) {
            setConfig(
                "sys_shake", if (isChecked) {
                    1
                } else {
                    2
                }
            )
        }

        if (buttonView === mBinding.f) {
            setConfig(
                "sys_red_sound",
                if (isChecked) 1 else 2
            )
        }

        if (buttonView === mBinding.g) {
            setConfig(
                "sys_red_shake",
                if (isChecked) 1 else 2
            )
        }

        if (buttonView === mBinding.b) {
            setConfig(
                "sys_show_cards",
                if (isChecked) 1 else 2
            )
        }

        if (buttonView === mBinding.a) {
            setConfig(
                "sys_show_rank", if (isChecked) {
                    1
                } else {
                    2
                }
            )
        }

        if (buttonView === mBinding.c) {
            setConfig(
                "sys_show_timeline",
                if (isChecked) 1 else 2
            )
        }
    }

    /**
     * Every switch write from this screen goes through the shared App.appViewModel, and nothing
     * here writes CacheManager directly.
     */
    fun setConfig(key: String, value: Int) {
        App.appViewModel.fetchAppSettingConfig(key, value)
    }

    companion object Launcher {
        /**
         * Starts the screen with a plain explicit intent carrying no flags or extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
