/*
 * Checks the sensor detail screen opened with a device bean and a sensor "type". open() waits
 * until the chart has data and the detail request has been made. The latest readings come from the
 * detail request and the chart series from the map request for one date. A menu row picks which
 * series the chart plots. A date popup reloads the series and resets to the first one. Chart
 * points are read as x values, and a tap on the right edge reads the marker text reflectively.
 */
package com.valnovan.farmer.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.valnovan.farmer.AppTestBase;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.CameraListBean;
import com.valnovan.farmer.ui.widget.calendar.SingleCalendarList;
import com.valnovan.farmer.utils.DateUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;

public class SensorDetailActivityTest extends AppTestBase {

    private static SensorDetailActivity open(String type) {
        CameraListBean bean = new CameraListBean();
        bean.id = "DI2001";
        bean.deviceName = "一号棚传感器";
        bean.deviceNo = "SN-3001";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SensorDetailActivity.class)
                .putExtra("cameraBean", bean).putExtra("type", type);
        SensorDetailActivity screen = launch(SensorDetailActivity.class, intent);
        // Both waits are needed: the chart fills from the map reply and the readings from the
        // detail reply, which may land in either order.
        waitFor(() -> chart(screen).getData() != null && StubServer.last("/api/farmer/device/sensorDetail") != null);
        return screen;
    }

    private static LineChart chart(SensorDetailActivity screen) {
        return screen.findViewById(R.id.chart_wd);
    }

    /**
     * Reads the x values of the first data set only; points are placed by label index, so skipped
     * readings leave no gap.
     */
    private static List<Float> xs(SensorDetailActivity screen) {
        List<Float> xs = new ArrayList<>();
        for (Entry e : chart(screen).getData().getDataSets().get(0).getValues()) {
            xs.add(e.getX());
        }
        return xs;
    }

    /** A tap at the right end of the chart; returns the marker's text. */
    private static String tapLastPoint(SensorDetailActivity screen) throws Exception {
        LineChart chart = chart(screen);
        long now = SystemClock.uptimeMillis();
        // Down and up at the same spot and time form a tap at the chart's right edge, 10 px from
        // the top, which highlights the last point.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, chart.getWidth() - 1, 10, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, chart.getWidth() - 1, 10, 0));
        // The marker is held in a field named "marker" declared on the chart class's direct
        // superclass; read reflectively, since the test has no other handle to the marker view.
        Field marker = chart.getClass().getSuperclass().getDeclaredField("marker");
        marker.setAccessible(true);
        return ((TextView) ((View) marker.get(chart)).findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * Idles before the click, so menu rows are laid out, and after it, so the chart has redrawn.
     */
    private static void pickMenu(SensorDetailActivity screen, int position) {
        RecyclerView menu = screen.findViewById(R.id.rv_menu);
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void latestReadingsAndTemperatureChart() throws Exception {
        login();
        SensorDetailActivity screen = open("0");
        StubServer.Request map = StubServer.last("/api/farmer/device/sensorMap");
        assertEquals("SN-3001", map.fields.get("deviceNo"));
        // The first map request uses the device number and today's date as yyyy-MM-dd.
        assertEquals(DateUtil.timeStamp2Date(new Date(), "yyyy-MM-dd"), map.fields.get("date"));
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("温湿度传感器") && shown.contains("编号：SN-3001")
                && shown.contains("25.3℃") && shown.contains("60.5%") && shown.contains("1200Lux"));
        // The empty 09:00 reading is skipped: two points, at the two labels' positions.
        assertEquals(List.of(0f, 1f), xs(screen));
        // The right-edge tap hits the point at x 1, the 10:00 label, and shows the time and value
        // on two lines.
        assertEquals("10:00\n23.0℃", tapLastPoint(screen));
    }

    @Test
    public void pickHumidityThenAnotherDay() throws Exception {
        login();
        SensorDetailActivity screen = open("0");
        // Menu position 1 is humidity, which switches the unit label and plots three points.
        pickMenu(screen, 1);
        assertEquals("单位：%", ((TextView) screen.findViewById(R.id.tv_unit)).getText().toString());
        assertEquals(List.of(0f, 1f, 2f), xs(screen));
        assertEquals("10:00\n65.0%", tapLastPoint(screen));

        // A day with no readings: the date popup reloads the series and the chart is empty.
        StubServer.answer("/api/farmer/device/sensorMap", "0", "success",
                "{\"timeList\":[],\"tempList\":[],\"humpList\":[],\"luxList\":[]}");
        // The empty answer set above stays in place; only the recorded requests are cleared, so
        // the date reload is the one matched below.
        StubServer.clear();
        screen.findViewById(R.id.ll_date).performClick();
        assertTrue(screen.windowDateSecond.getmPopupWindow().isShowing());
        View calendar = screen.windowDateSecond.getmPopupWindow().getContentView();
        ((SingleCalendarList) calendar.findViewById(R.id.cv_start)).selectDate("2024-05-01");
        // Confirming the popup sends the chosen date to the map endpoint and shows it in the date
        // label.
        calendar.findViewById(R.id.tv_sure).performClick();
        assertEquals("2024-05-01", sent("/api/farmer/device/sensorMap").fields.get("date"));
        assertEquals("2024-05-01", ((TextView) screen.findViewById(R.id.tv_date)).getText().toString());
        // the new day's chart is temperature again, and so is the unit
        assertEquals("单位：℃", ((TextView) screen.findViewById(R.id.tv_unit)).getText().toString());
        waitFor(() -> xs(screen).isEmpty());
        // The popup is closed once the new series has arrived.
        assertTrue(!screen.windowDateSecond.getmPopupWindow().isShowing());
    }

    @Test
    public void soilTesterShowsEightSeries() {
        login();
        // Type "2" is the soil tester, whose readings use other units and formats than type "0".
        SensorDetailActivity screen = open("2");
        waitFor(() -> texts(screen.getWindow().getDecorView()).contains("320us/cm"));
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("土壤检测仪") && shown.contains("电导率") && shown.contains("320us/cm")
                && shown.contains("2.53℃") && shown.contains("6.50ppm"));
        // The soil tester lists eight series in the menu, one per reading.
        assertEquals(8, ((RecyclerView) screen.findViewById(R.id.rv_menu)).getAdapter().getItemCount());
    }
}
