/*
 * Shows the price detail of one category. The header text comes from the MarketQuotationBean
 * passed as the "data" extra, and that bean's release time and category name are sent to the
 * presenter. The reply arrives in priceCategoryDetail, which fills the market list in the order
 * received and draws a price line from a date-sorted copy. Each point's price is the mean of the
 * numbers in that row's price range text; rows with no number are left off the chart. Without the
 * extra, no request is made.
 */
package com.valnovan.farmer.ui.collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cloud.widget.TitleBar;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.valnovan.farmer.R;
import com.valnovan.farmer.base.BaseActivity;
import com.valnovan.farmer.ui.adapter.CategoryQuotationAdapter;
import com.valnovan.farmer.ui.bean.MarketQuotationBean;
import com.valnovan.farmer.ui.presenter.CategoryQuotationPresenter;
import com.valnovan.farmer.ui.view.CategoryQuotationView;
import com.valnovan.farmer.ui.widget.EmptyView;
import com.valnovan.farmer.utils.LineChartConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Price detail of one category: the row tapped in MarketQuotationFragment (extra "data"), a line of
 * its prices over the release dates and the list of quotations by market.
 */
public class CategoryQuotationActivity extends BaseActivity<CategoryQuotationPresenter> implements CategoryQuotationView {

    /**
     * Chart type handed to XYMarkerView for a price line.
     */
    private static final int CHART_PRICE = 10;
    /**
     * Matches unsigned decimals such as "12" or "1.50". Signs and separators are not part of a
     * match, so "1.20-1.50" yields 1.20 and 1.50.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+(\\.\\d+)?");

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_price_section)
    TextView tvPriceSection;
    @BindView(R.id.chart_price)
    LineChart chartPrice;
    @BindView(R.id.iRecyclerView)
    RecyclerView iRecyclerView;

    private CategoryQuotationAdapter adapter;
    /**
     * The row passed in; null when the extra is missing.
     */
    private MarketQuotationBean data;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_category_quotation;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        titleBar.setTitle("行情详情");
        adapter = new CategoryQuotationAdapter();
        iRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        iRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(new EmptyView(this).setText("暂无数据"));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A bundle without the "data" key yields null here, which skips the header and the
            // request.
            data = bundle.getParcelable("data");
        }
        if (data != null) {
            tvCategory.setText(data.categoryName);
            // A null unit is left off. For example, range "1.20-1.50" with unit "kg" shows
            // "1.20-1.50 kg".
            tvPriceSection.setText(data.unit == null ? data.priceRange : data.priceRange + " " + data.unit);
            presenter.priceCategoryDetail(data.releaseTime, data.categoryName);
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public CategoryQuotationPresenter createPresenter() {
        return new CategoryQuotationPresenter();
    }

    @Override
    public void priceCategoryDetail(ArrayList<MarketQuotationBean> marketQuotationBeans) {
        // A null reply counts as empty, so the list gets its empty view and the chart its no-data
        // text.
        ArrayList<MarketQuotationBean> list = marketQuotationBeans == null ? new ArrayList<>() : marketQuotationBeans;
        adapter.setList(list);
        setChart(list);
    }

    /**
     * One point per quotation with a readable price, oldest date first. The x of a point is the
     * index of its label, as LineChartConfig and XYMarkerView expect.
     */
    private void setChart(ArrayList<MarketQuotationBean> list) {
        // Sorting a copy leaves the adapter's list order unchanged.
        ArrayList<MarketQuotationBean> sorted = new ArrayList<>(list);
        // Dates are compared as text, with null becoming "null". The order is chronological when
        // every releaseTime uses the same fixed-width format.
        Collections.sort(sorted, (a, b) -> String.valueOf(a.releaseTime).compareTo(String.valueOf(b.releaseTime)));
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        for (MarketQuotationBean bean : sorted) {
            Float price = price(bean.priceRange);
            if (price == null) {
                continue;
            }
            // x is labels.size() taken before the label is added, so skipped rows leave no gap: x
            // runs 0, 1, 2… and always equals the label's index.
            entries.add(new Entry(labels.size(), price));
            // A label is the release time, followed by the address when one is present.
            labels.add(TextUtils.isEmpty(bean.address) ? bean.releaseTime : bean.releaseTime + " " + bean.address);
        }
        // When no row has a usable price, the chart is cleared and shows its no-data text instead
        // of empty axes.
        if (entries.isEmpty()) {
            chartPrice.setNoDataText("暂无数据");
            chartPrice.setData(null);
            chartPrice.invalidate();
            return;
        }
        new LineChartConfig()
                .init(this, chartPrice)
                .setLineColor(Color.parseColor("#51B66C"))
                .setLabelName(labels)
                .setBarEntries(entries)
                .setLegend(false)
                .setXAxis(true)
                .setYAxis()
                .setChartType(CHART_PRICE)
                .setData();
    }

    /**
     * The mean of the numbers in a price range such as "1.20-1.50", or null when there is none.
     */
    private Float price(String priceRange) {
        // A null range, or a range with no number, gives null, so the caller skips that row.
        if (priceRange == null) {
            return null;
        }
        Matcher matcher = NUMBER.matcher(priceRange);
        float sum = 0;
        int count = 0;
        while (matcher.find()) {
            sum += Float.parseFloat(matcher.group());
            count++;
        }
        // For "1.20-1.50": sum 2.70, count 2, mean 1.35. For "2" the mean is 2.
        return count == 0 ? null : sum / count;
    }
}
