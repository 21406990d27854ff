/*
 * Sends the two customer-level requests the manifest container starts in init, and publishes each
 * result through ServiceManifestEventManager instead of keeping it, so observers of those holders
 * receive it. Each call builds fresh params holding csr_customer_id, and nothing here orders one
 * request after the other.
 */
package com.lorlaren.common_code.pages.servecemanifest;

import com.lorlaren.common_code.BaseApplication;
import com.lorlaren.common_code.bean.BaseResponse;
import com.lorlaren.common_code.net.GeneralServiceBiz;
import com.lorlaren.common_code.net.RequestParams;
import com.lorlaren.common_code.net.SimpleObserver;
import com.lorlaren.common_code.pages.BaseViewModel;

import java.util.List;

public class ServiceManifestContainerViewModel extends BaseViewModel {
	private static final String TAG = "ServiceManifestContaine";

	public void requestBottomAmount(String csrCustomerId) {
		RequestParams params = new RequestParams();
		params.put("csr_customer_id", csrCustomerId);

		GeneralServiceBiz.getInstance(BaseApplication.applicationContext)
			.getCustomerInfoByOrderId(params, new SimpleObserver<BottomAmountBean>() {
				@Override
				public void onResponse(BaseResponse<BottomAmountBean> response) {
					// The response data is posted as-is to the bottom-amount holder, with no check
					// on its value.
					BottomAmountBean data = response.getData();
					ServiceManifestEventManager.getInstance().getBottomAmount().setValue(data);
				}
			});
	}

	public void requestExtraCostList(String csrCustomerId) {
		RequestParams params = new RequestParams();
		params.put("csr_customer_id", csrCustomerId);
		GeneralServiceBiz.getInstance(BaseApplication.applicationContext)
			.getProjectMaterialAdditional(params, new SimpleObserver<List<ExtraCost>>() {
				@Override
				public void onResponse(BaseResponse<List<ExtraCost>> response) {
					// Each response replaces the extra-cost holder's previous list with the new
					// one.
					List<ExtraCost> data = response.getData();
					ServiceManifestEventManager.getInstance().getExtraCost().setValue(data);
				}
			});
	}
}
