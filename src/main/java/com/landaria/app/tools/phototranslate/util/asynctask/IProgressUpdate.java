/*
 * Callback taking zero or more Progress values as varargs.
 */
package com.landaria.app.tools.phototranslate.util.asynctask;

public interface IProgressUpdate<Progress> {

	void onProgressUpdate(Progress... values);
}
