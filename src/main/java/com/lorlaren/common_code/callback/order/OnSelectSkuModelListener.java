/*
 * Callback reporting the item id and name picked at a child position.
 */
package com.lorlaren.common_code.callback.order;

public interface OnSelectSkuModelListener {
    void selectModel(int childPosition, String itemID, String itemName);
}
