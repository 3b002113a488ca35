/*
 * Carries the nullable supplier, angle and image code for one scan-recognition request.
 */
package com.landaria.app.tools.scanrecognition.model

class ParamScanBean {
    var supplier: String? = null
    var angle: String? = null
    var imageCode: String? = null
}
