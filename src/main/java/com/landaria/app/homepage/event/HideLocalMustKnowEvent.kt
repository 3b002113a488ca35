/*
 * BaseEvent subclass that carries one mutable flag saying whether the node is a leaf.
 */
package com.landaria.app.homepage.event

import com.landaria.core.definition.BaseEvent

class HideLocalMustKnowEvent(var isLeafNode: Boolean): BaseEvent()
