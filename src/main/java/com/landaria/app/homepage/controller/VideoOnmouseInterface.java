/*
 * A one-method callback whose over() takes no arguments and returns nothing.
 */
package com.landaria.app.homepage.controller;

public interface VideoOnmouseInterface {
    void over();
}
