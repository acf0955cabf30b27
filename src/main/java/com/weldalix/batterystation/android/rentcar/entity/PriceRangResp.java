package com.weldalix.batterystation.android.rentcar.entity;

/**
 * Rent price range of the filter, in hundredths: the slider runs from minPrice to one delta above maxPrice in delta steps.
 */
public class PriceRangResp {

    private int minPrice;
    private int maxPrice;
    private int delta;

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getDelta() {
        return delta;
    }

    public void setDelta(int delta) {
        this.delta = delta;
    }
}
