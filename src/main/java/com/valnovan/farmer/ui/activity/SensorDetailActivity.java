/*
 * Shows one field sensor's detail screen: a list of tiles with its latest readings and a line
 * chart of one metric over a chosen day. initThings reads the device bean and a type string ("0"
 * or "2") from the intent, builds the menu labels and reading tiles for that type, and asks the
 * presenter for the current detail and for today's series. sensorDetail and sensorMap are the view
 * callbacks that fill the tiles and draw the temperature chart. sensorMap caches the series bean,
 * so menu taps redraw other metrics from that cache without a new request. Picking a date in the
 * calendar popup requests a new series and moves the menu back to the first metric.
 */
package com.valnovan.farmer.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.jaeger.library.StatusBarUtil;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.adapter.DeviceMenuAdapter;
import com.valnovan.farmer.ui.adapter.DeviceRecordAdapter;
import com.valnovan.farmer.ui.bean.CameraListBean;
import com.valnovan.farmer.ui.bean.MyDeviceBean;
import com.valnovan.farmer.ui.bean.SensorDetailBean;
import com.valnovan.farmer.ui.bean.SensorMapBean;
import com.valnovan.farmer.ui.presenter.SensorDetailPresenter;
import com.valnovan.farmer.ui.view.SensorDetailView;
import com.valnovan.farmer.ui.widget.CustomPopupWindow;
import com.valnovan.farmer.ui.widget.calendarnew.DialogSingleCalendar;
import com.valnovan.farmer.utils.DateUtil;
import com.valnovan.farmer.utils.LineChartConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SensorDetailActivity extends BaseActivity<SensorDetailPresenter> implements SensorDetailView {

    /**
     * Popup that hosts singleCalendar. It is created in initThings and toggled from onClick, so it
     * is null until initThings has run.
     */
    public CustomPopupWindow windowDateSecond;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.chart_wd)
    LineChart chartWd;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.rv_device_record)
    RecyclerView rvDeviceRecord;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    /**
     * Calendar content shown inside windowDateSecond. initListeners reads it directly, so
     * initListeners must run after initThings has assigned it.
     */
    private DialogSingleCalendar singleCalendar;
    /**
     * Device passed in the intent under "cameraBean". Its deviceNo keys every presenter request
     * made on this screen.
     */
    private CameraListBean cameraListBean;
    /**
     * Both are set to today's date in yyyy-MM-dd form when the screen opens. A date picked in the
     * calendar goes to tvDate and the presenter, not to these fields.
     */
    private String selectDate, currentDate;
    /**
     * Last series received in sensorMap. The menu listener draws from it and does nothing while it
     * is still null.
     */
    private SensorMapBean sensorMapBean;
    /**
     * One entry list per metric (temperature, humidity, light, conductivity, pH, fertility, N, P,
     * K). Each list is cleared and refilled whenever its metric is drawn.
     */
    private ArrayList<Entry> lineEntriesWd = new ArrayList<>();
    private ArrayList<Entry> lineEntriesSd = new ArrayList<>();
    private ArrayList<Entry> lineEntriesGz = new ArrayList<>();
    private ArrayList<Entry> lineEntriesDdl = new ArrayList<>();
    private ArrayList<Entry> lineEntriesSjd = new ArrayList<>();
    private ArrayList<Entry> lineEntriesFl = new ArrayList<>();
    private ArrayList<Entry> lineEntriesNc = new ArrayList<>();
    private ArrayList<Entry> lineEntriesPc = new ArrayList<>();
    private ArrayList<Entry> lineEntriesKc = new ArrayList<>();
    /**
     * X-axis time labels shared by every metric. Each redraw clears it, so it always matches the
     * entry list drawn last.
     */
    private ArrayList<String> lineLabel = new ArrayList<>();
    /**
     * Sensor kind from the intent. "0" and "2" are the only values the switches below handle; any
     * other value leaves the menu and tiles empty.
     */
    private String type;
    /**
     * Reading tiles. Their order must match the fixed indexes used in sensorDetail and by the menu
     * positions.
     */
    private List<MyDeviceBean> sensorIcons = new ArrayList<>();
    /**
     * Default three menu labels used for type "0". initThings replaces this list with eight labels
     * for type "2".
     */
    private List<String> sensorStrings = Arrays.asList(new String[]{"温度", "湿度", "光照"});
    private DeviceRecordAdapter deviceRecordAdapter = new DeviceRecordAdapter();
    private DeviceMenuAdapter deviceMenuAdapter = new DeviceMenuAdapter();

    /**
     * Wires the calendar popup callbacks and the metric menu. Every reference here to
     * singleCalendar or windowDateSecond assumes initThings has already built them.
     */
    @Override
    public void initListeners() {


        singleCalendar.hideWidget(R.id.tv_reset);
        singleCalendar.setListener(new DialogSingleCalendar.DialogOperateListener() {
            @Override
            public void onDateCancel() {
                // Clearing the selected state of the date icon when the popup closes keeps it in
                // step with the popup.
                ivDate.setSelected(false);
                windowDateSecond.dismiss();
            }

            @Override
            public void onDateSure(String yyyyMMdd) {
                // A confirmed day triggers a new series request. The menu is set back to position
                // 0 and the unit to ℃ because sensorMap always draws temperature first.
                tvDate.setText(yyyyMMdd);
                presenter.sensorMap(cameraListBean.deviceNo, yyyyMMdd);
                deviceMenuAdapter.setLocation(0);
                tvUnit.setText("单位：℃");
                ivDate.setSelected(false);
                windowDateSecond.dismiss();
            }
        });
        // Tapping the dimmed cover outside the calendar closes the popup the same way cancel does.
        singleCalendar.viewCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivDate.setSelected(false);
                windowDateSecond.dismiss();//点击遮罩，取消二级日期窗口
            }
        });

        // Redraws the chart for the tapped metric from the cached sensorMapBean. The menu position
        // selects both the value list and the unit text.
        deviceMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // No series has arrived yet, so there is nothing to draw and the highlight is left
                // unchanged.
                if (sensorMapBean == null) {
                    return;
                }
                deviceMenuAdapter.setLocation(position);
                List<String> tempList = sensorMapBean.tempList;
                List<String> humpList = sensorMapBean.humpList;
                List<String> luxList = sensorMapBean.luxList;
                List<String> timeList = sensorMapBean.timeList;
                List<String> ecList = sensorMapBean.ecList;
                List<String> phList = sensorMapBean.phList;
                List<String> soilList = sensorMapBean.soilList;
                List<String> ncList = sensorMapBean.ncList;
                List<String> pcList = sensorMapBean.pcList;
                List<String> kcList = sensorMapBean.kcList;


                // The scroll is posted so it runs after layout. This brings the chart at the
                // bottom into view once the content height is known.
                scroll.post(new Runnable() {
                    @Override
                    public void run() {
                        scroll.fullScroll(View.FOCUS_DOWN);
                    }
                });

                // Labels are shared across metrics, so they must be cleared before rebuilding.
                // Otherwise the times of the previous metric would stay in front of the new ones.
                lineLabel.clear();
                // Only types "0" and "2" draw anything. For any other type the labels have already
                // been cleared and the chart is left as it was.
                switch (type) {
                    case "0":
                        // For type "0" positions 0 to 2 map to ℃, % and Lux. This matches the
                        // three labels in sensorStrings.
                        tvUnit.setText(position == 0 ? "单位：℃" : position == 1 ? "单位：%" : "单位：Lux");
                        switch (position) {
                            case 0:
                                lineEntriesWd.clear();
                                // The loop runs over the value list's size but reads timeList at
                                // the same index, so timeList must be at least as long. A
                                // non-empty value that is not a number makes Float.parseFloat
                                // throw.
                                for (int i = 0; i < tempList.size(); i++) {
                                    String s = timeList.get(i);
                                    if (!TextUtils.isEmpty(tempList.get(i))) {
                                        lineLabel.add(s);
                                        // The x value is the index of the label just added, as
                                        // lineLabel holds only the times of kept readings. For
                                        // example, timeList ["08:00","09:00","10:00"] with
                                        // tempList ["21.5","","23"] gives entries (0, 21.5) and
                                        // (1, 23) with labels ["08:00","10:00"].
                                        lineEntriesWd.add(new BarEntry(
                                                lineLabel.size() - 1,
                                                Float.parseFloat(tempList.get(i))
                                        ));
                                    }

                                }
                                // The last argument is the chart type for this metric: 1, 2 and 3
                                // for the three type "0" metrics, and 1, 2, 4 to 9 for the type
                                // "2" metrics.
                                setDataLine(lineEntriesWd, lineLabel, 1);
                                break;
                            case 1:
                                lineEntriesSd.clear();
                                for (int i = 0; i < humpList.size(); i++) {
                                    String s = timeList.get(i);
                                    if (!TextUtils.isEmpty(humpList.get(i))) {
                                        lineLabel.add(s);

                                        lineEntriesSd.add(new BarEntry(
                                                lineLabel.size() - 1,
                                                Float.parseFloat(humpList.get(i))
                                        ));
                                    }
                                }
                                setDataLine(lineEntriesSd, lineLabel, 2);
                                break;
                            case 2:
                                lineEntriesGz.clear();
                                for (int i = 0; i < luxList.size(); i++) {
                                    String s = timeList.get(i);
                                    if (!TextUtils.isEmpty(luxList.get(i))) {
                                        lineLabel.add(s);

                                        lineEntriesGz.add(new BarEntry(
                                                lineLabel.size() - 1,
                                                Float.parseFloat(luxList.get(i))
                                        ));
                                    }
                                }
                                setDataLine(lineEntriesGz, lineLabel, 3);
                                break;
                        }

                        break;
                    case "2":

                        // For type "2" positions 0 to 7 follow the eight labels built in
                        // initThings. Each case sets its own unit and fills its own entry list.
                        switch (position) {
                            case 0:
                                tvUnit.setText("单位：℃");
                                lineEntriesWd.clear();
                                for (int i = 0; i < tempList.size(); i++) {
                                    String s = timeList.get(i);
                                    if (!TextUtils.isEmpty(tempList.get(i))) {
                                        lineLabel.add(s);
                                        lineEntriesWd.add(new BarEntry(
                                                lineLabel.size() - 1,
                                                Float.parseFloat(tempList.get(i))
                                        ));
                                    }
                                }
                                setDataLine(lineEntriesWd, lineLabel, 1);
                                break;
                            case 1:
                                tvUnit.setText("单位：%");
                                lineEntriesSd.clear();
                                for (int i = 0; i < humpList.size(); i++) {
                                    String s = timeList.get(i);
                                    if (!TextUtils.isEmpty(humpList.get(i))) {
                                        lineLabel.add(s);

                                        lineEntriesSd.add(new BarEntry(
                                                lineLabel.size() - 1,
                                                Float.parseFloat(humpList.get(i))
                                        ));
                                    }
                                }
                                setDataLine(lineEntriesSd, lineLabel, 2);
                                break;
                            case 2:
                                // Conductivity readings come from ecList and are drawn as chart
                                // type 4.
                                tvUnit.setText("单位：us/cm");
                                lineEntriesDdl.clear();
                                for (int i = 0; i < ecList.size(); i++) {
                                    String s = timeList.get(i);
                                    if (!TextUtils.isEmpty(ecList.get(i))) {
                                        lineLabel.add(s);
                                        lineEntriesDdl.add(new BarEntry(
                                                lineLabel.size() - 1,
                                                Float.parseFloat(ecList.get(i))
                                        ));
                                    }
                                }
                                setDataLine(lineEntriesDdl, lineLabel, 4);
                                break;
                            case 3:
                                // The acidity metric reads phList and is shown with the unit text
                                // ppm.
                                tvUnit.setText("单位：ppm");
                                lineEntriesSjd.clear();
                                for (int i = 0; i < phList.size(); i++) {
                                    String s = timeList.get(i);
                                    if (!TextUtils.isEmpty(phList.get(i))) {
                                        lineLabel.add(s);
                                        lineEntriesSjd.add(new BarEntry(
                                                lineLabel.size() - 1,
                                                Float.parseFloat(phList.get(i))
                                        ));
                                    }
                                }
                                setDataLine(lineEntriesSjd, lineLabel, 5);
                                break;
                            case 4:
                                // Positions 4 to 7 all show mg/kg. They differ only in the source
                                // list (soil, nc, pc, kc) and the chart type (6 to 9).
                                tvUnit.setText("单位：mg/kg");
                                lineEntriesFl.clear();
                                for (int i = 0; i < soilList.size(); i++) {
                                    String s = timeList.get(i);
                                    if (!TextUtils.isEmpty(soilList.get(i))) {
                                        lineLabel.add(s);

                                        lineEntriesFl.add(new BarEntry(
                                                lineLabel.size() - 1,
                                                Float.parseFloat(soilList.get(i))
                                        ));
                                    }
                                }
                                setDataLine(lineEntriesFl, lineLabel, 6);
                                break;
                            case 5:
                                tvUnit.setText("单位：mg/kg");
                                lineEntriesNc.clear();
                                for (int i = 0; i < ncList.size(); i++) {
                                    String s = timeList.get(i);
                                    if (!TextUtils.isEmpty(ncList.get(i))) {
                                        lineLabel.add(s);
                                        lineEntriesNc.add(new BarEntry(
                                                lineLabel.size() - 1,
                                                Float.parseFloat(ncList.get(i))
                                        ));
                                    }
                                }
                                setDataLine(lineEntriesNc, lineLabel, 7);
                                break;
                            case 6:
                                tvUnit.setText("单位：mg/kg");
                                lineEntriesPc.clear();
                                for (int i = 0; i < pcList.size(); i++) {
                                    String s = timeList.get(i);
                                    if (!TextUtils.isEmpty(pcList.get(i))) {
                                        lineLabel.add(s);
                                        lineEntriesPc.add(new BarEntry(
                                                lineLabel.size() - 1,
                                                Float.parseFloat(pcList.get(i))
                                        ));
                                    }
                                }
                                setDataLine(lineEntriesPc, lineLabel, 8);
                                break;
                            case 7:
                                tvUnit.setText("单位：mg/kg");

                                lineEntriesKc.clear();
                                for (int i = 0; i < kcList.size(); i++) {
                                    String s = timeList.get(i);
                                    if (!TextUtils.isEmpty(kcList.get(i))) {
                                        lineLabel.add(s);
                                        lineEntriesKc.add(new BarEntry(
                                                lineLabel.size() - 1,
                                                Float.parseFloat(kcList.get(i))
                                        ));
                                    }
                                }
                                setDataLine(lineEntriesKc, lineLabel, 9);
                                break;
                        }
                        break;
                }


            }
        });
    }


    /**
     * Builds a new LineChartConfig on every call but always targets the same chartWd, so the last
     * call decides what is shown. The given lists are passed as they are, with the fixed line
     * colour #22D59D, no legend, and the scroll view.
     */
    private void setDataLine(ArrayList<Entry> lineEntries, ArrayList<String> lineLabel, int type) {
        LineChartConfig lineChartConfig = new LineChartConfig();
        lineChartConfig
                .init(this.getContext(), chartWd)
                .setLineColor(Color.parseColor("#22D59D"))
                .setLabelName(lineLabel)
                .setBarEntries(lineEntries)
                .setLegend(false)
                .setXAxis(true)
                .setYAxis()
                .setChartType(type)
                .setScroll(scroll)
                .setData();
    }

    /**
     * Runs the screen setup. It reads the intent, starts both presenter requests, fills the menu
     * and tiles for the sensor type, and builds the calendar popup.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {

        Bundle extras = getIntent().getExtras();
        // Without extras, cameraListBean and type stay null and no request is made.
        if (null != extras) {
            cameraListBean = extras.getParcelable("cameraBean");
            type = extras.getString("type");

            // The name and number are taken straight from the passed bean. The number is prefixed
            // with its label.
            tvName.setText(cameraListBean.deviceName);
            tvNo.setText("编号：" + cameraListBean.deviceNo);
            presenter.sensorDetail(cameraListBean.deviceNo);
            // Today's date is formatted as yyyy-MM-dd. It is shown in tvDate and used for the
            // first series request, so the screen opens on the current day.
            selectDate = DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd");
            currentDate = selectDate;
            tvDate.setText(currentDate);
            presenter.sensorMap(cameraListBean.deviceNo, selectDate);
        }
        // The metric menu scrolls sideways, one label per metric.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvMenu.setLayoutManager(linearLayoutManager);
        rvMenu.setAdapter(deviceMenuAdapter);
        // The tile order added here is the index order that sensorDetail writes into. Adding or
        // reordering tiles must be mirrored there.
        switch (type) {
            case "0":
                tvTitle.setText("温湿度传感器");
                // Type "0" gets four tiles (temperature, humidity, light, CO2), while its menu
                // keeps the three default labels.
                sensorIcons.add(new MyDeviceBean("温度", R.drawable.ic_wd));
                sensorIcons.add(new MyDeviceBean("湿度", R.drawable.ic_sd));
                sensorIcons.add(new MyDeviceBean("光照", R.drawable.ic_gz));
                sensorIcons.add(new MyDeviceBean("二氧化碳", R.drawable.ic_co2));
                deviceMenuAdapter.setList(sensorStrings);
                break;
            case "2":
                tvTitle.setText("土壤检测仪");
                // Type "2" swaps in eight labels. Their order matches both the tiles below and the
                // menu positions 0 to 7 in the click listener.
                sensorStrings = Arrays.asList(new String[]{"温度", "水分", "电导率", "酸碱度", "肥力", "氮", "磷", "钾"});
                sensorIcons.add(new MyDeviceBean("温度", R.drawable.ic_wd));
                sensorIcons.add(new MyDeviceBean("水分", R.drawable.ic_sd));
                sensorIcons.add(new MyDeviceBean("电导率", R.drawable.ic_ddl));
                sensorIcons.add(new MyDeviceBean("酸碱度", R.drawable.ic_sjd));
                sensorIcons.add(new MyDeviceBean("肥力", R.drawable.ic_fl));
                sensorIcons.add(new MyDeviceBean("氮", R.drawable.ic_nc));
                sensorIcons.add(new MyDeviceBean("磷", R.drawable.ic_pc));
                sensorIcons.add(new MyDeviceBean("钾", R.drawable.ic_kc));
                deviceMenuAdapter.setList(sensorStrings);
                break;
        }

        // The record adapter takes the same sensorIcons list that sensorDetail later edits by
        // index.
        rvDeviceRecord.setAdapter(deviceRecordAdapter);
        deviceRecordAdapter.setList(sensorIcons);

        // Makes the status bar transparent over rlTitle, so the title area sits under it.
        StatusBarUtil.setTransparentForImageView(this, rlTitle);

        // The calendar is built here rather than at field declaration because it needs the
        // context. It is wrapped in a CustomPopupWindow that onClick shows below rlTitle.
        singleCalendar = new DialogSingleCalendar(this.getContext());
        singleCalendar.setMinMax();
        windowDateSecond = new CustomPopupWindow(singleCalendar);
        windowDateSecond.setCancel(true);
        windowDateSecond.initPopupWindow(1);

        // Closing the popup by touching outside it routes through the same dismiss call used
        // elsewhere.
        windowDateSecond.getmPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                windowDateSecond.dismiss();//点击二级日期之外的区域，取消二级日期窗口
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_sensor_detail;
    }

    @Override
    public SensorDetailPresenter createPresenter() {
        return new SensorDetailPresenter();
    }


    /**
     * Fills the reading tiles from the latest device detail. The literal "0" is shown as "-", and
     * any other value gets its unit appended; for example, a temperature "0" shows "-" and "21.5"
     * shows "21.5℃".
     */
    @Override
    public void sensorDetail(SensorDetailBean sensorDetailBean) {
        switch (type) {
            case "0":
                // Type "0" reads getTemp2 and getHump2, while type "2" reads getTemp and getHump.
                // Each bean is edited in place and handed back to the adapter at its own index.
                MyDeviceBean myDeviceBean = sensorIcons.get(0);
                myDeviceBean.content = TextUtils.equals("0", sensorDetailBean.getTemp2()) ? "-" : sensorDetailBean.getTemp2() + "℃";
                deviceRecordAdapter.setData(0, myDeviceBean);

                myDeviceBean = sensorIcons.get(1);
                myDeviceBean.content = TextUtils.equals("0", sensorDetailBean.getHump2()) ? "-" : sensorDetailBean.getHump2() + "%";
                deviceRecordAdapter.setData(1, myDeviceBean);

                myDeviceBean = sensorIcons.get(2);
                myDeviceBean.content = TextUtils.equals("0", sensorDetailBean.lux) ? "-" : sensorDetailBean.lux + "Lux";
                deviceRecordAdapter.setData(2, myDeviceBean);

                myDeviceBean = sensorIcons.get(3);
                myDeviceBean.content = TextUtils.equals("0", sensorDetailBean.co2) ? "-" : sensorDetailBean.co2 + "ppm";
                deviceRecordAdapter.setData(3, myDeviceBean);
                break;
            case "2":
                myDeviceBean = sensorIcons.get(0);
                myDeviceBean.content = TextUtils.equals("0", sensorDetailBean.getTemp()) ? "-" : sensorDetailBean.getTemp() + "℃";
                deviceRecordAdapter.setData(0, myDeviceBean);

                myDeviceBean = sensorIcons.get(1);
                myDeviceBean.content = TextUtils.equals("0", sensorDetailBean.getHump()) ? "-" : sensorDetailBean.getHump() + "%";
                deviceRecordAdapter.setData(1, myDeviceBean);

                myDeviceBean = sensorIcons.get(2);
                myDeviceBean.content = TextUtils.equals("0", sensorDetailBean.ec) ? "-" : sensorDetailBean.ec + "us/cm";
                deviceRecordAdapter.setData(2, myDeviceBean);

                myDeviceBean = sensorIcons.get(3);
                // The acidity value is shown with the unit ppm, the same text the chart uses for
                // this metric.
                myDeviceBean.content = TextUtils.equals("0", sensorDetailBean.getPh()) ? "-" : sensorDetailBean.getPh() + "ppm";
                deviceRecordAdapter.setData(3, myDeviceBean);

                myDeviceBean = sensorIcons.get(4);
                myDeviceBean.content = TextUtils.equals("0", sensorDetailBean.soil) ? "-" : sensorDetailBean.soil + "mg/kg";
                deviceRecordAdapter.setData(4, myDeviceBean);

                myDeviceBean = sensorIcons.get(5);
                myDeviceBean.content = TextUtils.equals("0", sensorDetailBean.nc) ? "-" : sensorDetailBean.nc + "mg/kg";
                deviceRecordAdapter.setData(5, myDeviceBean);

                myDeviceBean = sensorIcons.get(6);
                myDeviceBean.content = TextUtils.equals("0", sensorDetailBean.pc) ? "-" : sensorDetailBean.pc + "mg/kg";
                deviceRecordAdapter.setData(6, myDeviceBean);

                myDeviceBean = sensorIcons.get(7);
                myDeviceBean.content = TextUtils.equals("0", sensorDetailBean.kc) ? "-" : sensorDetailBean.kc + "mg/kg";
                deviceRecordAdapter.setData(7, myDeviceBean);
                break;
        }

    }

    /**
     * Caches the series for later menu taps and always draws temperature as chart type 1. This
     * matches the menu position 0 and the ℃ unit set in onDateSure.
     */
    @Override
    public void sensorMap(SensorMapBean sensorMapBean) {
        this.sensorMapBean = sensorMapBean;

        List<String> tempList = this.sensorMapBean.tempList;

        lineEntriesWd.clear();
        lineLabel.clear();

        // Empty temperature readings are skipped, and each kept reading's x value is the index of
        // its label. For example, tempList ["","18","19"] with times ["06:00","07:00","08:00"]
        // gives entries (0, 18) and (1, 19) with labels ["07:00","08:00"].
        for (int i = 0; i < tempList.size(); i++) {
            String s = this.sensorMapBean.timeList.get(i);
            if (!TextUtils.isEmpty(tempList.get(i))) {
                lineLabel.add(s);
                lineEntriesWd.add(new BarEntry(
                        lineLabel.size() - 1,
                        Float.parseFloat(tempList.get(i))
                ));
            }

        }

        LineChartConfig lineChartConfig = new LineChartConfig();
        lineChartConfig
                .init(this.getContext(), chartWd)
                .setLineColor(Color.parseColor("#22D59D"))
                .setLabelName(lineLabel)
                .setBarEntries(lineEntriesWd)
                .setLegend(false)
                .setXAxis(true)
                .setYAxis()
                .setChartType(1)
                .setScroll(scroll)
                .setData();


    }

    /**
     * The back arrow closes the screen. The date row and its icon both toggle the calendar popup.
     */
    @OnClick({R.id.img_left, R.id.iv_date, R.id.ll_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.ll_date:
            case R.id.iv_date:

                //显示窗口
                if (windowDateSecond != null) {
                    // The popup is shown if hidden and dismissed if already showing, so a second
                    // tap closes it.
                    if (!windowDateSecond.getmPopupWindow().isShowing()) {
                        windowDateSecond.showAsDropDown(rlTitle);
                    } else {
                        windowDateSecond.dismiss();
                    }
                }
                // The icon is marked selected after either branch. Only the calendar's cancel,
                // confirm and cover handlers clear it.
                ivDate.setSelected(true);//修改右边图标

                break;
        }
    }
}
