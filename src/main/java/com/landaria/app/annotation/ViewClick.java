/*
 * Runtime-retained annotation for methods that carries a LoadType, defaulting to BOTH, so code can
 * read it by reflection on an annotated method.
 */
package com.landaria.app.annotation;

import com.landaria.app.enums.LoadType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ViewClick {
    LoadType value() default LoadType.BOTH;
}
