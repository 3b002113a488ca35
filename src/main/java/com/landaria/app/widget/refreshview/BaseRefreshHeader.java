package com.landaria.app.widget.refreshview;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * 刷新Header基类
 */

public abstract class BaseRefreshHeader implements RefreshHeader {

}
