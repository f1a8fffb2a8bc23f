/*
 * Shows the user's followed experts in a paged list with pull-to-refresh. initView wires up the
 * adapter and refresh layout, then starts the first fetch. Each page arrives through the view
 * model's expertAttach LiveData and is marked as followed. Page 1 replaces the list and later
 * pages are appended. currentPage is shared state: it advances after each loaded page, resets to 1
 * on refresh, and stops paging at page 10. Tapping the follow checkbox sends a request through
 * App.appViewModel, sending the user to login first if needed, and removes the row on success.
 */
package net.tornevan.tiyu.ui.main.mine.attend

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.qcsport.lib_base.ext.EmptyViewFactory
import net.tornevan.tiyu.R
import net.tornevan.tiyu.base.App
import net.tornevan.tiyu.base.BaseActivity
import net.tornevan.tiyu.data.local.UserManager
import net.tornevan.tiyu.databinding.ActivityCommonRecyclerviewBinding
import net.tornevan.tiyu.ui.login.LoginActivity

class UserAttendExpertActivity: BaseActivity<UserAttenExpertModel,ActivityCommonRecyclerviewBinding>(R.layout.activity_common_recyclerview),OnItemChildClickListener{


    /**
     * Page to request next. It starts at 1 and addNodeList increments it after every loaded page
     * except the tenth.
     */
    private var currentPage = 1
    private val nodeAdapter:ExpertAttachAdapter by lazy {
        ExpertAttachAdapter()
    }

    //观察专家关注数据
    private fun onExpertAttachLoaded(it:ExpertAttachBean?){
        // A null value is ignored. Each entry is forced to gz = 1, so every row renders as
        // followed.
        it?.apply {
            val mList = it.list
            for(item in mList!!){
                item.gz = 1
            }
            addNodeList(mList)
            mBinding.refreshLayout.isEnabled = true
            mBinding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Shows the spinner and turns load-more off, so paging cannot fire before the first page
     * arrives.
     */
    private fun onRefresh(){
        mBinding.refreshLayout.isRefreshing = true
        nodeAdapter.loadMoreModule.isEnableLoadMore = false
        mViewModel.featchExpertAttach(currentPage)
    }
    private fun addNodeList(mList:List<ExpertAttachBean.ListBean>){
        nodeAdapter.let { adapter ->
            if(currentPage == 1){
                if(mList.isEmpty()){
                    adapter.setEmptyView(EmptyViewFactory.createEmptyView(adapter.recyclerView))
                }
                adapter.setList(mList)
            }else{
                adapter.addData(mList)
            }
            adapter.loadMoreModule.apply {
                isEnableLoadMore = true
                // Example: after page 3 loads, currentPage becomes 4 for the next load-more. When
                // page 10 loads, loadMoreEnd stops paging and currentPage stays at 10.
                if(currentPage == 10){
                    loadMoreEnd()
                }else{
                    currentPage++
                    loadMoreComplete()
                }
            }
        }
    }

    //刷新关注
    private fun resetAndReloadAttach(){
        // Clears the rows and restarts from page 1, with paging off until the new first page
        // arrives.
        currentPage = 1
        nodeAdapter.loadMoreModule.isEnableLoadMore = false
        nodeAdapter.setList(null)
        mViewModel.featchExpertAttach(currentPage)
    }
    companion object {
        /**
         * Static entry points that let code holding an instance trigger the next-page fetch or a
         * full reload.
         */
        @JvmStatic
        fun handleAction(activity: UserAttendExpertActivity) = activity.refreshAttachPage()
        @JvmStatic
        fun resetAndReloadAttach(activity: UserAttendExpertActivity) = activity.resetAndReloadAttach()
        fun launch(context: Context){
            context.startActivity(Intent(context,UserAttendExpertActivity::class.java))
        }
    }

    override fun createObserve() {
        super.createObserve()
        // Every value posted by featchExpertAttach, whether from the first load, a refresh or
        // paging, is routed to onExpertAttachLoaded.
        mViewModel.expertAttach.observe(this,this::onExpertAttachLoaded)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.let { binding ->
            binding.titleBar.setTitle("我的关注")
            binding.refreshLayout.setOnRefreshListener(this::resetAndReloadAttach)
            binding.recyclerView.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = nodeAdapter.apply {
                    // Load-more requests currentPage, which addNodeList has already advanced past
                    // the last loaded page.
                    loadMoreModule.setOnLoadMoreListener(this@UserAttendExpertActivity::refreshAttachPage)
                    addChildClickViewIds(R.id.cbFollow,R.id.ivUserHead)
                    setOnItemChildClickListener(this@UserAttendExpertActivity)
                }
            }
        }
        onRefresh()
    }


    private fun refreshAttachPage(){
        mViewModel.featchExpertAttach(currentPage)
    }


    /*****************关注相关*******************/

    private fun showAlertDialog(uid:Int,nick:String){
        // Offers push for the expert, and choosing yes sends featchExpertPush for uid.
        EmptyViewFactory.showConfirmDialog(this, "您已关注%s,是否第一时间向您推送文章?".format(nick),"系统提示",
            okTitle = "是",
            onPositive = {setPushRequest(uid)
            })
    }
    private fun setAttachRequest(uid:Int,type:Int,item:ExpertAttachBean.ListBean,nick:String,position: Int){
        // Without a login the user is sent to the login screen and no request is made.
        if(!UserManager.isLogin()){
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("USER_LOGIN_TYPE", 0)
            intent.putExtra("USER_LOGIN_PHONE", "")
            intent.putExtra("USER_LOGIN_FROM", "")
            startActivity(intent)
            return
        }
        // On success the tapped item's row is removed, looked up at its current position.
        App.appViewModel.featchExpertSetAttach(uid,type){
            val index = nodeAdapter.data.indexOf(item)
            if(index >= 0){
                nodeAdapter.remove(index)
            }
        }
    }
    private fun setPushRequest(uid:Int){
        App.appViewModel.featchExpertPush(uid) { }
    }
    /*****************关注相关*******************/

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only cbFollow is handled, so ivUserHead clicks are registered but match no branch.
        val item = adapter.getItem(position) as ExpertAttachBean.ListBean
        when(view.id){
            R.id.cbFollow ->{
                // gz other than 1 sends type 1 and gz 1 sends type 2. Loaded items all have gz 1,
                // so a tap here sends type 2 and removes the row on success.
                if( item.gz != 1 ){
                    setAttachRequest(item.user_id2!!.toInt(),1,item,item.nick!!,position)
                }else{
                    setAttachRequest(item.user_id2!!.toInt(),2,item,item.nick!!,position)
                }

            }
        }
    }
}
