/*
 * Declares an empty bean type with no fields or methods.
 */
package com.landaria.app.destination.ugc.bean;

public class PlayMateBean {
}
