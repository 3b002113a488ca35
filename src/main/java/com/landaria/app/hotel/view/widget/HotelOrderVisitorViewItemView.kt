/*
 * One visitor input row made of a label, an editable text field, a reminder icon and a logo. In
 * the room-count list, setData numbers the row and shows the reminder icon only on the first row.
 * setHints repurposes the row with custom label and hint text, hides both icons, and can restrict
 * entry to phone numbers.
 */
package com.landaria.app.hotel.view.widget

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.landaria.app.R
import com.landaria.app.hotel.view.activity.HotelFillInOrderActivity
import com.landaria.core.widget.CustomView

class HotelOrderVisitorViewItemView(context: Context, attrs: AttributeSet) : CustomView(context, attrs) {
    @BindView(R.id.tv_hint)
    lateinit var tvHint: TextView
    @BindView(R.id.et_text)
    lateinit var etText : EditText
    @BindView(R.id.iv_hint)
    lateinit var ivHint : ImageView
    @BindView(R.id.iv_logo)
    lateinit var ivLogo : ImageView

    override fun contentResID(): Int {
        return R.layout.widget_fill_in_order_visitor_view_item_view
    }

    fun setData(roomCount: Int) {
        tvHint.text = "入住人$roomCount"
        ivHint.visibility = if (roomCount == 1) VISIBLE else INVISIBLE
    }

    @JvmOverloads
    fun setHints(hint1: String, hint2: String, phoneOnly: Boolean = false){
        tvHint.text = hint1
        etText.hint = hint2
        ivHint.visibility = View.INVISIBLE
        ivLogo.visibility = View.GONE
        if (phoneOnly){
            // Phone mode allows only numeric input and at most 11 characters; without phoneOnly
            // the existing input type and filters are left as they were.
            etText.inputType = InputType.TYPE_CLASS_NUMBER
            etText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        }

    }

    @OnClick(R.id.iv_hint)
    fun onHintClick(view: View) {
        // Requires the view's context to be a HotelFillInOrderActivity, otherwise the cast throws.
        val activity = context as HotelFillInOrderActivity;
        activity.showVisitorReminderDialog()
    }

    fun getText() : String{
        return etText.text.toString() ;
    }
}
