/*
 * Reports the outcome of a permission request: either the denied permissions or that all were
 * granted.
 */
package com.landaria.core.definition;

import java.util.List;

/**
 * @Description: 基本的权限回调
 */

public interface PermissionCallback {

    void onDenySomePermissions(List<String> deny);

    void onAcceptAllPermissions();
}
