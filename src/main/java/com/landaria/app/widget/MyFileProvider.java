/*
 * Empty FileProvider subclass that inherits all of FileProvider's behaviour unchanged.
 */
package com.landaria.app.widget;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
