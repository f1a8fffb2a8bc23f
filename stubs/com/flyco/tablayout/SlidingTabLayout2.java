// Stand-in for the forked flyco SlidingTabLayout2 (tabs bound to a ViewPager2, one badge tab; not served): built on the real SegmentTabLayout.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

public class SlidingTabLayout2 extends SegmentTabLayout {
    /** Tab that carries the message badge; -1 means the last tab. */
    private int msgTab = -1;
    private ViewPager2 viewPager;

    public SlidingTabLayout2(Context context) {
        super(context);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTabLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(final ViewPager2 viewPager, List<String> titles) {
        setViewPager(viewPager, titles.toArray(new String[0]));
    }

    public void setViewPager(final ViewPager2 viewPager, String[] titles) {
        this.viewPager = viewPager;
        setTabData(titles);
        setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (getCurrentTab() != position) {
                    setCurrentTab(position);
                }
            }
        });
        setCurrentTab(viewPager.getCurrentItem());
    }

    /** Selects the tab and shows its page. */
    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) viewPager.setCurrentItem(currentTab);
    }

    private int msgTab() {
        int last = getTabCount() - 1;
        return msgTab < 0 || msgTab > last ? last : msgTab;
    }

    /** Shows num on the badge tab (0 shows a dot). */
    public void showMsg(int num) {
        if (getTabCount() > 0) showMsg(msgTab(), num);
    }

    /** Shows the badge tab's dot when count is above 0. */
    @Override
    public void showDot(int count) {
        if (getTabCount() > 0 && count > 0) super.showDot(msgTab());
    }

    public void hideMsg() {
        if (getTabCount() > 0) hideMsg(msgTab());
    }

    /** Puts the badge on tab position, leftPadding dp from the title. */
    public void setMsgMargin(int position, float leftPadding) {
        msgTab = position;
        if (getTabCount() > 0) setMsgMargin(msgTab(), leftPadding, 0f);
    }
}
