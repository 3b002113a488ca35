/*
 * Accepts zero or more Progress values through showProgress; implementers decide how they are
 * forwarded or shown.
 */
package com.landaria.app.tools.phototranslate.util.asynctask;

public interface IPublishProgress<Progress> {

	void showProgress(Progress... values);
}
