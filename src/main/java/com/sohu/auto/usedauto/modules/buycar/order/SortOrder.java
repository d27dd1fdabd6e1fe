/*
 * Three sort choices, each paired with a fixed int code that getValue returns.
 */
package com.sohu.auto.usedauto.modules.buycar.order;

public enum SortOrder
{
	PRICE_UP(2), PRICE_DOWN(1), FRESHNESS_DOWN(3);

    private int value = -1;

    SortOrder(int value)
    {
        this.value = value;
    }

    public final int getValue()
    {
        return value;
    }
}
