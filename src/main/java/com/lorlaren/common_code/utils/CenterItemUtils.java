/*
 * Picks, from a list of item positions paired with their distance to the centre point, the entry
 * with the smallest distance.
 */
package com.lorlaren.common_code.utils;

import java.util.List;

/**
 * 存放需要区中中间的Rv item
 */

public class CenterItemUtils {

    public static CenterViewItem getMinDifferItem(List<CenterViewItem> itemHeights) {
        CenterViewItem minItem;

        // The first element seeds the search, so an empty list throws IndexOutOfBoundsException.
        minItem = itemHeights.get(0);
        for (int i = 0; i < itemHeights.size(); i++) {
            // Using <= lets a later tie replace an earlier one: differs 5, 3, 3 return the item at
            // index 2.
            if (itemHeights.get(i).differ <= minItem.differ) {
                minItem = itemHeights.get(i);
            }
        }
        return minItem;
    }

    public static class CenterViewItem {
        public CenterViewItem(int position, int differ) {
            this.position = position;
            this.differ = differ;
        }

        // item位置
        public int position;

        // item与中间点距离
        public int differ;
    }
}
