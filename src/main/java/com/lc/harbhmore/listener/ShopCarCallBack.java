package com.lc.harbhmore.listener;

/**
 * Tells the screen of a cart-style list when its delete mode or its select-all state changed.
 */
public interface ShopCarCallBack {
    void onDeleteTypeChange(boolean isDeleteType);

    void onSelectAllChange(boolean selectAll);
}
