package com.landaria.app.widget.refreshview;

import com.scwang.smartrefresh.layout.c.i;

/**
 * 刷新Header基类
 */

public abstract class BaseRefreshHeader implements i {

}
