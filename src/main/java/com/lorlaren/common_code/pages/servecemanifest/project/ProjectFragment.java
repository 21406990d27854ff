/*
 * Shows a customer's project list in a single RecyclerView with swipe-to-refresh, grouped either
 * by space or by category. init reads the customer id from the arguments and builds space mode
 * first. After that, a menu event from ServiceManifestEventManager or a swipe calls spaceOrClass,
 * which records the mode and rebuilds the list. Each rebuild creates a fresh adapter, re-attaches
 * the ViewModel observers to it, and only then sends the request, so replies reach the adapter now
 * on screen. Tapping an entry asks the ViewModel for its third-level rows, which are spliced in
 * under it; tapping its detail publishes the entry through the event manager.
 */
package com.lorlaren.common_code.pages.servecemanifest.project;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.raltetor.base.common.utils.ProgressDialogUtil;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.bean.ServiceOrderFilterBean;
import com.lorlaren.common_code.databinding.ServiceManifestProjectFragmentBinding;
import com.lorlaren.common_code.pages.aftersale.common.base.BaseViewModelFragment;
import com.lorlaren.common_code.pages.servecemanifest.Refreshable;
import com.lorlaren.common_code.pages.servecemanifest.ServiceManifestEventManager;
import com.lorlaren.common_code.pages.servecemanifest.project.classlist.AdapterClassHelper;
import com.lorlaren.common_code.pages.servecemanifest.project.classlist.ProjectClassAdapter;
import com.lorlaren.common_code.pages.servecemanifest.project.classlist.ProjectClassListBean;
import com.lorlaren.common_code.pages.servecemanifest.project.classlist.ProjectClassVO;
import com.lorlaren.common_code.pages.servecemanifest.project.spacelist.AdapterSpaceHelper;
import com.lorlaren.common_code.pages.servecemanifest.project.spacelist.ProjectSpaceAdapter;
import com.lorlaren.common_code.pages.servecemanifest.project.spacelist.ProjectSpaceListBean;
import com.lorlaren.common_code.pages.servecemanifest.project.spacelist.ProjectSpaceVO;
import com.lorlaren.common_code.utils.StringUtils;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements Refreshable so a host can switch the swipe gesture on and off through
 * setEnableRefresh.
 */
public class ProjectFragment extends BaseViewModelFragment<ServiceManifestProjectFragmentBinding, ProjectViewModel> implements Refreshable {
	/**
	 * Set once in init from the arguments and reused by every request and click handler; it is
	 * null until init runs.
	 */
	private String csrCustomerId;
	private static final String ARG_CSR_CUSTOMER_ID = "csrCustomerId";
	private static final String TAG = "ProjectFragment";
	/**
	 * Use this factory rather than the empty constructor: init reads the customer id from the
	 * arguments under ARG_CSR_CUSTOMER_ID and fails if the arguments were never set.
	 */
	public static ProjectFragment newInstance(String csrCustomerId) {
		Bundle bundle = new Bundle();
		bundle.putString(ARG_CSR_CUSTOMER_ID, csrCustomerId);
		ProjectFragment fragment = new ProjectFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	/**
	 * Fragments need a public no-argument constructor so the system can recreate them; the
	 * customer id then comes back from the saved arguments.
	 */
	public ProjectFragment() {

	}
	/**
	 * Fails fast: Objects.requireNonNull throws NullPointerException when no arguments were set,
	 * and the value is then passed to StringUtils.nonNull with a message built from the key before
	 * it is returned.
	 */
	private String takeoutPageArgs(String key) {
		Bundle arguments = getArguments();
		Objects.requireNonNull(arguments, "参数不能为空");
		String argItem = arguments.getString(key);
		StringUtils.nonNull(argItem, key + "不能为空");
		return argItem;
	}
	@Override
	public int setLayoutId() {
		return R.layout.service_manifest_project_fragment;
	}
	// 1: 按空间, 3: 按分类
	private int mMenuIndex = 1;
	@Override
	public void init() {
		// The id must be read before requestSpace sends it, and space mode is built first to match
		// the initial mMenuIndex of 1.
		csrCustomerId = takeoutPageArgs(ARG_CSR_CUSTOMER_ID);
		requestSpace();
		// If the shared menu LiveData already holds a value, LiveData delivers it to this new
		// observer once the fragment is active, which can switch modes right after the first space
		// request.
		clickMenu();
		refresh();
	}
	private void refresh() {
        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        binding.refreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // The swipe spinner is cleared immediately; progress is then shown only by the
                // loading dialog that requestSpaceList or requestClassList opens.
                binding.refreshLayout.setRefreshing(false);
				viewModel.requestBottomAmount(csrCustomerId);
				// Re-running the current mode rebuilds its adapter from scratch, so a refresh
				// drops any expanded third-level rows.
				Integer menuIndex = mMenuIndex;
				spaceOrClass(menuIndex);
            }
        });
	}
	/**
	 * The steps run in this order so the new adapter is attached and all its observers are
	 * registered before the request goes out, letting the reply reach this adapter.
	 */
	private void requestSpace() {
		ProjectSpaceAdapter adapter = initSpaceAdapter();

		responseSpaceList(adapter);
		clickSpaceRequestItem(adapter, csrCustomerId);
		responseSpaceItem(adapter);
		requestSpaceList(csrCustomerId);
	}
	/**
	 * Same sequence as requestSpace, for category mode, sharing the same RecyclerView and empty
	 * view.
	 */
	private void requestClass() {
		ProjectClassAdapter adapter = initClassAdapter();

		responseClassList(adapter);
		clickClassRequestItem(adapter, csrCustomerId);
		responseClassItem(adapter);
		requestClassList(csrCustomerId);
	}
	private void clickMenu() {
		ServiceManifestEventManager instance = ServiceManifestEventManager.getInstance();
		MutableLiveData<ServiceOrderFilterBean> menuItemClick = instance.getMenuItemClick();
		menuItemClick.observe(this, new Observer<ServiceOrderFilterBean>() {
			@Override
			public void onChanged(ServiceOrderFilterBean filter) {
				// spaceOrClass switches on this Integer, which unboxes it, so a filter with a null
				// sort throws NullPointerException.
				Integer menuIndex = filter.getSort();
				spaceOrClass(menuIndex);
			}
		});
	}
	/**
	 * Only 1 and 3 are acted on; any other value leaves mMenuIndex and the current list untouched.
	 * The mode is stored before the request so a later swipe repeats it.
	 */
	private void spaceOrClass(Integer menuIndex) {
		switch (menuIndex) {
			case 1:
				mMenuIndex = 1;
				requestSpace();
				break;
			case 3:
				mMenuIndex = 3;
				requestClass();
				break;
		}
	}
	private void responseSpaceList(ProjectSpaceAdapter adapter) {
		// 数据回来，就应该映射到vo中
		viewModel.getSpaceListLive().removeObservers(this);
		viewModel.getSpaceListLive().observe(this, new Observer<List<ProjectSpaceListBean>>() {
			@Override
			public void onChanged(List<ProjectSpaceListBean> projectSpaceListBeans) {
				List<ProjectSpaceVO> list = AdapterSpaceHelper.projectList2VOList(projectSpaceListBeans);
				adapter.setNewData(list);
				// Emptiness is checked on the adapter's data after setNewData, so a null or empty
				// reply shows the placeholder; otherwise the placeholder is hidden with INVISIBLE,
				// which keeps its layout space.
				List<ProjectSpaceVO> data = adapter.getData();
				/*
				 * 数据为空时展示占位视图
				 * */
				if (data == null || data.size() == 0) {
					binding.emptyView.setVisibility(View.VISIBLE);
				} else {
					binding.emptyView.setVisibility(View.INVISIBLE);
				}
			}
		});
	}
	private void clickClassRequestItem(ProjectClassAdapter adapter, String csrCustomerId) {
		adapter.setItemClickListener(new ProjectClassAdapter.ItemClickListener() {
			@Override
			public void click(List<ProjectClassVO> data, int position) {
				// The list, the position and the entry's Second object are passed along; the
				// reply's position and Second are later checked against the adapter in
				// responseClassItem.
				ProjectClassVO projectClassVO = data.get(position);
				ProjectClassVO.Second second = projectClassVO.getSecond();
				viewModel.getClassItem(csrCustomerId, data, position, second);
			}
		});
		adapter.setItemDetailClickListener(new ProjectClassAdapter.ItemDetailClickListener() {
			@Override
			public void click(List<ProjectClassVO> data, int position) {
				ProjectClassVO projectClassVO = data.get(position);
				ServiceManifestEventManager instance = ServiceManifestEventManager.getInstance();
				MutableLiveData<ProjectClassVO> projectClassDetail = instance.getProjectClassDetail();
				// Detail taps load nothing here; the entry is handed to whatever observes
				// getProjectClassDetail on the shared event manager. setValue has to run on the
				// main thread, where click callbacks run.
				projectClassDetail.setValue(projectClassVO);
			}
		});
	}

	private void clickSpaceRequestItem(ProjectSpaceAdapter adapter, String csrCustomerId) {
		adapter.setItemClickListener(new ProjectSpaceAdapter.ItemClickListener() {
			@Override
			public void click(List<ProjectSpaceVO> data, int position) {
				ProjectSpaceVO projectSpaceVO = data.get(position);
				ProjectSpaceVO.Second second = projectSpaceVO.getSecond();
				// Same as the category click: the reply comes back through getItemSpaceLive and is
				// checked in responseSpaceItem.
				viewModel.getSpaceItem(csrCustomerId, data, position, second);
			}
		});
		adapter.setItemDetailClickListener(new ProjectSpaceAdapter.ItemDetailClickListener() {
			@Override
			public void click(List<ProjectSpaceVO> data, int position) {
				ProjectSpaceVO projectSpaceVO = data.get(position);
				ServiceManifestEventManager instance = ServiceManifestEventManager.getInstance();
				MutableLiveData<ProjectSpaceVO> projectSpaceDetail = instance.getProjectSpaceDetail();
				// Same hand-off as the category detail, through getProjectSpaceDetail.
				projectSpaceDetail.setValue(projectSpaceVO);
			}
		});
	}
	private void responseClassItem(ProjectClassAdapter adapter) {
		viewModel.getItemClassLive().removeObservers(this);
		viewModel.getItemClassLive().observe(this, new Observer<ProjectViewModel.ItemClassDTO>() {
			@Override
			public void onChanged(ProjectViewModel.ItemClassDTO itemDTO) {
				List<ProjectClassVO> data = adapter.getData();
				List<ProjectThirdItem> itemList = itemDTO.getItemList();
				int position = itemDTO.getPosition();
				ProjectClassVO.Second second = itemDTO.getSecond();
				boolean showLoadMore = itemDTO.isShowLoadMore();
				// The third-level rows go into the adapter's own list at the recorded position. If
				// that position no longer holds the clicked entry, the reply is dropped.
				if (position < 0 || position >= data.size() || data.get(position).getSecond() != second) {
					return;
				}
				// Worked case: tapping the entry at position 2 sends 2 and its Second. If a
				// refresh rebuilt the list in the meantime, data.get(2) holds the same Second
				// object only by chance, so the reference check normally drops the reply.
				// Otherwise addThird inserts the rows using the Second and its first-level parent.
				AdapterClassHelper.addThird(data, itemList, position, second, second.getFirst(), showLoadMore);
				// A full redraw, because the number of rows addThird inserted is not reported back
				// here.
				adapter.notifyDataSetChanged();
			}
		});
	}
	private void responseSpaceItem(ProjectSpaceAdapter adapter) {
		viewModel.getItemSpaceLive().removeObservers(this);
		viewModel.getItemSpaceLive().observe(this, new Observer<ProjectViewModel.ItemSpaceDTO>() {
			@Override
			public void onChanged(ProjectViewModel.ItemSpaceDTO itemDTO) {
				List<ProjectSpaceVO> data = adapter.getData();
				List<ProjectThirdItem> itemList = itemDTO.getItemList();
				int position = itemDTO.getPosition();
				ProjectSpaceVO.Second second = itemDTO.getSecond();
				boolean showLoadMore = itemDTO.isShowLoadMore();
				// Same stale-reply guard as in responseClassItem: out-of-range positions and
				// entries whose Second is not the same object are ignored.
				if (position < 0 || position >= data.size() || data.get(position).getSecond() != second) {
					return;
				}
				AdapterSpaceHelper.addThird(data, itemList, position, second, second.getFirst(), showLoadMore);
				adapter.notifyDataSetChanged();
			}
		});
	}
	private void requestClassList(String csrCustomerId) {
		// Runs each time category mode is entered or refreshed, so one dialog is opened per
		// request.
		ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
		viewModel.getClassList(csrCustomerId);
	}
	private void requestSpaceList(String csrCustomerId) {
		ProgressDialogUtil.showLoadingDialog(getActivity(), R.string.loading);
		viewModel.getSpaceList(csrCustomerId);
	}
	private void responseClassList(ProjectClassAdapter adapter) {
		// 数据回来，就应该映射到vo中
		viewModel.getClassListLive().removeObservers(this);
		viewModel.getClassListLive().observe(this, new Observer<List<ProjectClassListBean>>() {
			@Override
			public void onChanged(List<ProjectClassListBean> projects) {
				// The raw beans are mapped to adapter view objects before display, and setNewData
				// replaces the whole list.
				List<ProjectClassVO> list = AdapterClassHelper.projectList2VOList(projects);
				adapter.setNewData(list);
				List<ProjectClassVO> data = adapter.getData();
				if (data == null || data.size() == 0) {
					binding.emptyView.setVisibility(View.VISIBLE);
				} else {
					binding.emptyView.setVisibility(View.INVISIBLE);
				}
			}
		});
	}
	private ProjectClassAdapter initClassAdapter() {
		// Each call makes a new empty list and adapter and replaces the RecyclerView's adapter, so
		// switching modes or refreshing discards the previous adapter and its expanded state.
		ArrayList<ProjectClassVO> classItemList = new ArrayList<>();
		ProjectClassAdapter adapter = new ProjectClassAdapter(classItemList);
		binding.recycerview.setAdapter(adapter);
		return adapter;
	}
	private ProjectSpaceAdapter initSpaceAdapter() {
		// Same as initClassAdapter, for space mode.
		ArrayList<ProjectSpaceVO> spaceItemList = new ArrayList<>();
		ProjectSpaceAdapter adapter = new ProjectSpaceAdapter(spaceItemList);
		binding.recycerview.setAdapter(adapter);
		return adapter;
	}

	@Override
	public void setEnableRefresh(boolean canRefresh) {
		// Disabling the layout stops the swipe gesture, and with it the onRefresh handler set in
		// refresh.
		binding.refreshLayout.setEnabled(canRefresh);
	}
}
