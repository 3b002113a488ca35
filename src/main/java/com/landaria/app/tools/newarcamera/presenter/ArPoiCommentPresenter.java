/*
 * Declares ArPoiCommentPresenter, a class with no fields or methods.
 */
package com.landaria.app.tools.newarcamera.presenter;

public class ArPoiCommentPresenter {
}
