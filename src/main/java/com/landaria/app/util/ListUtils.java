/*
 * List helpers that accept null input: they return an empty list or array, return -1, or do
 * nothing, instead of throwing.
 */
package com.landaria.app.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * 列表工具
 */
public class ListUtils {

    public static void clearList(List<?> list) {
        if (list != null) {
            list.clear();
        }
    }

    /**
     * null 得到空列表；已是 ArrayList 时原样返回
     */
    public static <T> ArrayList<T> listToArrayList(List<T> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        // The same instance comes back here, so later changes to the result also change the
        // caller's list; any other List type is copied.
        if (list instanceof ArrayList) {
            return (ArrayList<T>) list;
        }
        return new ArrayList<>(list);
    }

    public static <T> ArrayList<T> collectionToArrayList(Collection<T> collection) {
        return collection == null ? new ArrayList<>() : new ArrayList<>(collection);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayToList(T... array) {
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }

    public static Integer[] listToArray(List<Integer> list) {
        return list == null ? new Integer[0] : list.toArray(new Integer[0]);
    }

    /**
     * 值在数组中的下标，没有时为 -1
     */
    public static <T> int getIndexByValue(T[] array, T value) {
        if (array != null) {
            for (int i = 0; i < array.length; i++) {
                // Equality that allows null; the first match wins, so [a, b, a] searched for a
                // gives 0.
                if (array[i] == null ? value == null : array[i].equals(value)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * [from, to) 的一段，超出部分截掉；得到新的列表
     */
    public static <T> List<T> subList(List<T> list, int from, int to) {
        if (list == null) {
            return new ArrayList<>();
        }
        // Clamping example: with size 5, from 3 and to 10 give [3, 5), and from 7 gives start 5
        // and an empty list. to must not be negative, because end is not raised to 0.
        int end = Math.min(to, list.size());
        int start = Math.max(0, Math.min(from, end));
        return new ArrayList<>(list.subList(start, end));
    }
}
