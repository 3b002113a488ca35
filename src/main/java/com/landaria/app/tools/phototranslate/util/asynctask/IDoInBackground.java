/*
 * Performs a task's work on params, publishing progress through the given callback, and returns a
 * Result.
 */
package com.landaria.app.tools.phototranslate.util.asynctask;

public interface IDoInBackground<Params, Progress, Result> {

	Result doInBackground(IPublishProgress<Progress> publishProgressCallback, Params... params);

}
