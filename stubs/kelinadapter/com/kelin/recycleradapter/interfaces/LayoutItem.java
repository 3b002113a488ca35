// Stand-in for kelin MultiTypeAdapter (com.kelin.recycleradapter) interfaces.LayoutItem: an item with a layout.
package com.kelin.recycleradapter.interfaces;

public interface LayoutItem {
    int getItemLayoutRes();
}
