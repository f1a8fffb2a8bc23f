package net.tornevan.tiyu.ui.main.match.detail.member.playervalue;

import com.qcsport.lib_base.base.BaseViewModel;

/**
 * 综合价值
 */
public class TeamCommenViewModel extends BaseViewModel {
    /**
     * 初始化
     */
    @Override
    public void start() {
    }
}
