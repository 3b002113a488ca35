/*
 * Fills the voucher screen from mOrderInfo, which has to be set before initViews runs. It shows
 * the scenic and ticket names and the order number, then the admission certificate's type, text
 * and pictures. With no order, the screen keeps only its title. With an order but no certificate,
 * it states that there is none and shows no pictures.
 */
package com.landaria.app.ticket.view.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landaria.app.R;
import com.landaria.app.ticket.model.EnterCert;
import com.landaria.app.ticket.model.EnterCertTypeInfo;
import com.landaria.app.ticket.model.OrderInfo;
import com.landaria.app.ticket.model.TicketCertInfo;
import com.landaria.app.util.ImageLoaderUtils;
import com.landaria.app.util.ViewHelper;
import com.landaria.core.mvp.view.BaseMVPActivity;

/**
 * 入园凭证: the order's admission certificate (type, text and the voucher pictures of each
 * certificate info), from the order passed as mOrderInfo.
 */
public class TicketVoucherActivity extends BaseMVPActivity {

    public OrderInfo mOrderInfo;

    @Override
    protected int layoutResId() {
        return R.layout.activity_ticket_voucher;
    }

    @Override
    protected void initViews() {
        getTitleBar().setTitle("入园凭证");
        // Without an order nothing below can be read, so every view keeps its layout default.
        if (mOrderInfo == null) return;
        ViewHelper.setText(findViewById(R.id.tv_scenic_name), mOrderInfo.scenicName);
        ViewHelper.setText(findViewById(R.id.tv_ticket_name), mOrderInfo.ticketName);
        ViewHelper.setText(findViewById(R.id.tv_order_no), "订单号：" + mOrderInfo.orderNo);
        EnterCert cert = mOrderInfo.enterCert;
        TextView tvType = findViewById(R.id.tv_voucher_type);
        TextView tvText = findViewById(R.id.tv_voucher_text);
        if (cert == null) {
            tvType.setText("暂无入园凭证");
            return;
        }
        ViewHelper.setText(tvType, cert.type);
        ViewHelper.setText(tvText, cert.text);
        LinearLayout llImages = findViewById(R.id.ll_voucher_images);
        // Null lists at any of the three levels are skipped, and empty ones add nothing.
        if (cert.enterCertTypeInfoList == null) return;
        for (EnterCertTypeInfo typeInfo : cert.enterCertTypeInfoList) {
            if (typeInfo.ticketCertInfoList == null) continue;
            for (TicketCertInfo info : typeInfo.ticketCertInfoList) {
                if (info.fileUrls == null) continue;
                for (String url : info.fileUrls) {
                    // Adds one ImageView per URL in list order, so two infos with two URLs each
                    // give four stacked images.
                    ImageView iv = new ImageView(this);
                    // Lets each image keep its aspect ratio when it is scaled.
                    iv.setAdjustViewBounds(true);
                    llImages.addView(iv);
                    ImageLoaderUtils.loadImage(this, url, iv);
                }
            }
        }
    }
}
