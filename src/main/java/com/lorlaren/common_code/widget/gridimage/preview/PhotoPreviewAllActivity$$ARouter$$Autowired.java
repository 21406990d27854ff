/*
 * Fills the preview activity's fields from its launching intent: mUrlList comes from the
 * serializable extra "mUrlList", and the two flags come from boolean extras with the same names as
 * the fields. Each flag keeps its current value when its extra is absent.
 */
package com.lorlaren.common_code.widget.gridimage.preview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhotoPreviewAllActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoPreviewAllActivity substitute = (PhotoPreviewAllActivity)target;
    substitute.mUrlList = substitute.getIntent().getSerializableExtra("mUrlList");
    substitute.mDelete = substitute.getIntent().getBooleanExtra("mDelete", substitute.mDelete);
    substitute.showAuditCheck = substitute.getIntent().getBooleanExtra("showAuditCheck", substitute.showAuditCheck);
  }
}
