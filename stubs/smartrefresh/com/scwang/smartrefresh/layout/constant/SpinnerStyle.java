// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh) constant.SpinnerStyle: how a header moves with the pull.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
