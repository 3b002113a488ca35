/*
 * Immutable facility record pairing a code and name with a status string and a type given as code
 * and name.
 */
package com.landaria.app.message.model.pojo

data class Facility(
    val code: String,
    val name: String,
    val status: String,
    val typeCode: String,
    val typeName: String
)
