package com.landaria.app.message.model.pojo;

/**
 * Personal messages of the general kind (no members read yet).
 */
public class PersonalMessageWrappedData {
}
