/*
 * Result callbacks for a permission request: either the denied subset, or all granted.
 */
package com.landaria.core.definition;

import java.util.List;

/**
 * 请求权限，申请权限回调
 */
public interface RequestPermissionListener {
    void onDenySomePermissions(List<String> permissions);
    void onAcceptAllPermissions();
}
