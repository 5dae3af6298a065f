/*
 * A view that offers route navigation in one of three external map apps, each identified by an
 * Android package name. init inflates the layout and marks each row as installed or not. Callers
 * then set start and end coordinates and addresses as strings through the setters. A tap parses
 * and converts the coordinates, then either opens the app market for a missing app or starts a
 * VIEW intent with a route URI. When no start latitude is set, each app is asked to route to the
 * end address by name only.
 */
package com.valnovan.farmer.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.utils.AppUtils;
import com.cloud.widget.RxToast;
import com.valnovan.farmer.R;
import com.valnovan.farmer.ui.bean.Coordinate;
import com.valnovan.farmer.utils.CoordinateUtil;

public class DialogMapNavi extends RelativeLayout {

    @BindView(R.id.tv_gaode_map)
    TextView tvGaodeMap;
    @BindView(R.id.tv_baidu_map)
    TextView tvBaiduMap;
    @BindView(R.id.tv_tengxun_map)
    TextView tvTengxunMap;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Start and end coordinates after CoordinateUtil.bdDecrypt. They are rebuilt on each tap while
     * sLat is non-empty; otherwise they keep the previous tap's values, and they stay null until
     * the first such tap.
     */
    private Coordinate coordinate;
    private Coordinate endCoordinate;
    private String eLat;
    private String eLng;
    private String eAddress;

    private String sLat;
    private String sLng;
    private String sAddress;

    public void setsAddress(String sAddress) {
        this.sAddress = sAddress;
    }

    public void setsLat(String sLat) {
        this.sLat = sLat;
    }

    public void setsLng(String sLng) {
        this.sLng = sLng;
    }

    public void seteAddress(String eAddress) {
        this.eAddress = eAddress;
    }

    public void seteLat(String eLat) {
        this.eLat = eLat;
    }

    public void seteLng(String eLng) {
        this.eLng = eLng;
    }

    public DialogMapNavi(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DialogMapNavi(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DialogMapNavi(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = inflate(context, R.layout.dialog_map_navi, this);
        ButterKnife.bind(this, view);
        // Installation is checked only here. Each label gets the not-installed suffix when its
        // package is absent, and onClick later reads that label to choose between the market and
        // the app. Installing an app while this view exists therefore does not change its row.
        tvBaiduMap.setText(AppUtils.isAvailable(context, "com.baidu.BaiduMap") ? "百度地图" : "百度地图(未安装)");
        tvGaodeMap.setText(AppUtils.isAvailable(context, "com.autonavi.minimap") ? "高德地图" : "高德地图(未安装)");
        tvTengxunMap.setText(AppUtils.isAvailable(context, "com.tencent.map") ? "腾讯地图" : "腾讯地图(未安装)");
    }

    @OnClick({R.id.tv_gaode_map, R.id.tv_baidu_map, R.id.tv_tengxun_map, R.id.tv_cancel})
    public void onClick(View view) {
        // Only sLat is tested. Once it is non-empty, sLng, eLat and eLng must all hold numbers: a
        // null one makes parseDouble throw NullPointerException, and a non-numeric one makes it
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(sLat)) {
            coordinate = new Coordinate();
            coordinate.setLatitude(Double.parseDouble(sLat));
            coordinate.setLongitude(Double.parseDouble(sLng));
            coordinate = CoordinateUtil.bdDecrypt(coordinate);

            endCoordinate = new Coordinate();
            endCoordinate.setLatitude(Double.parseDouble(eLat));
            endCoordinate.setLongitude(Double.parseDouble(eLng));
            endCoordinate = CoordinateUtil.bdDecrypt(endCoordinate);
        }
        // tv_cancel is bound to this method but has no case, so tapping it only runs the parsing
        // above.
        switch (view.getId()) {
            case R.id.tv_gaode_map:
                if (tvGaodeMap.getText().toString().contains("未安装")) {
                    AppUtils.openApplicationMarket(getContext(), "com.autonavi.minimap");
                } else {
                    RxToast.normal("即将用高德地图打开导航");
                    // Without a start point the URI carries only the encoded destination name, and
                    // the app has to resolve it.
                    if (coordinate == null) {
                        Uri uri = Uri.parse("amapuri://route/plan/?&dname="+ Uri.encode(eAddress) +"&dev=0&t=0");
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // startActivity throws ActivityNotFoundException if nothing handles the
                        // URI. The label check above is the only test made before launching.
                        getContext().startActivity(intent);
                    } else {
                        // Coordinates are written in Double's default string form, and addresses
                        // are URI-encoded so separators in them cannot split the query; for
                        // example, a space becomes %20.
                        Uri uri = Uri.parse("amapuri://route/plan/?&slat="+ coordinate.getLatitude() +"&slon="+ coordinate.getLongitude() +"&sname=" + Uri.encode(sAddress)
                                + "&dlat=" + endCoordinate.getLatitude() + "&dlon=" + endCoordinate.getLongitude() + "&dname=" + Uri.encode(eAddress) +"&dev=0&t=0");
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        getContext().startActivity(intent);
                    }
                }
                break;
            case R.id.tv_baidu_map:
                if (tvBaiduMap.getText().toString().contains("未安装")) {
                    AppUtils.openApplicationMarket(getContext(), "com.baidu.BaiduMap");
                } else {
                    RxToast.normal("即将用百度地图打开导航");
                    if (coordinate == null) {
                        Uri uri = Uri.parse("baidumap://map/direction?destination=|name:"+ Uri.encode(eAddress) +"&mode=driving");
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        getContext().startActivity(intent);
                    } else {
                        // Unlike the other two apps, this URI uses the raw sLat, sLng, eLat and
                        // eLng strings rather than the converted coordinate and endCoordinate
                        // values.
                        Uri uri = Uri.parse("baidumap://map/direction?origin=name:" + Uri.encode(sAddress) + "|latlng:" + sLat + ","+ sLng + "&destination=latlng:" + eLat + "," + eLng + "|name:"+ Uri.encode(eAddress) +
                                "&mode=driving");
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        getContext().startActivity(intent);
                    }
                }
                break;
            case R.id.tv_tengxun_map:
                if (tvTengxunMap.getText().toString().contains("未安装")) {
                    AppUtils.openApplicationMarket(getContext(), "com.tencent.map");
                } else {
                    // Unlike the other two branches, this one shows no toast before launching.
                    if (coordinate == null) {
                        Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to="+ Uri.encode(eAddress) +"&referer=商易通");
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        getContext().startActivity(intent);
                    } else {
                        Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&from="+ Uri.encode(sAddress) +"&fromcoord="+ coordinate.getLatitude() + ","+ coordinate.getLongitude() +"&to="+ Uri.encode(eAddress) +"&tocoord="+
                                endCoordinate.getLatitude() +"," + endCoordinate.getLongitude() + "&referer=商易通");
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        getContext().startActivity(intent);
                    }
                }
                break;
        }
    }
}
