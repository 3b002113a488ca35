/*
 * A home-page fragment with six animated icon tiles and their labels, where each tile opens a
 * hotel, point-of-interest, footprint, recommendation or destination screen. initViews binds the
 * icons' AnimationDrawable backgrounds. setAnim restarts those animations and reveals the labels
 * in a timed cascade each time the page is resumed or unhidden. A sticky HideLocalMustKnowEvent
 * sets isLeafNode, which chooses whether tile r5 or tile r6 is visible and where r6 leads.
 */
package com.landaria.app.homepage.view

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.landaria.app.R
import com.landaria.app.config.Config
import com.landaria.app.destination.poi.view.DestinationCheatsActivity
import com.landaria.app.destination.poi.view.MoreDestinationCitysActivity
import com.landaria.app.destination.ugc.view.activity.FootprintListActivity
import com.landaria.app.destination.ugc.view.activity.RecommendedPlayActivity
import com.landaria.app.destination.ugc.view.activity.RouteGuideActivity
import com.landaria.app.homepage.event.HideLocalMustKnowEvent
import com.landaria.app.util.StringUtil
import com.landaria.core.definition.BaseEvent
import com.landaria.core.mvp.view.BaseMVPFragment
import com.landaria.core.router.Router

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentOne : BaseMVPFragment() {
    @BindView(R.id.ll_root)
    lateinit var llRoot: LinearLayout

    lateinit var a1: AnimationDrawable
    lateinit var a2: AnimationDrawable
    lateinit var a3: AnimationDrawable
    lateinit var a4: AnimationDrawable
    lateinit var a5: AnimationDrawable
    lateinit var a6: AnimationDrawable
    private lateinit var animRoot: AnimationDrawable
    @BindView(R.id.im1)
    lateinit var im1: ImageView
    @BindView(R.id.im2)
    lateinit var im2: ImageView
    @BindView(R.id.im3)
    lateinit var im3: ImageView
    @BindView(R.id.im4)
    lateinit var im4: ImageView
    @BindView(R.id.im5)
    lateinit var im5: ImageView
    @BindView(R.id.im6)
    lateinit var im6: ImageView
    @BindView(R.id.r5)
    lateinit var r5: LinearLayout
    @BindView(R.id.r6)
    lateinit var r6: LinearLayout

    override fun layoutResID(): Int {
        return R.layout.fragment_one
    }

    override fun initViews() {

        // The backgrounds of the root and of all six icons must be AnimationDrawable in
        // fragment_one, or these casts throw. They are set here so that setAnim, which is called
        // from onResume, finds them initialised.
        animRoot = llRoot.background as AnimationDrawable
        a1 = im1.background as AnimationDrawable
        a2 = im2.background as AnimationDrawable
        a3 = im3.background as AnimationDrawable
        a4 = im4.background as AnimationDrawable
        a5 = im5.background as AnimationDrawable
        a6 = im6.background as AnimationDrawable

        // This is the default state until a HideLocalMustKnowEvent arrives. It matches the case
        // where isLeafNode is true.
        r5.setVisibility(View.VISIBLE)
        r6.setVisibility(View.GONE)
    }


    /**
     * onResume and onHiddenChanged(false) both call setAnim, so the animation replays each time
     * the page comes back into view.
     */
    override fun onResume() {
        super.onResume()
        setAnim()
    }

    // Hides the labels, restarts the icon animations and then reveals the labels one after another
    private fun setAnim() {

        requireView().findViewById<TextView>(R.id.t1).setVisibility(View.INVISIBLE)
        requireView().findViewById<TextView>(R.id.t2).setVisibility(View.INVISIBLE)
        requireView().findViewById<TextView>(R.id.t3).setVisibility(View.INVISIBLE)
        requireView().findViewById<TextView>(R.id.t4).setVisibility(View.INVISIBLE)
        requireView().findViewById<TextView>(R.id.t5).setVisibility(View.INVISIBLE)

        // A running AnimationDrawable ignores start, so stopping first makes each icon restart
        // from its first frame.
        a1.stop()
        a2.stop()
        a3.stop()
        a4.stop()
        a5.stop()
        a6.stop()

        a1.start()
        a2.start()
        a3.start()
        a4.start()
        a5.start()
        a6.start()


        // Each label is shown after its own delay: t1 at 100 ms, t2 at 200, t3 at 300, t4 at 400,
        // and t5 and t6 together at 500.
        postVisible(requireView().findViewById<TextView>(R.id.t1), 100)
        postVisible(requireView().findViewById<TextView>(R.id.t2), 200)
        postVisible(requireView().findViewById<TextView>(R.id.t3), 300)
        postVisible(requireView().findViewById<TextView>(R.id.t4), 400)
        postVisible(requireView().findViewById<TextView>(R.id.t5), 500)
        postVisible(requireView().findViewById<TextView>(R.id.t6), 500)
    }

    /**
     * Each call makes a new Handler on the calling thread's looper, which is the main thread here.
     * It posts one delayed runnable, and the posts are not linked to one another.
     */
    private fun postVisible(tv: TextView, time:Int) {

        Handler() .postDelayed(object : Runnable {
            override fun run() {
                tv.setVisibility(View.VISIBLE)
            }
        }, time.toLong())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setAnim()
        }
    }

    /**
     * All six tiles share this handler, and the view id picks the destination.
     */
    @OnClick(
        R.id.r1,
        R.id.r2,
        R.id.r3,
        R.id.r4,
        R.id.r5,
        R.id.r6
    )
    fun viewClick(view: View) {
        when (view.id) {
            R.id.r1 -> {
                Router.build("/hotel/hotel_list").navigation(context)
            }
            R.id.r2 -> {
                Router.build("/poi/poi_list").navigation()
            }
            // r3 and r4 do nothing until the city info has a country. They then forward the
            // selected tag, run through StringUtil.getEmptyString, together with the country,
            // province and city.
            R.id.r3 -> if (!TextUtils.isEmpty(Config.instance.cityInfoDetail.country)) {
                val mIntent = Intent()
                mIntent.setClass(mContext, FootprintListActivity::class.java)
                    .putExtra(
                        "selectedTag", StringUtil.getEmptyString(
                            Config.instance.homePageSelectedTag
                        )
                    )
                    .putExtra("country", Config.instance.cityInfoDetail.country)
                    .putExtra("province", Config.instance.cityInfoDetail.province)
                    .putExtra("city", Config.instance.cityInfoDetail.city)
                mContext.startActivity(mIntent)
            }
            R.id.r4 -> if (!TextUtils.isEmpty(Config.instance.cityInfoDetail.country)) {
                val mIntent = Intent()
                mIntent.setClass(mContext, RecommendedPlayActivity::class.java)
                    .putExtra(
                        "selectedTag", StringUtil.getEmptyString(
                            Config.instance.homePageSelectedTag
                        )
                    )
                    .putExtra("country", Config.instance.cityInfoDetail.country)
                    .putExtra("province", Config.instance.cityInfoDetail.province)
                    .putExtra("city", Config.instance.cityInfoDetail.city)
                mContext.startActivity(mIntent)
            }
            // r5 passes the same location as r3 but without the selected tag.
            R.id.r5 -> if (!TextUtils.isEmpty(Config.instance.cityInfoDetail.country)) {
                val mIntent = Intent()
                mIntent.setClass(mContext, RouteGuideActivity::class.java)
                    .putExtra("country", Config.instance.cityInfoDetail.country)
                    .putExtra("province", Config.instance.cityInfoDetail.province)
                    .putExtra("city", Config.instance.cityInfoDetail.city)
                mContext.startActivity(mIntent)
            }
            // When isLeafNode is true, this opens DestinationCheatsActivity, and only if a country
            // is set. Otherwise it opens MoreDestinationCitysActivity. The request codes 3200 and
            // 2100 tell the two results apart.
            R.id.r6 -> if (isLeafNode) {
                if (!TextUtils.isEmpty(Config.instance.cityInfoDetail.country)) {
                    val intent = Intent(activity, DestinationCheatsActivity::class.java)
                    startActivityForResult(intent, 3200)
                }
            } else {
                val intent = Intent(mContext, MoreDestinationCitysActivity::class.java)
                startActivityForResult(intent, 2100)
            }
        }
    }

    /**
     * Starts as false and is changed only by onEventReceived.
     */
    private var isLeafNode: Boolean = false

    /**
     * Because the subscription is sticky, a HideLocalMustKnowEvent posted before this fragment
     * subscribes is still delivered when it subscribes. Main-thread delivery lets it change views
     * directly. Other BaseEvent types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventReceived(event: BaseEvent) {
        if (event is HideLocalMustKnowEvent) {
            isLeafNode = event.isLeafNode
            // Exactly one of r5 and r6 is visible: r5 when isLeafNode is true, r6 when it is
            // false.
            if (isLeafNode) {
                r5.setVisibility(View.VISIBLE)
                r6.setVisibility(View.GONE)
            } else {
                r5.setVisibility(View.GONE)
                r6.setVisibility(View.VISIBLE)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        @JvmStatic
        fun newInstance(): FragmentOne {
            return FragmentOne()
        }
    }
}
