/*
 * Empty FileProvider subclass; the lint warning about an unregistered component is suppressed for
 * it.
 */
package com.landaria.app.widget;

import android.annotation.SuppressLint;

import androidx.core.content.FileProvider;

@SuppressLint("Registered")
public class MatisseFileProvider extends FileProvider {

}
