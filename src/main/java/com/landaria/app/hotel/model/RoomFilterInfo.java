/*
 * Holds the bed type and price range that rooms are filtered by. RoomDetail reads its price range
 * when computing a filtered lowest price.
 */
package com.landaria.app.hotel.model;

import com.landaria.app.hotel.model.filter.PriceRange;

public class RoomFilterInfo {
    public String bedType;
    public PriceRange priceRange;

    /**
     * Empty only when there is no bed type and the range is missing or itself empty.
     */
    public boolean isEmpty() {
        return bedType == null && (priceRange == null || priceRange.isEmpty());
    }

    @Override
    public String toString() {
        return "RoomFilterInfo{" +
                "bedType='" + bedType + '\'' +
                ", priceRange=" + priceRange +
                '}';
    }
}
