/*
 * Keeps the address picked so far in four fields, one per level, that form a chain: a deeper field
 * is set only while the one above it is set, and every pick or preset clears everything below it.
 * showLevel reads that chain to fill the single RecyclerView with the current level's adapter and
 * to redraw the dots, labels, row visibility and connecting lines. setData replaces the tree and
 * resets the chain, and setAddress rebuilds it from saved names. onClick moves between levels and,
 * on sure, checks isComplete before calling the listener.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.UiUtils;
import com.cloud.widget.RxToast;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.sale.adapter.AreaAdapter;
import com.valnovan.farmer.ui.sale.adapter.CityAdapter;
import com.valnovan.farmer.ui.sale.adapter.TownAdapter;
import com.valnovan.farmer.ui.sale.adapter.VillageAdapter;
import com.valnovan.farmer.ui.sale.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Address picker shown at the bottom through DialogHelper. The province is fixed (the callers
 * prefix "山东省"); below it the user picks city, district, town and village in turn from the
 * city.json tree handed to setData. Each level row shows the name picked there and reopens that
 * level's list when tapped; picking a name clears the levels under it and moves to the next one.
 * Sure reports the four names once the path is complete (a level without sub-regions ends it).
 */
public class DialogSelectCity extends LinearLayout {

    /**
     * Level indexes passed to showLevel. They pick which adapter fills rvCity and which level
     * label is highlighted.
     */
    private static final int LEVEL_CITY = 0;
    private static final int LEVEL_AREA = 1;
    private static final int LEVEL_TOWN = 2;
    private static final int LEVEL_VILLAGE = 3;

    /**
     * showLevel uses these views from the constructor on, so the ButterKnife.bind call must have
     * set them before that.
     */
    TextView tvCancel;
    ImageView ivProvince;
    ImageView ivProvinceLine;
    ImageView ivCity;
    ImageView ivCityLine;
    ImageView ivArea;
    ImageView ivAreaLine;
    ImageView ivTown;
    ImageView ivTownLine;
    ImageView ivVillage;
    TextView tvCity;
    LinearLayout llCity;
    TextView tvArea;
    LinearLayout llArea;
    TextView tvTown;
    LinearLayout llTown;
    TextView tvVillage;
    LinearLayout llVillage;
    RecyclerView rvCity;
    TextView tvSure;
    TextView tvSelectTitle;

    private DialogOperateListener listener;
    /**
     * Starts empty, so the list opened by the constructor shows no cities until setData is called.
     */
    private List<CityBean> cityBeans = new ArrayList<>();
    /**
     * The current path. showLevel and onClick rely on a deeper pick being null whenever a
     * shallower one is.
     */
    private CityBean selectCity;
    private CityBean.ChildrenBeanA selectArea;
    private CityBean.ChildrenBeanA.ChildrenBeanB selectTown;
    private CityBean.ChildrenBeanA.ChildrenBeanB.ChildrenBeanC selectVillage;

    /**
     * One adapter per level, created once and reused; showLevel swaps which one is attached to
     * rvCity.
     */
    private final CityAdapter cityAdapter = new CityAdapter();
    private final AreaAdapter areaAdapter = new AreaAdapter();
    private final TownAdapter townAdapter = new TownAdapter();
    private final VillageAdapter villageAdapter = new VillageAdapter();

    /**
     * onSure gets the four names, with an unpicked level as an empty string. onCancel only reports
     * the tap; nothing here hides this view.
     */
    public interface DialogOperateListener {
        void onSure(String city, String area, String town, String village);

        void onCancel();
    }

    public DialogSelectCity(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // inflate with this as root attaches the layout and returns this, so the bind call below
        // fills this view's own fields.
        View view = inflate(context, R.layout.dialog_select_city, this);
        ButterKnife.bind(view);
        rvCity.setLayoutManager(new LinearLayoutManager(context));
        // A fixed list height keeps the dialog from growing with long village lists.
        rvCity.getLayoutParams().height = UiUtils.dp2Px(context, 300);
        tvSelectTitle.setText("请选择所在地区");
        initListeners();
        // Opens the city level at once, with the still-empty list, so the rows and dots start in a
        // consistent state.
        showLevel(LEVEL_CITY);
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public DialogSelectCity setListener(DialogOperateListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The city list parsed from city.json. A null list counts as empty.
     */
    public void setData(List<CityBean> cityBeans) {
        // Every pick is dropped because it points into the old tree, and the city list is
        // reopened.
        this.cityBeans = cityBeans == null ? new ArrayList<CityBean>() : cityBeans;
        selectCity = null;
        selectArea = null;
        selectTown = null;
        selectVillage = null;
        showLevel(LEVEL_CITY);
    }

    /**
     * Preselects a saved address by name, as far down as the names match the tree, and opens the
     * deepest matched level. Call it after setData.
     */
    public void setAddress(String city, String area, String town, String village) {
        // Cleared first so that a name which fails to match leaves no stale picks below it.
        // Example: the city matches but the district name does not, so selectArea stays null and
        // that city's district list opens. An empty or null name matches nothing. Because it
        // searches cityBeans, calling it before setData finds no city.
        selectArea = null;
        selectTown = null;
        selectVillage = null;
        selectCity = findByName(cityBeans, city);
        if (selectCity == null) {
            showLevel(LEVEL_CITY);
            return;
        }
        selectArea = findAreaByName(selectCity.children, area);
        if (selectArea == null) {
            showLevel(LEVEL_AREA);
            return;
        }
        selectTown = findTownByName(selectArea.children, town);
        if (selectTown == null) {
            showLevel(LEVEL_TOWN);
            return;
        }
        // A village name that does not match still opens the village level, since the town above
        // it is known.
        selectVillage = findVillageByName(selectTown.children, village);
        showLevel(LEVEL_VILLAGE);
    }

    private void initListeners() {
        // Each pick below clears the deeper levels and opens the next list, keeping the chain rule
        // that showLevel depends on.
        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectCity = cityAdapter.getItem(position);
                selectArea = null;
                selectTown = null;
                selectVillage = null;
                showLevel(LEVEL_AREA);
            }
        });
        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectArea = areaAdapter.getItem(position);
                selectTown = null;
                selectVillage = null;
                showLevel(LEVEL_TOWN);
            }
        });
        townAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectTown = townAdapter.getItem(position);
                selectVillage = null;
                showLevel(LEVEL_VILLAGE);
            }
        });
        villageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The last level has no next list, so the village list stays open and only the
                // marks and label are redrawn.
                selectVillage = villageAdapter.getItem(position);
                showLevel(LEVEL_VILLAGE);
            }
        });
    }

    /**
     * Level rows are guarded because showLevel reads the children of the level above; opening the
     * town list with no district picked would dereference a null selectArea. The city row needs no
     * guard.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.ll_city:
                showLevel(LEVEL_CITY);
                break;
            case R.id.ll_area:
                if (selectCity != null) {
                    showLevel(LEVEL_AREA);
                }
                break;
            case R.id.ll_town:
                if (selectArea != null) {
                    showLevel(LEVEL_TOWN);
                }
                break;
            case R.id.ll_village:
                if (selectTown != null) {
                    showLevel(LEVEL_VILLAGE);
                }
                break;
            case R.id.tv_sure:
                // Example: a city with districts is picked but no district, so isComplete is
                // false, the toast shows, and the listener is not called.
                if (!isComplete()) {
                    RxToast.normal("请选择完整的地址");
                    return;
                }
                if (listener != null) {
                    // The null checks and nameOf turn an unpicked level into an empty string, so a
                    // path that ended early reports the city name followed by three empty strings.
                    listener.onSure(nameOf(selectCity == null ? null : selectCity.name),
                            nameOf(selectArea == null ? null : selectArea.name),
                            nameOf(selectTown == null ? null : selectTown.name),
                            nameOf(selectVillage == null ? null : selectVillage.name));
                }
                break;
        }
    }

    /**
     * Complete means a village is picked, or the path stops early at a region that has no
     * sub-regions.
     */
    private boolean isComplete() {
        // Walks down the chain and stops at the first unpicked level; the path is complete only if
        // the last picked level has no children. Example: a city whose children list is null or
        // empty counts as complete with nothing else picked.
        if (selectCity == null) {
            return false;
        }
        if (selectArea == null) {
            return isEmpty(selectCity.children);
        }
        if (selectTown == null) {
            return isEmpty(selectArea.children);
        }
        if (selectVillage == null) {
            return isEmpty(selectTown.children);
        }
        return true;
    }

    /**
     * Opens the list of the given level and refreshes the level rows: a row shows once the level
     * above it is picked, and the dot of every picked level is selected.
     */
    private void showLevel(int level) {
        // Only the chosen level's adapter is refilled; the others keep their old lists until they
        // are shown again. LEVEL_AREA and below read the parent's children, so the parent must be
        // picked.
        switch (level) {
            case LEVEL_CITY:
                cityAdapter.setList(cityBeans);
                rvCity.setAdapter(cityAdapter);
                break;
            case LEVEL_AREA:
                areaAdapter.setList(selectCity.children);
                rvCity.setAdapter(areaAdapter);
                break;
            case LEVEL_TOWN:
                townAdapter.setList(selectArea.children);
                rvCity.setAdapter(townAdapter);
                break;
            case LEVEL_VILLAGE:
                villageAdapter.setList(selectTown.children);
                rvCity.setAdapter(villageAdapter);
                break;
        }

        // The province dot is always on, because the province is not picked here.
        ivProvince.setSelected(true);
        ivCity.setSelected(selectCity != null);
        ivArea.setSelected(selectArea != null);
        ivTown.setSelected(selectTown != null);
        ivVillage.setSelected(selectVillage != null);

        tvCity.setText(selectCity == null ? "请选择" : selectCity.name);
        tvArea.setText(selectArea == null ? "请选择" : selectArea.name);
        tvTown.setText(selectTown == null ? "请选择" : selectTown.name);
        tvVillage.setText(selectVillage == null ? "请选择" : selectVillage.name);
        // Exactly one label is highlighted: the one whose list is open.
        tvCity.setSelected(level == LEVEL_CITY);
        tvArea.setSelected(level == LEVEL_AREA);
        tvTown.setSelected(level == LEVEL_TOWN);
        tvVillage.setSelected(level == LEVEL_VILLAGE);

        // A row shows only when the level above is picked and has children. Example: a city with
        // districts is picked and no district yet, so the district row and the line under the city
        // show, the town and village rows are gone, and the line under the district is invisible.
        boolean showArea = selectCity != null && !isEmpty(selectCity.children);
        boolean showTown = showArea && selectArea != null && !isEmpty(selectArea.children);
        boolean showVillage = showTown && selectTown != null && !isEmpty(selectTown.children);
        llArea.setVisibility(showArea ? VISIBLE : GONE);
        llTown.setVisibility(showTown ? VISIBLE : GONE);
        llVillage.setVisibility(showVillage ? VISIBLE : GONE);
        // Lines use INVISIBLE, which keeps their space in the layout, while the rows above are
        // removed with GONE.
        ivCityLine.setVisibility(showArea ? VISIBLE : INVISIBLE);
        ivAreaLine.setVisibility(showTown ? VISIBLE : INVISIBLE);
        ivTownLine.setVisibility(showVillage ? VISIBLE : INVISIBLE);
    }

    /**
     * Null and empty lists are both treated as a level with no sub-regions.
     */
    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    private static String nameOf(String name) {
        // Keeps null out of the names handed to onSure.
        return name == null ? "" : name;
    }

    /**
     * Returns the first exact name match, so with duplicate names the earlier entry wins. A null
     * list or an empty name returns null, and TextUtils.equals also accepts an entry whose name is
     * null.
     */
    private static CityBean findByName(List<CityBean> list, String name) {
        if (list == null || TextUtils.isEmpty(name)) return null;
        for (CityBean bean : list) {
            if (TextUtils.equals(bean.name, name)) return bean;
        }
        return null;
    }

    /**
     * Same matching rule as findByName, applied to a city's districts.
     */
    private static CityBean.ChildrenBeanA findAreaByName(List<CityBean.ChildrenBeanA> list, String name) {
        if (list == null || TextUtils.isEmpty(name)) return null;
        for (CityBean.ChildrenBeanA bean : list) {
            if (TextUtils.equals(bean.name, name)) return bean;
        }
        return null;
    }

    /**
     * Same matching rule, applied to a district's towns.
     */
    private static CityBean.ChildrenBeanA.ChildrenBeanB findTownByName(List<CityBean.ChildrenBeanA.ChildrenBeanB> list, String name) {
        if (list == null || TextUtils.isEmpty(name)) return null;
        for (CityBean.ChildrenBeanA.ChildrenBeanB bean : list) {
            if (TextUtils.equals(bean.name, name)) return bean;
        }
        return null;
    }

    /**
     * Same matching rule, applied to a town's villages; the result may be null without affecting
     * the town above it.
     */
    private static CityBean.ChildrenBeanA.ChildrenBeanB.ChildrenBeanC findVillageByName(List<CityBean.ChildrenBeanA.ChildrenBeanB.ChildrenBeanC> list, String name) {
        if (list == null || TextUtils.isEmpty(name)) return null;
        for (CityBean.ChildrenBeanA.ChildrenBeanB.ChildrenBeanC bean : list) {
            if (TextUtils.equals(bean.name, name)) return bean;
        }
        return null;
    }
}
