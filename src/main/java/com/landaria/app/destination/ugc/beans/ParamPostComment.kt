/*
 * Mutable holder that carries a comment's text, which defaults to empty.
 */
package com.landaria.app.destination.ugc.beans

/**
 * 此类描述的是：评论参数装载类
 */
class ParamPostComment {
    var content: String = ""
}
