/*
 * Declares one method through which an implementer receives a UserInfoBean.
 */
package com.landaria.app.util.controller;

import com.landaria.app.mine.beans.UserInfoBean;

public interface GetUserInfoInterface {
    void getUserInfoData(UserInfoBean userInfoBean);
}
