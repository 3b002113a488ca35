/*
 * Declares three methods that each hand an implementer one module bean type. Only the second
 * method also passes an operation integer.
 */
package com.landaria.app.util.controller;

import com.landaria.app.util.bean.ModuleId;
import com.landaria.app.util.bean.ModuleId2;
import com.landaria.app.util.bean.ModuleId3;

public interface DesModuleInterface {
    void getModuleId(ModuleId module);

    void getModuleId2(ModuleId2 content, int operation);

    void getModuleId3(ModuleId3 moduleId3);
}
