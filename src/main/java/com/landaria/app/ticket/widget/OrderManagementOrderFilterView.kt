/*
 * Overlay for choosing between ticket and hotel orders. A tap on either row, or on the root
 * backdrop, is passed to the consumer, updates which label is selected and hides the view.
 */
package com.landaria.app.ticket.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.landaria.app.R
import com.landaria.core.definition.ValueConsumer
import com.landaria.core.widget.CustomView

/**
 * 订单管理订单类型切换
 */
class OrderManagementOrderFilterView(context: Context, attrs: AttributeSet) : CustomView(context, attrs) {

	/**
	 * VIEW_ROOT stands for a tap on the backdrop; it reaches the consumer but leaves the selection
	 * as it is.
	 */
	enum class OrderType {
		TICKET_ORDER,
		HOTEL_ORDER,
		VIEW_ROOT
	}

	override fun contentResID(): Int = R.layout.widget_order_management_order_filter
	/**
	 * This must be set through setItemClick before any tap, or onItemClick throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var itemClick: ValueConsumer<OrderType>

	@BindView(R.id.tv_ticket_order)
	lateinit var tvTicketOrder: TextView
	@BindView(R.id.tv_hotel_order)
	lateinit var tvHotelOrder: TextView

	override fun init(attrs: AttributeSet?) {
		super.init(attrs)
		// Ticket orders start out selected; this call comes after super.init and needs both bound
		// TextViews to be set by then.
		onUIChanged(OrderType.TICKET_ORDER)
	}

	fun show() {
		visibility = View.VISIBLE
	}

	fun dismiss() {
		visibility = View.GONE
	}

	fun setItemClick(consumer: ValueConsumer<OrderType>) {
		this.itemClick = consumer
	}

	/**
	 * The consumer runs first, then the highlight changes, then the view hides.
	 */
	private fun onItemClick(orderType: OrderType) {
		itemClick.accept(orderType)
		this.onUIChanged(orderType)
		dismiss()
	}

	/**
	 * This keeps exactly one of the two labels selected; VIEW_ROOT changes neither.
	 */
	private fun onUIChanged(orderType: OrderType) {
		when (orderType) {
			OrderType.TICKET_ORDER -> {
				tvTicketOrder.isSelected = true
				tvHotelOrder.isSelected = false
			}
			OrderType.HOTEL_ORDER -> {
				tvHotelOrder.isSelected = true
				tvTicketOrder.isSelected = false
			}
			else -> {}
		}
	}

	@OnClick(R.id.fl_dialog_root, R.id.ll_ticket_order, R.id.ll_hotel_order)
	fun onClick(view: View) {
		when (view.id) {
			R.id.fl_dialog_root -> onItemClick(OrderType.VIEW_ROOT)
			R.id.ll_ticket_order -> onItemClick(OrderType.TICKET_ORDER)
			R.id.ll_hotel_order -> onItemClick(OrderType.HOTEL_ORDER)
		}
	}

}
