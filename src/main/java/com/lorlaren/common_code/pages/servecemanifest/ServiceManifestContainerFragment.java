/*
 * Hosts the service-manifest screen: a tab bar over a ViewPager whose pages are the project,
 * material and quote fragments, plus an accessory fragment when permitted, all scoped to one
 * customer id. Factory packs a Config and the accessory flag into the arguments. init unpacks
 * them, derives the customer id from the Config's path, builds the pages, wires the tabs, selects
 * the project tab and asks the view model for the bottom amount and extra costs. Tab changes and
 * filter choices go out through ServiceManifestEventManager, and setEnableRefresh forwards to
 * every page.
 */
package com.lorlaren.common_code.pages.servecemanifest;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ServiceOrderFilterBean;
import com.lorlaren.common_code.databinding.ServiceManifestContainerFragmentBinding;
import com.lorlaren.common_code.pages.aftersale.common.OnSingleClickListener;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;
import com.lorlaren.common_code.pages.servecemanifest.accessory.AccessoryManifestFragment;
import com.lorlaren.common_code.pages.servecemanifest.material.MaterialFragment;
import com.lorlaren.common_code.pages.servecemanifest.project.ProjectFragment;
import com.lorlaren.common_code.pages.servecemanifest.xyquote.QuoteFragment;
import com.lorlaren.common_code.pages.servecemanifest.zfquote.ZFQuoteFragment;
import com.lorlaren.common_code.utils.StringUtils;
import com.lorlaren.common_code.widget.dialog.WJServiceOrderDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Use：服务清单
 */
public class ServiceManifestContainerFragment extends
	BaseViewModelFragment<ServiceManifestContainerFragmentBinding, ServiceManifestContainerViewModel> implements Refreshable {

	/**
	 * Route strings built by concatenation; for example, Zf.Quote.LIST is "/zf/quote/list" and
	 * Xy.Customer.LIST is "/xy/customer/list". Only these two are matched by the switches in this
	 * class.
	 */
	public interface Page {
		String ZF = "/zf";

		interface Zf {
			String QUOTE = ZF + "/quote";

			interface Quote {
				String LIST = Zf.QUOTE + "/list";
			}
		}

		String XY = "/xy";

		interface Xy {
			String SEARCH = XY + "/search";
			String CUSTOMER = XY + "/customer";

			interface Search {
				String QUOTE = Xy.SEARCH + "/quote";
			}

			interface Customer {
				String LIST = Xy.CUSTOMER + "/list";
			}
		}
	}

	/**
	 * Extends Serializable so a Config can be stored with putSerializable in the argument Bundle;
	 * path() tells the switches which concrete subclass to cast it to.
	 */
	public interface Config extends Serializable {
		String path();
	}

	public static class Factory {
		public static ServiceManifestContainerFragment getServiceManifest(Config config,
			boolean accessoryManifestPermission) {
			return ServiceManifestContainerFragment.newInstance(config, accessoryManifestPermission);
		}

	}

	private static final String TAG = "ServiceManifestContaine";
	private String csrCustomerId;
	private Serializable obj;
	private static final String ARG_CONFIG = "config";

	/**
	 * Private, so instances come through Factory; the permission flag is stored under a literal
	 * key that getAccessoryPermission must read back with the same spelling.
	 */
	private static ServiceManifestContainerFragment newInstance(Config config, boolean accessoryManifestPermission) {
		Bundle args = new Bundle();
		args.putSerializable(ARG_CONFIG, config);
		args.putBoolean("accessoryManifestPermission", accessoryManifestPermission);
		ServiceManifestContainerFragment fragment = new ServiceManifestContainerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Throws when the fragment has no arguments at all, before StringUtils.nonNull checks the
	 * entry stored under argKey.
	 */
	private Serializable takeoutPageArgs(String argKey) {
		Bundle args = getArguments();
		Objects.requireNonNull(args, "参数不能为空");
		Serializable serializable = args.getSerializable(argKey);
		StringUtils.nonNull(serializable, argKey + "不能为空");
		return serializable;
	}

	private boolean getAccessoryPermission() {
		Bundle args = getArguments();
		return args.getBoolean("accessoryManifestPermission");
	}

	@Override
	public int setLayoutId() {
		return R.layout.service_manifest_container_fragment;
	}

	@Override
	public void init() {
		obj = takeoutPageArgs(ARG_CONFIG);
		boolean accessoryManifestPermission = getAccessoryPermission();
		Config config = getConfig(obj);
		// Order matters: the accessory page built in initViewPagerAdapter and both requests read
		// the csrCustomerId field this sets, and clickTabs must run before performClickFirst so
		// that click reaches a listener.
		initCsrCustomerId(config);
		initTopTab(accessoryManifestPermission);
		initViewPagerAdapter(config, accessoryManifestPermission);
		clickTabs();
		doubleClickTabs();
		performClickFirst();
		requestBottomAmount(csrCustomerId);
		requestExtraCostList();
	}

	private void initTopTab(boolean accessoryManifestPermission) {
		// Hides the accessory tab without permission, matching the adapter, which then holds only
		// three pages, so index 3 does not exist.
		binding.rlAccessory.setVisibility(accessoryManifestPermission?View.VISIBLE:View.GONE);
	}

	@SuppressWarnings("ConstantConditions")
	private void initViewPagerAdapter(Config config, boolean accessoryManifestPermission) {
		Fragment projectManifesitFragment = null;
		Fragment materialManifesitFragment = null;
		Fragment quoteFragment = null;
		// Built from the field set by initCsrCustomerId, while the other pages take the id read
		// from the cast Config; both come from the same Config, so they agree.
		Fragment accessoryManifesitFragment = AccessoryManifestFragment.getInstance(csrCustomerId);
		List<Fragment> fragmentList = new ArrayList<>(3);
		switch (config.path()) {
		case Page.Xy.Customer.LIST:
			final ConfigCustomerXY customerXY = (ConfigCustomerXY) config;
			final String csrCustomerIdXY = customerXY.csrCustomerId;
			projectManifesitFragment = ProjectFragment.newInstance(csrCustomerIdXY);
			materialManifesitFragment = MaterialFragment.newInstance(csrCustomerIdXY);
			quoteFragment = QuoteFragment.newInstance(csrCustomerIdXY);
			break;
		case Page.Zf.Quote.LIST:
			final ConfigQuoteListZF quoteListZF = (ConfigQuoteListZF) config;
			final String csrCustomerId = quoteListZF.csrCustomerId;
			projectManifesitFragment = ProjectFragment.newInstance(csrCustomerId);
			materialManifesitFragment = MaterialFragment.newInstance(csrCustomerId);
			quoteFragment = ZFQuoteFragment.newInstance(csrCustomerId);
			break;
		}
		fragmentList.add(projectManifesitFragment);
		fragmentList.add(materialManifesitFragment);
		fragmentList.add(quoteFragment);
		// Appended last, giving it index 3 to match the accessory tab's setCurrentItem(3).
		if (accessoryManifestPermission) {
			fragmentList.add(accessoryManifesitFragment);
		}
		ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList);
		// A limit of 3 keeps up to three pages on each side of the current one alive, so with at
		// most four pages none is destroyed when switching tabs.
		binding.viewPager.setOffscreenPageLimit(3);
		binding.viewPager.setAdapter(viewPagerAdapter);
	}

	/**
	 * Sets the csrCustomerId field by casting the Config to the subclass its path names; any other
	 * path leaves the field unchanged.
	 */
	private String initCsrCustomerId(Config config) {
		switch (config.path()) {
		case Page.Xy.Customer.LIST:
			final ConfigCustomerXY customerXY = (ConfigCustomerXY) config;
			csrCustomerId = customerXY.csrCustomerId;
			break;
		case Page.Zf.Quote.LIST:
			final ConfigQuoteListZF quoteListZF = (ConfigQuoteListZF) config;
			csrCustomerId = quoteListZF.csrCustomerId;
			break;
		}
		return csrCustomerId;
	}

	private void requestExtraCostList() {
		viewModel.requestExtraCostList(csrCustomerId);
	}

	private void requestBottomAmount(String csrCustomerId) {
		viewModel.requestBottomAmount(csrCustomerId);
	}

	/**
	 * Clicks the project tab's unselected view, so page 0, the tab state and bottom-amount index 0
	 * are set through the same listener a user would trigger.
	 */
	private void performClickFirst() {
		binding.tvProjectUnselected.performClick();
	}


	/**
	 * Clicking the already selected material or project tab opens the filter dialog, passing 1 for
	 * material and 2 for project.
	 */
	private void doubleClickTabs() {
		binding.rlMaterialSelected.setOnClickListener(new OnSingleClickListener(300) {
			@Override
			public void onSingleClick(View v) {
				showDialogFragment(1);
			}
		});
		binding.rlProjectSelected.setOnClickListener(new OnSingleClickListener(300) {
			@Override
			public void onSingleClick(View v) {
				showDialogFragment(2);
			}
		});
	}

	/**
	 * Created lazily on the first show and reused afterwards; its listener is replaced on each
	 * show.
	 */
	WJServiceOrderDialogFragment wjServiceOrderDialogFragment;

	private void showDialogFragment(int proOrMaterial) {
		if (wjServiceOrderDialogFragment == null) {
			wjServiceOrderDialogFragment = new WJServiceOrderDialogFragment();
		}
		wjServiceOrderDialogFragment.setProOrMaterial(proOrMaterial);
		wjServiceOrderDialogFragment.setOnSelectFilterListener(new WJServiceOrderDialogFragment.OnSelectFilterListener() {
			@Override
			public void select(ServiceOrderFilterBean serviceOrderFilterBean) {
				// The chosen filter goes to no page directly; it is posted through the event
				// manager's menu-item holder to whoever observes it.
				ServiceManifestEventManager.getInstance().getMenuItemClick().setValue(serviceOrderFilterBean);
			}
		});
		wjServiceOrderDialogFragment.show(getFragmentManager(), "orderDialog");
	}

	/**
	 * Each tab moves the pager without animation to a fixed index (project 0, material 1, quote 2,
	 * accessory 3) and posts that same index to the bottom-amount holder, so these numbers must
	 * stay in step with the adapter's page order.
	 */
	private void clickTabs() {
		binding.tvMaterialUnselected.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				binding.viewPager.setCurrentItem(1, false);
				selectBtn(v);
				ServiceManifestEventManager.getInstance().getBottomAmountShow().setValue(1);
			}
		});
		binding.tvProjectUnselected.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				binding.viewPager.setCurrentItem(0, false);
				selectBtn(v);
				ServiceManifestEventManager.getInstance().getBottomAmountShow().setValue(0);
			}

		});
		binding.tvQuoteUnselected.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				binding.viewPager.setCurrentItem(2, false);
				selectBtn(v);
				ServiceManifestEventManager.getInstance().getBottomAmountShow().setValue(2);
			}
		});
		binding.tvAccessoryUnselected.setOnClickListener(new OnSingleClickListener() {
			@Override
			public void onSingleClick(View v) {
				binding.viewPager.setCurrentItem(3, false);
				selectBtn(v);
				ServiceManifestEventManager.getInstance().getBottomAmountShow().setValue(3);
			}
		});
	}

	/**
	 * Shows all four unselected views, then hides the one clicked, so only that tab appears
	 * selected; for example, clicking quote leaves project, material and accessory visible.
	 */
	private void selectBtn(View view) {
		binding.tvQuoteUnselected.setVisibility(View.VISIBLE);
		binding.tvProjectUnselected.setVisibility(View.VISIBLE);
		binding.tvMaterialUnselected.setVisibility(View.VISIBLE);
		binding.tvAccessoryUnselected.setVisibility(View.VISIBLE);
		view.setVisibility(View.GONE);
	}

	@Override
	public void setEnableRefresh(boolean enableRefresh) {
		// Must be called after init has set the adapter; before that, getAdapter returns null.
		ViewPagerAdapter adapter = (ViewPagerAdapter) binding.viewPager.getAdapter();
		adapter.setEnableRefresh(enableRefresh);
	}

	Config getConfig(Serializable obj) {
		return (Config) obj;
	}

	private static class ViewPagerAdapter extends FragmentPagerAdapter {
		private List<Fragment> fragmentList;

		public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
			super(fm);
			this.fragmentList = fragments;
		}

		@Override
		public Fragment getItem(int i) {
			return fragmentList.get(i);
		}

		@Override
		public int getCount() {
			return fragmentList.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Uses the page's class name as its title, for example ProjectFragment.
			return fragmentList.get(position).getClass().getSimpleName();
		}

		public void setEnableRefresh(boolean enableRefresh) {
			for (int i = 0; i < fragmentList.size(); i++) {
				// Every page must implement Refreshable, or this cast throws ClassCastException.
				Refreshable refreshable = (Refreshable) fragmentList.get(i);
				refreshable.setEnableRefresh(enableRefresh);
			}
		}
	}

	/**
	 * Config for the customer-list route; it carries only the customer id, which the outer class
	 * reads directly from the private field.
	 */
	public static class ConfigCustomerXY implements Config {
		private final String csrCustomerId;

		private ConfigCustomerXY(String csrCustomerId) {
			this.csrCustomerId = csrCustomerId;
		}

		/**
		 * @see Page.Xy.Customer#LIST
		 */
		public static ConfigCustomerXY getInstance(String csrCustomerId) {
			return new ConfigCustomerXY(csrCustomerId);
		}

		@Override
		public String path() {
			return Page.Xy.Customer.LIST;
		}
	}

	public static class ConfigQuoteListZF implements Config {
		private final String csrCustomerId;

		private ConfigQuoteListZF(String csrCustomerId) {
			this.csrCustomerId = csrCustomerId;
		}

		/**
		 * @see Page.Zf.Quote#LIST
		 */
		public static ConfigQuoteListZF getInstance(String csrCustomerId) {
			return new ConfigQuoteListZF(csrCustomerId);
		}

		@Override
		public String path() {
			return Page.Zf.Quote.LIST;
		}
	}

}
