/*
 * Shows a full-screen catalog list that slides in from the start edge and reports the picked
 * entry. setData is the entry point: it builds the SimpleDialog once, binds its views, attaches
 * the adapter and click listener, shows the dialog, stores the callback and loads the list.
 * Clicking an item makes it the checked one and passes its index to the callback; clicking the
 * constraintLayout area closes the dialog.
 */
package com.landaria.app.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.landaria.app.R
import com.landaria.app.destination.ugc.adapter.CatalogAdapter
import com.landaria.app.destination.ugc.beans.CatalogBean
import com.landaria.app.destination.ugc.interfaces.CatalogSelectedInterface

class CatalogDialog(context: Context) {
    private val mContext = context
    /**
     * Set only in setData; the adapter starts with an empty list, so no item can be clicked before
     * this is assigned.
     */
    private lateinit var catalogSelectedInterface: CatalogSelectedInterface
    private var catalogAdapter : CatalogAdapter = CatalogAdapter(ArrayList())

    private var mDialog : SimpleDialog? = null
    @JvmField @BindView(R.id.rv_list) var rvList: RecyclerView? = null
    @JvmField @BindView(R.id.constraintLayout) var constraintLayout: ConstraintLayout? = null

    private fun initDialog() {
        if (mDialog == null){
            mDialog  = SimpleDialog.Builder.newBuilder(mContext)
                .widthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
                .layoutResID(R.layout.popwondow_directory_layout)
                .animation(R.anim.slide_left_in,R.anim.slide_left_out)
                .gravity(Gravity.START)
                .setFullScreen(true)
                .build()
        }
        // Runs on every setData call, not only the first, so views are bound again and the adapter
        // and listener are reattached to the same dialog view.
        val contentView: View = mDialog!!.view
        handleView(contentView)
    }

    private fun handleView(contentView: View) {
        ButterKnife.bind(this, contentView)
        initRv()
        initListener();
    }

    fun initRv() {
        val layoutManager = LinearLayoutManager(mContext)

        rvList!!.layoutManager = layoutManager
        rvList!!.adapter = catalogAdapter
    }

    fun initListener() {
        catalogAdapter.onItemClickListener = object: BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                var list = catalogAdapter.data
                // Example: with three items and position 1, items 0 and 2 are unchecked and item 1
                // is checked, so one entry is checked after the click.
                for (index in 0 until list.size){
                    if (index == position){
                        list[position].isChecked = true
                    }else {
                        list[index].isChecked = false
                    }

                }
                catalogAdapter.notifyDataSetChanged()
                catalogSelectedInterface.getSelectedCatalog(list[position].getIndex());
            }
        }
    }

    @OnClick(R.id.constraintLayout)
    fun viewClick(view: View){
        when(view.id){
            R.id.constraintLayout -> dismissDialog()
        }
    }

    fun setData(catalogList : List<CatalogBean>, catalogInterface: CatalogSelectedInterface) {
        initDialog()
        if (mDialog != null && !mDialog!!.isShowing()){
            mDialog!!.show();
        }
        this.catalogSelectedInterface = catalogInterface
        // The callback is stored just before the new list is loaded, so a click on the new items
        // already finds it set.
        catalogAdapter.setNewData(catalogList);

    }

    private fun dismissDialog() {
        if (mDialog!!.isShowing()){
            mDialog!!.dismiss()
        }
    }
}
