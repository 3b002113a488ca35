package com.landaria.app.tools.phototranslate.model

/**
 * Mutable holder of supplier, target, image-code and source strings, all defaulting to empty.
 */
class ParamPhotoTranslate(
    var supplier: String = "",
    var target: String = "",
    var imageCode: String = "",
    var source: String = ""
)
