/*
 * Shows a bottom-anchored dialog with three single-choice tag groups: new or old house, with or
 * without elevator, and first floor or not. Each group is backed by a fixed two-item list whose
 * ids are "1" and "0". Callers may preset the current values with the three setters before the
 * dialog is created; initView then looks up each preset id, pre-checks that tag and seeds the
 * matching id list. Tag taps keep each id list in step with the checked tags. The confirm button
 * turns the first id of each list, or an empty string, into the three values passed to
 * OnSelectListener, then dismisses the dialog.
 */
package com.lorlaren.common_code.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.raltetor.base.common.bean.Item;
import com.raltetor.base.common.widget.tagflow.FlowTagLayout;
import com.raltetor.base.common.widget.tagflow.OnTagSelectListener;
import com.lorlaren.common_code.R;
import com.lorlaren.common_code.pages.adapter.BlueMarkerFlowTagAdapter;

import java.util.ArrayList;
import java.util.List;

public class WJPriceMustItemDialogFragment extends DialogFragment {

    private FlowTagLayout flow_new_house;
    private FlowTagLayout flow_has_elevator;
    private FlowTagLayout flow_first_floor;
    private ImageView iv_close;
    private TextView tv_sure_button;

    /**
     * Each list holds the ids of the checked tags in one group. Only the first entry is read on
     * confirm.
     */
    private ArrayList<String> newHouseIds = new ArrayList<>();
    private ArrayList<String> hasElevatorIds = new ArrayList<>();
    private ArrayList<String> firstFloorIds = new ArrayList<>();
    /**
     * Empty strings match no item id, so no tag is pre-checked unless a setter supplied "1" or
     * "0". Confirm overwrites these fields, so if the same instance is shown again, the last
     * confirmed choice is pre-checked.
     */
    private String currentNewHouse = "";
    private String currentHasElevator = "";
    private String currentFirstFloor = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the soft-input mode on the host activity's window, not on the dialog's window.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Applied on every resume: the dialog window is stretched to full width, its height wraps the
     * content, and it is pinned to the bottom edge.
     */
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, height);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // A touch outside closes the dialog without reporting anything to the listener, just like
        // the close icon.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(initView());
        return dialog;
    }

    private View initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_price_must_item, null);
        flow_new_house = view.findViewById(R.id.flow_new_house);
        flow_has_elevator = view.findViewById(R.id.flow_has_elevator);
        flow_first_floor = view.findViewById(R.id.flow_first_floor);
        iv_close = view.findViewById(R.id.iv_close);
        tv_sure_button = view.findViewById(R.id.tv_sure_button);

        // These calls must come after the findViewById lookups above, because they attach adapters
        // to the flow layouts and read the preset current values.
        initNewHouse();
        initHasElevator();
        initFirstFloor();

        tv_sure_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with 老房 and 无电梯 checked and no floor tag checked, the listener receives
                // ("0", "0", "").
                currentNewHouse = newHouseIds.size() > 0 ? newHouseIds.get(0) : "";
                currentHasElevator = hasElevatorIds.size() > 0 ? hasElevatorIds.get(0) : "";
                currentFirstFloor = firstFloorIds.size() > 0 ? firstFloorIds.get(0) : "";

                // Called without a null check, so setOnSelectListener must be called before the
                // user can tap confirm.
                onSelectFilterListener.select(currentNewHouse,currentHasElevator,currentFirstFloor);
                WJPriceMustItemDialogFragment.this.dismiss();
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WJPriceMustItemDialogFragment.this.dismiss();
            }
        });
        return view;
    }

    BlueMarkerFlowTagAdapter firstFloorAdapter;
    /**
     * All three init methods work the same way for their own group. Each builds an adapter, fills
     * it with the fixed items, mirrors tag changes into the id list and the adapter's highlight
     * position, and then applies any preset.
     */
    private void initFirstFloor() {
        firstFloorAdapter = new BlueMarkerFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        flow_first_floor.setAdapter(firstFloorAdapter);
        // single-choice mode
        flow_first_floor.setTagCheckedMode(1);
        firstFloorAdapter.clearAndAddAll(getFirstFloorItems());
        flow_first_floor.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // A non-empty selection replaces the stored ids with those of the selected
                // positions and highlights the first. An empty selection empties the list and
                // clears the highlight with -1.
                if (selectedList.size() > 0) {
                    firstFloorIds.clear();
                    for (int i = 0; i < selectedList.size(); i++) {
                        Item item = firstFloorAdapter.getItem(selectedList.get(i));
                        firstFloorIds.add(item.getId());
                    }
                    firstFloorAdapter.setPosition(selectedList.get(0));
                } else {
                    // This assigns a fresh list instead of clearing the old one. Confirm reads the
                    // field anew each time, so either way it sees an empty list and reports "".
                    firstFloorIds = new ArrayList<>();
                    firstFloorAdapter.setPosition(-1);
                }

            }
        });
        // The id list is seeded directly here, so confirm reports the preset even if the user
        // never touches this group. setCurrentCheck checks the tag in the layout, and setPosition
        // marks it in the adapter.
        int firstFloorItemsIndexOf = getFirstFloorItemsIndexOf();
        if (firstFloorItemsIndexOf != -1) {
            firstFloorIds.clear();
            firstFloorIds.add(getFirstFloorItems().get(firstFloorItemsIndexOf).getId());
            flow_first_floor.setCurrentCheck(firstFloorItemsIndexOf);
            firstFloorAdapter.setPosition(firstFloorItemsIndexOf);
        }
    }

    BlueMarkerFlowTagAdapter hasElevatorAdapter;
    private void initHasElevator() {
        hasElevatorAdapter = new BlueMarkerFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        flow_has_elevator.setAdapter(hasElevatorAdapter);
        // single-choice mode
        flow_has_elevator.setTagCheckedMode(1);
        hasElevatorAdapter.clearAndAddAll(getHasElevatorItems());
        flow_has_elevator.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() > 0) {
                    hasElevatorIds.clear();
                    for (int i = 0; i < selectedList.size(); i++) {
                        Item item = hasElevatorAdapter.getItem(selectedList.get(i));
                        hasElevatorIds.add(item.getId());
                    }
                    hasElevatorAdapter.setPosition(selectedList.get(0));
                } else {
                    hasElevatorIds = new ArrayList<>();
                    hasElevatorAdapter.setPosition(-1);
                }
            }
        });
        // Example: after setCurrentHasElevator("0") the index is 1, so 无电梯 is checked and
        // hasElevatorIds starts as ["0"].
        int hasElevatorItemsIndexOf = getHasElevatorItemsIndexOf();
        if (hasElevatorItemsIndexOf != -1) {
            hasElevatorIds.clear();
            hasElevatorIds.add(getHasElevatorItems().get(hasElevatorItemsIndexOf).getId());
            flow_has_elevator.setCurrentCheck(hasElevatorItemsIndexOf);
            hasElevatorAdapter.setPosition(hasElevatorItemsIndexOf);
        }
    }

    BlueMarkerFlowTagAdapter newHouseAdapter;
    private void initNewHouse() {
        newHouseAdapter = new BlueMarkerFlowTagAdapter(getContext(), 72, R.drawable.selector_single_tag_order);
        flow_new_house.setAdapter(newHouseAdapter);
        // single-choice mode
        flow_new_house.setTagCheckedMode(1);
        newHouseAdapter.clearAndAddAll(getNewHouseItems());
        flow_new_house.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                if (selectedList.size() > 0) {
                    newHouseIds.clear();
                    for (int i = 0; i < selectedList.size(); i++) {
                        Item item = newHouseAdapter.getItem(selectedList.get(i));
                        newHouseIds.add(item.getId());
                    }
                    newHouseAdapter.setPosition(selectedList.get(0));
                } else {
                    newHouseIds = new ArrayList<>();
                    newHouseAdapter.setPosition(-1);
                }
            }
        });
        int newHouseItemsIndexOf = getNewHouseItemsIndexOf();
        if (newHouseItemsIndexOf != -1) {
            newHouseIds.clear();
            newHouseIds.add(getNewHouseItems().get(newHouseItemsIndexOf).getId());
            flow_new_house.setCurrentCheck(newHouseItemsIndexOf);
            newHouseAdapter.setPosition(newHouseItemsIndexOf);
        }
    }

    /**
     * Linear search of the fixed items for the id equal to currentHasElevator. It returns -1 when
     * nothing matches, including for the default empty string or a null preset, since equals is
     * called on the item's id.
     */
    private int getHasElevatorItemsIndexOf() {
        List<Item> hasElevatorItems = getHasElevatorItems();
        for (int i = 0; i < hasElevatorItems.size(); i++) {
            if (hasElevatorItems.get(i).getId().equals(currentHasElevator)) {
                return i;
            }
        }
        return -1;
    }

    private int getNewHouseItemsIndexOf() {
        List<Item> newHouseItems = getNewHouseItems();
        for (int i = 0; i < newHouseItems.size(); i++) {
            if (newHouseItems.get(i).getId().equals(currentNewHouse)) {
                return i;
            }
        }
        return -1;
    }

    private int getFirstFloorItemsIndexOf() {
        List<Item> newHouseItems = getFirstFloorItems();
        for (int i = 0; i < newHouseItems.size(); i++) {
            if (newHouseItems.get(i).getId().equals(currentFirstFloor)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds a new list on each call, so the adapter and the index lookups use separate lists with
     * equal contents. Order matters because positions from the tag layout index into it: "1" comes
     * first and "0" second. The other two item builders follow the same order.
     */
    private List<Item> getNewHouseItems() {
        List<Item> itemList = new ArrayList<>();

        Item newHouse = new Item();
        newHouse.setName("新房");
        newHouse.setId("1");

        itemList.add(newHouse);

        Item oldHouse = new Item();
        oldHouse.setName("老房");
        oldHouse.setId("0");
        itemList.add(oldHouse);

        return itemList;
    }

    private List<Item> getHasElevatorItems() {
        List<Item> itemList = new ArrayList<>();

        Item withElevator = new Item();
        withElevator.setName("有电梯");
        withElevator.setId("1");

        itemList.add(withElevator);

        Item withoutElevator = new Item();
        withoutElevator.setName("无电梯");
        withoutElevator.setId("0");
        itemList.add(withoutElevator);

        return itemList;
    }


    private List<Item> getFirstFloorItems() {
        List<Item> itemList = new ArrayList<>();

        Item firstFloor = new Item();
        firstFloor.setName("一层");
        firstFloor.setId("1");

        itemList.add(firstFloor);

        Item otherFloor = new Item();
        otherFloor.setName("非一层");
        otherFloor.setId("0");
        itemList.add(otherFloor);

        return itemList;
    }


    /**
     * Each argument is "1", "0", or an empty string when that group has nothing checked.
     */
    public interface OnSelectListener {
        void select(String currentNewHouse, String currentHasElevator, String currentFirstFloor);
    }

    OnSelectListener onSelectFilterListener;

    public void setOnSelectListener(OnSelectListener onSelectFilterListener) {
        this.onSelectFilterListener = onSelectFilterListener;
    }

    /**
     * Proceeds only when the fragment is not already added, visible or being removed. Repeated
     * calls while it is on screen are therefore ignored rather than adding the same fragment
     * twice.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        if (!isAdded() && !isVisible() && !isRemoving()) {
        } else {
            return;
        }
        super.show(manager, tag);
    }


    /**
     * All three setters only take effect if called before onCreateDialog builds the view, because
     * the values are read there to pre-check tags.
     */
    public void setCurrentNewHouse(String currentNewHouse) {
        this.currentNewHouse = currentNewHouse;
    }

    public void setCurrentHasElevator(String currentHasElevator) {
        this.currentHasElevator = currentHasElevator;
    }

    public void setCurrentFirstFloor(String currentFirstFloor) {
        this.currentFirstFloor = currentFirstFloor;
    }
}
