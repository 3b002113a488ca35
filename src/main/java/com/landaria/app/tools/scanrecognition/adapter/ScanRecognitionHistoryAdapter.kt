/*
 * Lists saved scan-recognition records with title, date and a local image. Each row has a delete
 * icon that opens a confirmation dialog. Confirming removes the record from the LitePal database
 * by id and then reports the row position to the registered OnDeleteClickListener. The adapter's
 * own list is left as is, so the listener's owner has to refresh it, for example through setData.
 */
package com.landaria.app.tools.scanrecognition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landaria.app.R
import com.landaria.app.tools.scanrecognition.model.ScanHistory
import com.landaria.app.util.ImageLoaderUtils
import com.landaria.app.util.ViewHelper
import com.landaria.app.widget.SimpleAlertView
import io.reactivex.functions.Action
import org.litepal.LitePal

class ScanRecognitionHistoryAdapter
/**
 * data may be null, but both getItemCount and onBindViewHolder dereference it with !!, so a list
 * must be supplied before the RecyclerView lays out.
 */
constructor(private var data: List<ScanHistory>?, private val context:Context) : RecyclerView.Adapter<ScanRecognitionHistoryAdapter.ViewHolder>() {

    private var mDeleteClickListener: ScanRecognitionHistoryAdapter.OnDeleteClickListener? = null

    // Label prefix placed before each record's saveDate in the date text.
    private var mDate: String? = "识别日期："

    // Replaces the whole list and redraws every row, since no diff is computed.
    fun setData(data: List<ScanHistory>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View = LayoutInflater.from(parent.context).
                inflate(R.layout.item_scan_recognition_history_layout, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val scanHistory = data!![position]
        ViewHelper.setText(holder.tvTitle, scanHistory.chineseName)
        ViewHelper.setText(holder.tvDate, mDate + scanHistory.saveDate)
        ImageLoaderUtils.loadLocalImage(context, scanHistory.imagePath, holder.ivImg)
        // A new click listener replaces the old one on every bind. The captured position is the
        // one current at bind time.
        holder.ivDelete!!.setOnClickListener {
            showDialog(scanHistory.id,position)
        }

    }

    override fun getItemCount(): Int {
        return data!!.size
    }


    inner class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        var ivImg: ImageView? = itemView.findViewById(R.id.iv_img)
        var tvTitle: TextView? = itemView.findViewById(R.id.tv_title)
        var tvDate: TextView? = itemView.findViewById(R.id.tv_date)

        var ivDelete: ImageView? = itemView.findViewById(R.id.iv_delete)
    }

    interface OnDeleteClickListener {
        fun  onDeleteClick(position: Int)
    }


    // Despite its name, this registers the delete listener. It must be set before any delete is
    // confirmed, because the confirm action uses !! on it.
    fun setOnImageClickListener(onDeleteClickListener: ScanRecognitionHistoryAdapter.OnDeleteClickListener) {
        this.mDeleteClickListener = onDeleteClickListener
    }

    // Cancelled by tapping outside but not by the back key. Only the right button performs the
    // deletion; the left button only closes the dialog.
    private fun showDialog(mId: Long, position: Int) {
        SimpleAlertView.newInstance(context)
                .cancelOnTouchOutside(true)
                .disableBackPressed()
                .title("删除本条记录")
                .content("记录无法恢复，确认删除吗？")
                .leftText("取消")
                .rightText("删除")
                .rightTextColor(SimpleAlertView.COLOR_RED)
                .leftTextColor(SimpleAlertView.COLOR_BLACK)
                .rightClick(object : Action {
                    override fun run() {
                        // The database row is deleted before the listener is told, so a listener
                        // that reloads from LitePal will no longer see the record.
                        LitePal.delete(ScanHistory::class.java, mId)
                        mDeleteClickListener!!.onDeleteClick(position)
                    }

                })
                .show()
    }


}
