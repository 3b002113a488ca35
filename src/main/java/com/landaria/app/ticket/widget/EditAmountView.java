/*
 * Keeps a ticket count in an editable field, bounded by a minimum and a maximum, with minus and
 * plus buttons that step it by one and a text watcher that checks typed input. The amount lives
 * only as the field's text: setAmount writes it and getAmount parses it back, so every path reads
 * the same value. The button handlers and the watcher report changes to the optional listener, and
 * getSumPrice multiplies the current amount by the price given to setPrice. The setters return
 * this so they can be chained.
 */
package com.landaria.app.ticket.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.R;
import com.landaria.app.util.FormatUtils;
import com.landaria.app.util.Toaster;
import com.landaria.app.util.ViewHelper;
import com.landaria.app.widget.SimpleTextWatcher;
import com.landaria.core.widget.CustomView;

/**
 * 编辑购买张数控件
 */
public class EditAmountView extends CustomView {
    @BindView(R.id.iv_minus) ImageView ivMinus;
    @BindView(R.id.iv_add) ImageView ivAdd;
    @BindView(R.id.et_amount) EditText etAmount;

    private double mPrice;// 用于计算总价
    private OnAmountChangeListener mListener;

    //region 生命周期

    public EditAmountView(Context context) {
        super(context);
    }

    public EditAmountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int contentResID() {
        return R.layout.widget_edit_amount;
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        mMaxAmount = DEFAULT_MAX_AMOUNT;
        mMinAmount = DEFAULT_MIN_AMOUNT;
        // The count is written before the watcher is attached, so this first value of 1 reaches no
        // listener.
        setAmount(DEFAULT_MIN_AMOUNT);
        etAmount.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void afterTextChanged(Editable s) {
                String inputText = s.toString();
                // A leading zero clears the field and returns before the listener is told, so
                // typing "0" or "05" leaves the field empty.
                if (!ObjectUtils.isEmpty(inputText) && inputText.startsWith("0")) {
                    // 禁止以"0"开头
                    etAmount.setText("");
                    return;
                }
                // A typed value above the cap is replaced by the cap, so typing 7 with a maximum
                // of 5 turns the field into 5. setText re-runs this watcher with the new text, and
                // the cursor is then moved to the end.
                if (getAmount() > mMaxAmount) {
                    setAmount(mMaxAmount);
                    ViewHelper.moveToLastCursor(etAmount);
                }
                if (mListener != null) {
                    mListener.onAmountChange(getAmount());
                }
            }
        });
    }

    //endregion

    //region 功能

    public static final int DEFAULT_MAX_AMOUNT = 5;
    public static final int DEFAULT_MIN_AMOUNT = 1;

    private int mMaxAmount;
    private int mMinAmount;

    public EditAmountView setMaxAmount(int amount) {
        // Caps the maximum at 5 and sets no lower bound, so 8 becomes 5 and 3 stays 3. The amount
        // already shown is not checked against the new maximum.
        mMaxAmount = amount <= 5 ? amount : 5;
        return this;
    }

    public EditAmountView setMinAmount(int amount) {
        mMinAmount = amount;
        // Also resets the shown amount to the new minimum, and writing the text runs the watcher.
        setAmount(amount);
        return this;
    }

    public EditAmountView setPrice(double price) {
        mPrice = price;
        return this;
    }

    private void setAmount(int amount) {
        ViewHelper.setIntText(etAmount, amount);
    }

    public int getAmount() {
        return FormatUtils.getInt(ViewHelper.getTvText(etAmount));
    }

    public double getSumPrice() {
        // For example, a price of 12.5 and an amount of 3 give 37.5.
        return mPrice * getAmount();
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    @OnClick(R.id.iv_minus)
    public void onMinus() {
        // Stops silently at mMinAmount, which is 1 unless setMinAmount was called.
        int currAmount = getAmount() - 1;
        if (currAmount < mMinAmount) {
            return;
        }
        setAmount(currAmount);
        if (mListener != null) {
            mListener.onAmountChange(currAmount);
        }
    }

    @OnClick(R.id.iv_add)
    public void onAdd() {
        int currAmount = getAmount() + 1;
        // At the cap the count stays as it is and a toast names the limit; at 5 of 5, a tap shows
        // the message with 5.
        if (currAmount > mMaxAmount) {
            Toaster.showLong(String.format("最多购买%d张", mMaxAmount));
            return;
        }
        setAmount(currAmount);
        if (mListener != null) {
            mListener.onAmountChange(currAmount);
        }
    }

    //endregion

    public interface OnAmountChangeListener {
        void onAmountChange(int amount);
    }
}
