/*
 * Binds each hot country-code entry into a row of a BaseQuickAdapter list, showing its name and
 * its code with a leading '+'.
 */
package com.landaria.app.login.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landaria.app.R;
import com.landaria.app.login.beans.CountryCodeBean;
import com.landaria.app.util.StringUtil;

import java.util.List;

public class CountryCodeHotAdapter extends BaseQuickAdapter<CountryCodeBean, BaseViewHolder> {

    private final StringBuilder sbCode;

    public CountryCodeHotAdapter(int layoutResId, @Nullable List<CountryCodeBean> data) {
        super(layoutResId, data);
        sbCode = new StringBuilder();
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryCodeBean item) {
        // Passed through StringUtil.clearString first, because the same builder is reused for
        // every row.
        StringUtil.clearString(sbCode);
        helper.setText(R.id.tv_key, StringUtil.getEmptyString(item.getName()));
        helper.setText(R.id.tv_value, sbCode.append("+").append(item.getCode()));
    }
}
