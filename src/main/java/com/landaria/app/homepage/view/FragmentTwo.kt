/*
 * Shows a page with an animated image whose caption is hidden and then shown again on every
 * resume, and a tap area that opens one of two destination screens. initViews must run before
 * onResume, because setAnim uses the AnimationDrawable taken from im1's background. The sticky
 * event subscription sets isLeafNode, and that flag picks which screen the click opens. The flag
 * stays false until a HideLocalMustKnowEvent arrives.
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

import com.landaria.app.Content
import com.landaria.app.R
import com.landaria.app.destination.poi.view.DestinationCheatsActivity
import com.landaria.app.destination.poi.view.MoreDestinationCitysActivity
import com.landaria.app.homepage.event.HideLocalMustKnowEvent
import com.landaria.core.definition.BaseEvent
import com.landaria.core.mvp.view.BaseMVPFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentTwo : BaseMVPFragment() {
    override fun layoutResID(): Int {
        return R.layout.fragment_two
    }

    @BindView(R.id.im1)
    lateinit var im1: ImageView

    lateinit var a1: AnimationDrawable

    @BindView(R.id.ll_root)
    lateinit var llRoot: LinearLayout

    private lateinit var animRoot: AnimationDrawable

    private var isLeafNode = false

    companion object {
        @JvmStatic
        fun newInstance(): FragmentTwo {
            return FragmentTwo()
        }
    }

    override fun initViews() {
        // Both backgrounds must be animation-list drawables, or these casts throw.
        animRoot = llRoot.background as AnimationDrawable
        a1 = im1.background as AnimationDrawable
    }

    override fun onResume() {
        super.onResume()
        setAnim()
    }

    private fun setAnim() {
        // view!! requires the fragment's view to exist, which holds during onResume.
        val tv = view!!.findViewById<TextView>(R.id.t1)
        tv.visibility = View.INVISIBLE
        // AnimationDrawable.start() does nothing while the animation is running, so stopping it
        // first makes each resume replay from the first frame.
        a1.stop()
        a1.start()
        val tvNext = view!!.findViewById<TextView>(R.id.t1)
        // The caption becomes visible again 100 ms after the animation restarts.
        postVisible(tvNext, 100)
    }

    private fun postVisible(tv: TextView, time: Int) {
        // A Handler built with no arguments posts to the calling thread's looper, which is the
        // main thread here, so the visibility change runs on the UI thread.
        Handler().postDelayed({ tv.visibility = View.VISIBLE }, time.toLong())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @OnClick(R.id.ll1)
    fun viewClick(view: View) {
        when (view.id) {
            R.id.ll1 -> {
                if (isLeafNode) {
                    // For a leaf node, the cheats screen opens only when Content.city has a
                    // non-empty country and city; otherwise the tap does nothing.
                    if (Content.city != null && !TextUtils.isEmpty(Content.city.country) && !TextUtils.isEmpty(Content.city.city)) {
                        val intent = Intent(activity, DestinationCheatsActivity::class.java)
                        // The request codes 3200 and 2100 tell the results of the two screens
                        // apart.
                        startActivityForResult(intent, 3200)
                    }
                } else {
                    val intent = Intent(mContext, MoreDestinationCitysActivity::class.java)
                    startActivityForResult(intent, 2100)
                }

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventReceived(event: BaseEvent) {
        // Only HideLocalMustKnowEvent is handled, on the main thread; any other BaseEvent is
        // ignored.
        when (event) {
            is HideLocalMustKnowEvent -> {
                isLeafNode = event.isLeafNode
            }
        }
    }
}
