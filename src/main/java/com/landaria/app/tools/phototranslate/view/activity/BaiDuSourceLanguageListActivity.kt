/*
 * Shows a picker of the source languages passed in the intent, sorted by tag, with a header grid
 * of history languages read from shared preferences. The list is read and sorted in initData and
 * only handed to the adapter in initRv, so it must be loaded first. A pick from the list is saved
 * through Utils and then returned with RESULT_OK. A pick from the history grid is returned without
 * being saved.
 */
package com.landaria.app.tools.phototranslate.view.activity

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.landaria.app.R
import com.landaria.app.tools.phototranslate.adapter.BaiDuSourceLanguageAdapter
import com.landaria.app.tools.phototranslate.adapter.HotCityGridAdapter
import com.landaria.app.tools.phototranslate.model.Language
import com.landaria.app.tools.phototranslate.widget.WrapHeightGridView
import com.landaria.app.util.SharedPreferencesUtils
import com.landaria.app.util.Utils
import com.landaria.core.mvp.view.BaseMVPActivity

/**
 * 百度图片翻译类型界面> 源语言列表
 */
class BaiDuSourceLanguageListActivity : BaseMVPActivity() {

    val mTag: String = "BaiDuSourceLanguageListActivity---"
    /**
     * Created empty so it can exist before the intent data is read; initRv fills it.
     */
    private val baiDuSourceLanguageAdapter = BaiDuSourceLanguageAdapter(ArrayList())
    private var languageList:ArrayList<Language> = ArrayList()

    override fun layoutResId(): Int {
        return R.layout.activity_baidu_source_language_list
    }

    override fun initData() {
        super.initData()
        // The intent extra replaces the empty default list.
        languageList = intent.getParcelableArrayListExtra("baiDuLanguages")
        // Sorting by tag puts equal tags next to each other, which the adapter's letter-header
        // check relies on. For example, tags B, A, B become A, B, B.
        languageList.sortWith(Comparator { o1, o2 -> o1.tag.compareTo(o2.tag) })
        for (i in languageList.indices) {
            LogUtils.d("$mTag","initData--"+languageList[i].name)
        }
    }

    override fun initViews() {
        val titleBar = getTitleBar()
        titleBar.setTitle("源语言")
        titleBar.setLeftIcon(R.mipmap.close_black)
        initRv()

    }

    fun initRv() {
        baiDuSourceLanguageAdapter.setNewData(languageList)
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rv_list).adapter = baiDuSourceLanguageAdapter
        // This header is the single extra row that the adapter subtracts when it maps
        // adapterPosition to data.
        addHead()
        baiDuSourceLanguageAdapter.setOnItemChildClickListener(object:BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // The clicked position indexes languageList, the same list given to the adapter.
                // The pick is passed to saveBaiDuSourceListShared before the result is returned.
                Utils.saveBaiDuSourceListShared(this@BaiDuSourceLanguageListActivity,languageList[position])
                val intent= Intent()
                // The cast selects the Parcelable overload of putExtra. Callers read the choice
                // under selectedLanguage.
                intent.putExtra("selectedLanguage",languageList[position] as Parcelable)
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }

    private fun addHead() {
        // History stored under the baiDuSourceHistory key fills the header grid.
        val languageHistory = SharedPreferencesUtils.getList<Language>(this, "baiDuSourceHistory")
        val headerView = LayoutInflater.from(this).inflate(R.layout.view_hot_city, null)
        val gridView = headerView.findViewById<WrapHeightGridView>(R.id.gridview_hot_city)
        val hotCityGridAdapter = HotCityGridAdapter(this, languageHistory)
        gridView.adapter = hotCityGridAdapter
        gridView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val intent = Intent()
                // The grid position indexes languageHistory, the same list its adapter shows.
                // Unlike a list pick, this choice is not saved again.
                intent.putExtra("selectedLanguage", languageHistory!![position] as Parcelable)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // Adding the grid as a header moves every list row down by one position.
        baiDuSourceLanguageAdapter.addHeaderView(headerView)

    }
}
