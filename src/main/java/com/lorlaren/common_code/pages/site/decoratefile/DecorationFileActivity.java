/*
 * Shows a four-page decoration file screen for one site. The site id, name and customer id arrive
 * as Intent extras and are copied into one Bundle handed to every page fragment. Pages switch both
 * by swiping the ViewPager and through a RadioGroup of tabs. Leaving by the header arrow or the
 * back key asks for confirmation while the file-list page reports an upload in progress. On
 * creation it also requests storage, audio and camera permissions, finishing if any is denied and
 * starting the X5 web kernel once storage is granted.
 */
package com.lorlaren.common_code.pages.site.decoratefile;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltetor.base.common.widget.AlertDialogUtil;
import com.raltetor.base.common.widget.HeadView;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.AppBaseActivity;
import com.tencent.smtt.sdk.QbSdk;

public class DecorationFileActivity extends AppBaseActivity {

	private ViewPager vpContainer;
	private RadioGroup rgTab;

	private Fragment[] fragments;
	private FragmentPagerAdapter fragmentPagerAdapter;
	private String siteId;
	private String csr_customer_id;
	private String siteName;

	/**
	 * The extra keys written here must match those read in initParam.
	 */
	public static void startActivity(Context context, String siteId, String csr_customer_id, String projectName) {
		Intent intent = new Intent(context, DecorationFileActivity.class);
		intent.putExtra("site_id", siteId);
		intent.putExtra("site_name", projectName);
		intent.putExtra("csr_customer_id", csr_customer_id);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_decoration_file);
		// initParam must run before initViews, since the fragments' Bundle is built from the
		// fields it fills.
		initParam();
		initViews();
		getPermissions();
	}

	@Override
	public String getPageId() {
		return null;
	}

	private void initParam() {
		Intent intent = getIntent();
		// Without the extras, the three fields stay null and the fragments receive null strings.
		if (intent != null) {
			siteId = intent.getStringExtra("site_id");
			csr_customer_id = intent.getStringExtra("csr_customer_id");
			siteName = intent.getStringExtra("site_name");
		}
	}

	private void initHeadView(){
		HeadView headView = (HeadView) findViewById(R.id.head_view);
		headView.setTitle("装修档案");
		headView.setLeftBtn(R.mipmap.arrow_left, new HeadView.OnButtonClickListener() {
			@Override
			public void onClick(View v) {
				// Index 2 is the file-list fragment only because of the array order set in
				// initViews; reordering that array breaks this cast.
				DecorationFileListFragment fragment = (DecorationFileListFragment) fragments[2];
				// Upload status 1 shows a confirmation: the right button finishes the screen, the
				// left one does nothing here.
				if (fragment.getUploadStatus() == 1) {
					AlertDialogUtil.AlertDialogBuilder alertDialogBuilder = new AlertDialogUtil.AlertDialogBuilder();
					alertDialogBuilder.setContent("文件正在上传中，确定退出吗？").showAlertDialog(DecorationFileActivity.this, new AlertDialogUtil.OnClickListener() {
						@Override
						public void onRightButtonClickListener() {
							finish();
						}

						@Override
						public void onLeftButtonClickListener() {
						}
					});
				} else {
					finish();
				}
			}
		});
	}

	private void initViews(){
		initHeadView();
		vpContainer = (ViewPager) findViewById(R.id.vp_container);
		rgTab = (RadioGroup) findViewById(R.id.rg_tab);
		ProjectInfoFragment2 projectInfoFragment = new ProjectInfoFragment2();
		DecorationFileListFragment fileListFragment = new DecorationFileListFragment();
		RepairInfoFragment repairInfoFragment = new RepairInfoFragment();
		ProjectDrawingsFragment projectDrawingsFragment = new ProjectDrawingsFragment();
		// One Bundle instance is shared by all four fragments.
		Bundle bundle = new Bundle();
		bundle.putString("site_id", siteId);
		bundle.putString("site_name", siteName);
		bundle.putString("csr_customer_id", csr_customer_id);
		projectInfoFragment.setArguments(bundle);
		fileListFragment.setArguments(bundle);
		repairInfoFragment.setArguments(bundle);
		projectDrawingsFragment.setArguments(bundle);
		// Page order is info, drawings, file list, repair, which differs from the order the
		// fragments were created.
		fragments = new Fragment[]{projectInfoFragment, projectDrawingsFragment, fileListFragment, repairInfoFragment};
		fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return fragments[position];
			}

			@Override
			public int getCount() {
				return fragments.length;
			}
		};
		vpContainer.setAdapter(fragmentPagerAdapter);
		// With four pages and a limit of 3, every page stays attached once created, whichever page
		// is shown.
		vpContainer.setOffscreenPageLimit(3);
		vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Assumes the RadioGroup children are in page order.
				rgTab.check(rgTab.getChildAt(position).getId());
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// Tab to page mapping: rb_1→0, rb_2→2, rb_3→3, rb_4→1.
		rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				if (i == R.id.rb_1) {
					vpContainer.setCurrentItem(0);
				} else if (i == R.id.rb_2) {
					vpContainer.setCurrentItem(2);
				} else if (i == R.id.rb_3) {
					vpContainer.setCurrentItem(3);
				} else if (i == R.id.rb_4) {
					vpContainer.setCurrentItem(1);
				}
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the currently shown page receives the result.
		fragments[vpContainer.getCurrentItem()].onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// Same upload check as the header arrow, so both exits behave alike.
		DecorationFileListFragment fragment = (DecorationFileListFragment) fragments[2];
		if (fragment.getUploadStatus() == 1) {
			AlertDialogUtil.AlertDialogBuilder alertDialogBuilder = new AlertDialogUtil.AlertDialogBuilder();
			alertDialogBuilder.setContent("文件正在上传中，确定退出吗？").showAlertDialog(DecorationFileActivity.this, new AlertDialogUtil.OnClickListener() {
				@Override
				public void onRightButtonClickListener() {
					finish();
				}

				@Override
				public void onLeftButtonClickListener() {
				}
			});
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Called only from onRequestPermissionsResult, after the storage permission is granted.
	 */
	private void initX5Web() {
		//x5内核初始化接口
		QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

			@Override
			public void onViewInitFinished(boolean arg0) {
				//x5內核初始化完成的回調，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
				Log.d("app", " onViewInitFinished is " + arg0);
			}

			@Override
			public void onCoreInitFinished() {
			}
		};
		// Lets the SDK download its kernel over mobile data as well as Wi-Fi.
		QbSdk.setDownloadWithoutWifi(true);
		QbSdk.initX5Environment(getApplicationContext(), cb);
	}

	private boolean granted;
	private final int GET_PERMISSION_REQUEST = 100; //权限申请自定义码

	private void getPermissions() {
		// Runtime permission checks apply from API 23; below that the install-time grant is taken
		// as given.
		if (Build.VERSION.SDK_INT >= 23) {
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
					== PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
					== PackageManager.PERMISSION_GRANTED
					&& ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
					== PackageManager.PERMISSION_GRANTED) {
				granted = true;
			} else {
				ActivityCompat.requestPermissions(this,
						new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
								Manifest.permission.RECORD_AUDIO,
								Manifest.permission.CAMERA},
						GET_PERMISSION_REQUEST);
				granted = false;
			}
		} else {
			granted = true;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case GET_PERMISSION_REQUEST: {
				// An empty result, as from a cancelled request, leaves the screen open.
				if (grantResults.length < 1) {
					return;
				}
				// Counts denials; indices 0 to 2 follow the request order: storage, audio, camera.
				int count = 0;
				if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
					count++;
				} else {
					initX5Web();
				}
				if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
					count++;
				}
				if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
					count++;
				}
				// Any single denial shows the settings hint and closes the screen.
				if (count != 0) {
					Toast.makeText(this, "请到设置-权限管理中开启", Toast.LENGTH_SHORT).show();
					finish();
				}
			}
		}
	}
}
