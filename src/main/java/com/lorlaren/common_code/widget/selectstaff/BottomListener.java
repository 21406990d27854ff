package com.lorlaren.common_code.widget.selectstaff;

import com.lorlaren.common_code.widget.dialog.WJBottomPositionDialog;

/**
 * 岗位弹窗的回调（clickBtn(岗位 id, 岗位名)），供 Kotlin 以 BottomListener { id, name -> } 构造。
 */
public interface BottomListener extends WJBottomPositionDialog.OnClickBottomBtnListener {
}
