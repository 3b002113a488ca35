/*
 * Ties the hotel detail title bar and header info view to the AppBarLayout's scroll position
 * inside a CoordinatorLayout. layoutDependsOn captures the AppBarLayout once and finds both views
 * in the parent. It then registers an offset listener that moves both views into a collapsed,
 * fully expanded or intermediate state. While the bar is not collapsed, nested pre-scroll deltas
 * are also forwarded to both views. isInitState stays true until the first intermediate offset or
 * pre-scroll, so the expanded-state reset is skipped during the initial layout.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout
import com.landaria.app.R
import com.landaria.app.util.Logger

class HotelDetailCoordinatorBehavior(context: Context, attrs: AttributeSet) : CoordinatorLayout.Behavior<View>(context, attrs) {

    private var showLog = false
    private var appBarLayout: AppBarLayout? = null
    private var titleBar: HotelDetailTitleBar? = null
    private var infoView: HotelDetailHeaderInfoView? = null

    private var isInitState = true
    private var isAppBarCollapsed = false

    /**
     * Accepting every nested scroll on any axis makes sure onNestedPreScroll receives all
     * pre-scroll deltas.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        return true
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return true
    }

    /**
     * Acts as a setup hook and returns true for every dependency; the AppBarLayout is wired once,
     * because setup only runs while appBarLayout is still null.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        if (appBarLayout == null && dependency is AppBarLayout) {
            appBarLayout = dependency
            initAppBarLayout(dependency)
        }
        // These lookups repeat on each call until a view is found. The posted runnable and the
        // listener read these fields when they run, so views found after setup are still reached.
        if (titleBar == null) titleBar = parent.findViewById(R.id.detail_title_bar)
        if (infoView == null) infoView = parent.findViewById(R.id.hotel_detail_header_info_view)
        return true
    }

    private fun initAppBarLayout(appBarLayout: AppBarLayout?) {
        // Posting defers reading totalScrollRange until after layout, when it reflects the
        // measured children.
        appBarLayout?.post {
            titleBar?.setOffsetMax(appBarLayout.totalScrollRange)
            infoView?.setOffsetMax(appBarLayout.totalScrollRange)
        }

        // The bar is collapsed when the absolute offset equals totalScrollRange: a range of 300
        // with an offset of -300 gives 0, so it counts as collapsed, while an offset of -120 is
        // intermediate.
        appBarLayout?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            isAppBarCollapsed = appBarLayout!!.totalScrollRange - Math.abs(verticalOffset) == 0

            when {
                isAppBarCollapsed -> {
                    titleBar?.fullyShowing()
                    infoView?.fullDisappear()
                    if (showLog) Logger.d("CCC", "AppBarLayout Collapsed")
                }

                Math.abs(verticalOffset) == 0 -> {
                    // This is skipped while isInitState holds, so the callback at offset 0 during
                    // the first layout does not reset the views.
                    if (isInitState.not()) {
                        titleBar?.fullDisappear()
                        infoView?.fullShowing()
                    }
                    if (showLog) Logger.d("CCC", "AppBarLayout Full Expanded")
                }

                else -> {
                    if (isInitState) isInitState = false
                    titleBar?.calculateDistance(verticalOffset)
                    infoView?.calculateDistance(verticalOffset)
                    if (showLog) Logger.d("CCC", "AppBarLayout Intermediate State : $verticalOffset")
                }
            }

        }
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if (showLog) Logger.d("CCC", "onNestedPreScroll : $dy")
        if (isInitState) isInitState = false
        // Once the bar is collapsed, deltas are ignored and the offset listener alone drives both
        // views.
        if (isAppBarCollapsed.not()) {
            titleBar?.calculateYOffset(dy)
            infoView?.calculateYOffset(dy)
        }
    }
}
