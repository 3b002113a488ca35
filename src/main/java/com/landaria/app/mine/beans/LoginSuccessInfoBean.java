/*
 * Empty class with no fields or methods; an instance holds no data beyond its type.
 */
package com.landaria.app.mine.beans;

public class LoginSuccessInfoBean {
}
