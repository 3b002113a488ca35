/*
 * Declares a class with no fields or methods.
 */
package com.landaria.app.destination.ugc.beans;

public class PlayMateBean {
}
