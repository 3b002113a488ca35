/*
 * Parameterless callback returning nothing, so any input must come from the implementer's own
 * state.
 */
package com.landaria.app.tools.phototranslate.util.asynctask;

public interface IPreExecute {

	void onPreExecute();
}
