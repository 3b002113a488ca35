// Stand-in for kelin MultiTypeAdapter (com.kelin.recycleradapter) holder.ItemLayout: names the layout of an
// ItemViewHolder class.
package com.kelin.recycleradapter.holder;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ItemLayout {
    int value();
}
