/*
 * Shows saved scan records in two linked lists: a scaling carousel on top and a horizontal
 * thumbnail strip below. Both lists are fed from one list loaded asynchronously from the LitePal
 * database. Each load runs on start, after an item's delete callback, or after clearing all
 * records; it replaces the list, reverses it, hands it to both adapters and rebinds the views.
 * Scrolling the carousel marks the centred record as selected and scrolls the strip, and tapping a
 * thumbnail does the reverse. initListener touches both lateinit adapters, so initData must
 * already have assigned them when initViews runs.
 */
package com.landaria.app.tools.scanrecognition.view.activity

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.OnClick
import com.blankj.utilcode.util.BarUtils
import com.gyf.barlibrary.ImmersionBar
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import com.landaria.app.R
import com.landaria.app.tools.scanrecognition.adapter.ScanRecognitionHistoryAdapter
import com.landaria.app.tools.scanrecognition.adapter.ScanRecognitionHistoryBottomImageAdapter
import com.landaria.app.tools.scanrecognition.model.ScanHistory
import com.landaria.app.widget.ScanHistoryBottomItemDecoration
import com.landaria.app.widget.SimpleAlertView
import com.landaria.core.mvp.view.BaseMVPActivity
import org.litepal.LitePal
import org.litepal.crud.callback.FindMultiCallback
import java.util.Collections

class ScanRecognitionHistoryActivity : BaseMVPActivity() {
    private lateinit var historyTopAdapter: ScanRecognitionHistoryAdapter
    private lateinit var bottomImgAdapter: ScanRecognitionHistoryBottomImageAdapter
    private lateinit var immersionBar: ImmersionBar
    /**
     * Read by both selection listeners. Each load replaces this list, and each record's selected
     * flag marks the one that is highlighted.
     */
    private var listHistory: List<ScanHistory> = ArrayList()
    /**
     * Adapter position of the record last centred in the carousel, written by the item-changed
     * listener.
     */
    private var scrollPosition: Int? = 0

    override fun layoutResId(): Int {
        return R.layout.activity_scan_recognition_history
    }

    override fun initViews() {
        initListener()
        titleBar.visibility = View.GONE
        immersionBar = ImmersionBar.with(this)
        immersionBar!!.transparentStatusBar()
        immersionBar!!.fitsSystemWindows(true, R.color.black)
        immersionBar!!.statusBarDarkFont(false)
        immersionBar!!.init()
        fakeStatusBarHanding()
    }

    /**
     * Sizes the placeholder view to the status bar height, so the content starts below the
     * transparent status bar set up in initViews.
     */
    private fun fakeStatusBarHanding() {
        val fakeStatusBar = findViewById<View>(R.id.fake_status_bar)
        val layoutParams = fakeStatusBar.layoutParams
        layoutParams.height = BarUtils.getStatusBarHeight()
        findViewById<View>(R.id.fake_status_bar).layoutParams = layoutParams
    }

    override fun initData() {
        super.initData()
        // Both adapters start with the empty list, and queryData swaps in the real records once
        // the async load finishes.
        historyTopAdapter = ScanRecognitionHistoryAdapter(listHistory, this)
        bottomImgAdapter = ScanRecognitionHistoryBottomImageAdapter(listHistory)
        queryData()
    }

    private fun queryData() {
        // Runs when the async query finishes. It toggles the clear-all button and the empty-state
        // layout, so with zero records the button is hidden and the empty view is shown.
        LitePal.findAllAsync(ScanHistory::class.java).listen(object : FindMultiCallback<ScanHistory> {
            override fun onFinish(allDatas: List<ScanHistory>) {
                listHistory = allDatas
                findViewById<TextView>(R.id.tv_top_bar_right).visibility = if (allDatas.isEmpty())
                    View.GONE else View.VISIBLE
                findViewById<RelativeLayout>(R.id.rl_no_data).visibility = if (allDatas.isEmpty())
                    View.VISIBLE else View.GONE
                if (allDatas.isNotEmpty()) {
                    // Reverses the list in place so the record found last appears first; for
                    // example, records [A, B, C] become [C, B, A] in both lists.
                    Collections.reverse(listHistory)
                }
                // Both adapters are refreshed on every load, including after a delete or a
                // clear-all.
                historyTopAdapter.setData(listHistory as MutableList<ScanHistory>)
                bottomImgAdapter.setNewData(listHistory)
                initRv()
            }
        })
    }

    private fun initRv() {
        findViewById<DiscreteScrollView>(R.id.rv_list_top).run {
            adapter = historyTopAdapter
            val transformerBuilder = ScaleTransformer.Builder()
            transformerBuilder.setMinScale(0.9f)
            setItemTransformer(transformerBuilder.build())
        }
        val bottomLayoutManger = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                false)
        // initRv runs after every load, so this check keeps repeated reloads from adding a second
        // decoration; after a clear-all, the strip still has exactly one.
        if (findViewById<RecyclerView>(R.id.rv_list).itemDecorationCount == 0) {
            findViewById<RecyclerView>(R.id.rv_list).addItemDecoration(ScanHistoryBottomItemDecoration())
        }
        findViewById<RecyclerView>(R.id.rv_list).run {
            layoutManager = bottomLayoutManger
            adapter = bottomImgAdapter
        }
    }

    private fun initListener() {
        // data on the top
        findViewById<DiscreteScrollView>(R.id.rv_list_top).addOnItemChangedListener {
            _, adapterPosition ->
            scrollPosition = adapterPosition
            // Only the record at the carousel's current position ends with selected set to true,
            // and the strip is redrawn so its highlight follows.
            repeat(listHistory.size) {
                listHistory[it].selected = adapterPosition == it
                bottomImgAdapter.notifyDataSetChanged()
                if (adapterPosition > 5 || adapterPosition - 6 < 0) {
                    findViewById<RecyclerView>(R.id.rv_list).smoothScrollToPosition(adapterPosition)
                }
            }
        }

//  Delete a piece of data from the top
        historyTopAdapter.setOnImageClickListener(object : ScanRecognitionHistoryAdapter.OnDeleteClickListener {
            override fun onDeleteClick(pos: Int) {
                // Reloads from the database so that both lists and the empty state match the
                // stored records.
                queryData()
            }
        })
        // click to scroll to corresponding picture on the top
        bottomImgAdapter.setOnItemClickListener { _, _, position ->
            repeat(listHistory.size) {
                listHistory[it].selected = position == it
                bottomImgAdapter.notifyDataSetChanged()
            }
            // Scrolls the carousel to the tapped thumbnail, keeping both lists on the same record.
            findViewById<DiscreteScrollView>(R.id.rv_list_top).smoothScrollToPosition(position)
        }
    }

    @OnClick(R.id.tv_title_bar_left, R.id.tv_top_bar_right)
    fun viewClick(view: View) {
        when (view.id) {
            R.id.tv_title_bar_left -> finish()
            R.id.tv_top_bar_right ->{
                showDialog()
            }
        }
    }

    private fun showDialog(){
        // Touching outside cancels the dialog but Back is disabled, and only the red right button
        // clears the history, through rightClick.
        SimpleAlertView.newInstance(this).cancelOnTouchOutside(true).disableBackPressed()
                .title("删除所有记录").content("记录无法恢复，确认删除吗？")
                .leftText("取消").rightText("清空").rightTextColor(SimpleAlertView.COLOR_RED)
                .leftTextColor(SimpleAlertView.COLOR_BLACK).rightClick {
                    rightClick()
                }.show()
    }
    private fun rightClick(){
        // Removes every ScanHistory row, then reloads so the lists empty out and the no-data
        // layout appears.
        LitePal.deleteAll(ScanHistory::class.java)
        queryData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the status-bar settings applied in initViews.
        immersionBar!!.destroy()
    }
}
