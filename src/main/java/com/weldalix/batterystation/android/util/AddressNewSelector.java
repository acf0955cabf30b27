/*
 * Builds its own view: a header with four level tabs and a close mark, above a list. `level` and
 * `items` hold the level now shown, and the adapter holds only the names of those items, in the
 * same order. Choosing an item stores it as that level's pick, clears deeper picks, and loads the
 * next level. If the next level is empty, the address is sent to the listener and the list is left
 * as it is.
 */
package com.weldalix.batterystation.android.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.db.manager.AddressDictManager;
import com.smarttop.library.widget.OnAddressSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks province, city, county and street in turn from the address dictionary. A tab row shows
 * the picks so far; tapping a tab picks that level again. The address is reported as soon as a
 * level has nothing under it (missing levels are null). The close mark asks the host to close.
 */
public class AddressNewSelector {

    /**
     * Called when the close mark is tapped; closing the view is up to the host.
     */
    public interface OnDialogCloseListener {
        void dialogclose();
    }

    /**
     * Level numbers, which are also indices into tabs and into the picks array built in showLevel.
     */
    private static final int PROVINCE = 0, CITY = 1, COUNTY = 2, STREET = 3;
    private static final int ORANGE = Color.parseColor("#FF8E5A");

    private final AddressDictManager addressDictManager;
    private final View view;
    private final TextView[] tabs = new TextView[4];
    private final ArrayAdapter<String> adapter;
    /**
     * Items of the shown level, kept in the same order as the adapter's names so that a clicked
     * position finds its item.
     */
    private final List<Object> items = new ArrayList<>();
    private int level;
    /**
     * Picks made so far; null means not yet chosen, or cleared by a new pick at a higher level.
     */
    private Province province;
    private City city;
    private County county;
    private OnAddressSelectedListener onAddressSelectedListener;
    private OnDialogCloseListener onDialogCloseListener;

    public AddressNewSelector(Context context) {
        addressDictManager = new AddressDictManager(context);
        int padding = DensityUtil.dp2px(context, 12);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < tabs.length; i++) {
            final int tabLevel = i;
            tabs[i] = new TextView(context);
            tabs[i].setPadding(padding, padding, padding, padding);
            // Tab i reloads level i from the stored picks. The deeper picks stay stored until a
            // new item is chosen.
            tabs[i].setOnClickListener(v -> showLevel(tabLevel));
            header.addView(tabs[i]);
        }
        View space = new View(context);
        // A view of zero width with weight 1 takes up the free space and pushes the close mark to
        // the right end.
        header.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(20);
        close.setPadding(padding, 0, padding, 0);
        close.setOnClickListener(v -> {
            if (onDialogCloseListener != null) {
                onDialogCloseListener.dialogclose();
            }
        });
        header.addView(close);
        root.addView(header);

        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        // Reads from items rather than the adapter, because the adapter holds only names.
        listView.setOnItemClickListener((parent, itemView, position, id) -> onItemPicked(items.get(position)));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        view = root;
        // Fills the list with provinces before the view is handed out.
        showLevel(PROVINCE);
    }

    public View getView() {
        return view;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.onAddressSelectedListener = listener;
    }

    public void setOnDialogCloseListener(OnDialogCloseListener listener) {
        this.onDialogCloseListener = listener;
    }

    private void onItemPicked(Object item) {
        if (item instanceof Province) {
            province = (Province) item;
            // Clearing the deeper picks means a later report can never pair this province with a
            // city chosen under another one.
            city = null;
            county = null;
            showLevelOrFinish(CITY);
        } else if (item instanceof City) {
            city = (City) item;
            county = null;
            showLevelOrFinish(COUNTY);
        } else if (item instanceof County) {
            county = (County) item;
            // No street is stored; a chosen street goes straight to finish.
            showLevelOrFinish(STREET);
        } else {
            // Only streets are shown at the last level, so the cast holds.
            finish((Street) item);
        }
    }

    private void showLevelOrFinish(int nextLevel) {
        // A non-empty level is loaded twice, here and again in showLevel. For example, a city with
        // no counties reports (province, city, null, null) and the list keeps showing cities.
        if (loadLevel(nextLevel).isEmpty()) {
            finish(null);
        } else {
            showLevel(nextLevel);
        }
    }

    /**
     * Picks are kept after reporting, so the list still shows the level the last item came from.
     */
    private void finish(Street street) {
        if (onAddressSelectedListener != null) {
            onAddressSelectedListener.onAddressSelected(province, city, county, street);
        }
    }

    /**
     * CITY, COUNTY and STREET read the parent pick's id, so they are only loaded after that pick
     * has been set, which onItemPicked ensures.
     */
    private List<?> loadLevel(int forLevel) {
        switch (forLevel) {
            case PROVINCE:
                return addressDictManager.getProvinceList();
            case CITY:
                return addressDictManager.getCityList(province.id);
            case COUNTY:
                return addressDictManager.getCountyList(city.id);
            default:
                return addressDictManager.getStreetList(county.id);
        }
    }

    private void showLevel(int newLevel) {
        level = newLevel;
        // Items are refilled before the adapter, so positions in both lists line up.
        items.clear();
        items.addAll(loadLevel(newLevel));
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(nameOf(item));
        }
        adapter.clear();
        adapter.addAll(names);
        // Indexed by level: tab i below the current level shows the pick made at level i. The
        // street level never needs a pick here, because level stops at STREET.
        Object[] picks = {province, city, county};
        for (int i = 0; i < tabs.length; i++) {
            // A tab shows for each level above the current one, plus the current one.
            tabs[i].setVisibility(i <= level ? View.VISIBLE : View.GONE);
            tabs[i].setText(i < level ? nameOf(picks[i]) : "请选择");
            tabs[i].setTextColor(i == level ? ORANGE : Color.parseColor("#333333"));
        }
    }

    /**
     * Any type other than the first three is cast to Street.
     */
    private static String nameOf(Object item) {
        if (item instanceof Province) {
            return ((Province) item).name;
        } else if (item instanceof City) {
            return ((City) item).name;
        } else if (item instanceof County) {
            return ((County) item).name;
        }
        return ((Street) item).name;
    }
}
