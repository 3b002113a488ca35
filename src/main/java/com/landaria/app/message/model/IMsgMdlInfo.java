package com.landaria.app.message.model;

/**
 * Marks a detail object that a pushed message can carry.
 */
public interface IMsgMdlInfo {
}
