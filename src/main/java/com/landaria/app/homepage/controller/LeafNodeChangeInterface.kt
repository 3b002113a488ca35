/*
 * Callback contract that reports only whether the current node is a leaf.
 */
package com.landaria.app.homepage.controller

interface LeafNodeChangeInterface {
    fun leafNodeChange(isLeafNode: Boolean)
}
