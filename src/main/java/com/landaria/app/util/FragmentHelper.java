/*
 * Switches which of several already-added fragments is visible by showing one and hiding the rest
 * in a single transaction.
 */
package com.landaria.app.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * 已添加的一组 Fragment 之间切换：显示第 position 个，隐藏其余
 */
public class FragmentHelper {

    public static void showHide(int position, List<Fragment> fragments, FragmentManager manager) {
        FragmentTransaction ft = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // A position outside the list hides every fragment.
            if (i == position) {
                ft.show(fragments.get(i));
            } else {
                ft.hide(fragments.get(i));
            }
        }
        // Commits even after state is saved, without an exception, at the cost that this change
        // can be lost on restore.
        ft.commitAllowingStateLoss();
    }
}
