/*
 * Declares one method through which an implementer receives a message string.
 */
package com.landaria.app.util.controller;

public interface AllCommentCommitInterface {
    void responseCommit(String message);
}
