/*
 * Holds one page of comments in a string-keyed map, plus paging info, and joins them with user and
 * statistics data that is loaded separately. getComments turns the map's values into a list in
 * insertion order and caches it. getUserIDList and getCommentLikeList derive lookup keys from that
 * list. The two fill methods then write the looked-up results back into the same cached comment
 * objects.
 */
package com.landaria.app.destination.poi.model;

import com.blankj.utilcode.util.ObjectUtils;
import com.landaria.app.destination.ugc.beans.CommonPageInfo;
import com.landaria.app.mine.beans.UserInfoBean;
import com.landaria.app.util.ListUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CommonCommentWrappedData {
    public LinkedHashMap<String, CommonComment> commentMap;
    public CommonPageInfo pageInfo;
    private List<CommonComment> mComments;

    /**
     * Empty when pageInfo is missing or its content is empty; commentMap is not consulted.
     */
    public boolean isEmpty()
    {
        return pageInfo == null || ObjectUtils.isEmpty(pageInfo.content);
    }

    public int getTotalPages()
    {
        // -1 means no paging info arrived, which sets it apart from a real page count.
        if (pageInfo == null) return -1;
        return pageInfo.totalPages;
    }

    public List<CommonComment> getComments()
    {
        // A null or empty map gives a fresh empty list on each call and leaves mComments unset.
        if (ObjectUtils.isEmpty(commentMap)) return new ArrayList<>();
        // The list is built only once, so later changes to commentMap are not seen. Callers get
        // the cached list itself, so any change they make to it changes the cache.
        if (mComments == null) {
            Collection<CommonComment> values = commentMap.values();
            mComments = ListUtils.collectionToArrayList(values);
        }
        return mComments;
    }

    public List<String> getUserIDList()
    {
        if (ObjectUtils.isEmpty(getComments())) return new ArrayList<>();
        // LinkedHashSet drops repeated authors but keeps first-seen order: comments by u1, u2, u1
        // give [u1, u2].
        Set<String> userIDSet = new LinkedHashSet<>();
        for (CommonComment comment : getComments()) {
            userIDSet.add(comment.userId);
        }
        return ListUtils.collectionToArrayList(userIDSet);
    }

    public List<String> getCommentLikeList()
    {
        if (ObjectUtils.isEmpty(getComments())) return new ArrayList<>();
        // One id per comment, in list order; duplicates are kept.
        List<String> commentListList = new ArrayList<>();
        for (CommonComment comment : getComments()) {
            commentListList.add(comment.id);
        }
        return commentListList;
    }

    public void fillUserInfoList(LinkedHashMap<String, UserInfoBean> userInfoMap)
    {
        if (ObjectUtils.isEmpty(getComments()))
        {
            return;
        }

        // Iterating mComments relies on the getComments call in the guard above having built it.
        for (CommonComment commonComment : mComments)
        {
            String userID = commonComment.userId;
            Set<Map.Entry<String, UserInfoBean>> userInfoEntries = userInfoMap.entrySet();
            for (Iterator<Map.Entry<String, UserInfoBean>> iterator = userInfoEntries.iterator(); iterator.hasNext(); )
            {
                Map.Entry<String, UserInfoBean> entry = iterator.next();
                // userId is dereferenced, so every comment needs a non-null userId whenever the
                // map has entries. A comment with no matching key keeps its current userInfo.
                if (userID.equals(entry.getKey()))
                {
                    commonComment.userInfo = entry.getValue();
                }
            }
        }
    }

    public void fillCommentLikeList(LinkedHashMap<String, CommonStatistics> commentStateMap)
    {
        if (ObjectUtils.isEmpty(getComments()))
        {
            return;
        }

        for (CommonComment commonComment : mComments)
        {
            String commentID = commonComment.id;
            Set<Map.Entry<String, CommonStatistics>> statisticEntries = commentStateMap.entrySet();
            for (Iterator<Map.Entry<String, CommonStatistics>> iterator = statisticEntries.iterator(); iterator.hasNext(); )
            {
                Map.Entry<String, CommonStatistics> entry = iterator.next();
                // The same rule holds here for the comment id: it must be non-null when the map
                // has entries, and an unmatched comment keeps its commentState.
                if (commentID.equals(entry.getKey()))
                {
                    commonComment.commentState = entry.getValue();
                }
            }
        }
    }
}
