/*
 * Single check reporting whether a view is still active; implementers define what active means.
 */
package com.landaria.app.tools.phototranslate.util.asynctask;

public interface IIsViewActive {

	boolean isViewActive();
}
