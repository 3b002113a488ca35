/*
 * Pairs an id list with comment beans; isEmpty checks only the ids, so comments without ids still
 * count as empty.
 */
package com.landaria.app.destination.ugc.beans

import com.blankj.utilcode.util.ObjectUtils

/**
 * 此类描述的是：评论**回复** 总集合以及ids集合
 */
class WrappedAllCommentList {

    var idArray: List<String> = ArrayList()
    var mCommentList: List<CommentInfoBean> = ArrayList()

    fun isEmpty(): Boolean {
        return ObjectUtils.isEmpty(idArray)
    }

}
