/*
 * Callback that receives a Result value through onPostExecute.
 */
package com.landaria.app.tools.phototranslate.util.asynctask;

public interface IPostExecute<Result> {

	void onPostExecute(Result result);
}
