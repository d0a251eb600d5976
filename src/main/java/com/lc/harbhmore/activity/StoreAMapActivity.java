/*
 * Shows a store's position on an AMap map view and hands navigation to an installed map app. A
 * caller starts it through launchActivity. onCreate reads the extras into lat, lng and address,
 * shows them in the text views, passes its saved state to the MapView, and then builds the map
 * through init, setUpMap and setfromandtoMarker, in that order. The map button opens a route to
 * the stored address in the app with package com.autonavi.minimap, falls back to
 * com.baidu.BaiduMap, and then closes this screen. The activity's resume, pause and destroy
 * callbacks are forwarded to the MapView.
 */
package com.lc.harbhmore.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.lc.harbhmore.BaseApplication;
import com.lc.harbhmore.R;
import com.lc.harbhmore.utils.ChangeUtils;
import com.fenrilio.helper.util.UtilToast;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class StoreAMapActivity extends BaseActivity {

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.map_shop_name_tv)
    TextView shopNameTv;
    @BindView(R.id.map_address_tv)
    TextView addressTv;
    @BindView(R.id.map_btn)
    TextView mapBtn;
    /**
     * Starting coordinates only: onCreate overwrites lat and lng from the intent before init runs,
     * with 0.0 when an extra is absent, so the markers never use these values.
     */
    private double lat = 45.770119;
    private double lng = 126.627296;
    private AMap aMap;
    private UiSettings mUiSettings;
    /**
     * Destination text handed to the navigation apps; onViewClicked treats an empty string as
     * having no destination.
     */
    private String address = "";

    /**
     * The extra keys written here must match the keys onCreate reads back: lat and lng as doubles,
     * address and name as strings.
     */
    public  static void launchActivity(Context context,double lat,double lng,  String address,String name){
        context.startActivity(new Intent(context, StoreAMapActivity.class)
                .putExtra("lat", lat)
                .putExtra("lng", lng)
                .putExtra("address", address)
                .putExtra("name", name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_map_layout);
        ButterKnife.bind(this);
        setTitleName("地图详情");
        // The extras must be read before init(), because setfromandtoMarker places the store
        // marker and centers the camera on lat and lng.
        lat = getIntent().getDoubleExtra("lat",0.000);
        lng = getIntent().getDoubleExtra("lng",0.000);
        address = getIntent().getStringExtra("address");
        addressTv.setText(address);
        shopNameTv.setText(getIntent().getStringExtra("name"));
        ChangeUtils.setstroke(mapBtn, 1);
        ChangeUtils.setTextColor(mapBtn);
        // The MapView must receive onCreate with the saved state before init calls
        // mapView.getMap(), so this line has to stay ahead of init().
        mapView.onCreate(savedInstanceState);
        init();

    }

    @OnClick(R.id.map_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.map_btn:
                // With an address, the navigation chain runs and the activity finishes right
                // after, whether or not an app was opened; an empty address only shows a toast and
                // keeps the screen open.
                if (!address.equals("")) {
                    setUpGaodeAppByMine(address);
                    finish();
                } else {
                    UtilToast.show("暂无导航地址");
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView has to follow the activity's lifecycle, so onResume, onPause and onDestroy each
        // forward to it.
        mapView.onResume();
    }


    /**
     * 调用百度地图
     */
    public void setBaiDuMapApp(String addresss) {

        try {

            // The address is percent-encoded into the URI. If the string cannot be parsed,
            // URISyntaxException is only printed and nothing starts.
            Intent intent = Intent.getIntent("intent://map/direction?" +
                    "origin=我的位置" +
                    "&destination=" + Uri.encode(addresss) +
                    "&mode=driving&" +
                    "src=yourCompanyName|yourAppName#Intent;" +
                    "scheme=bdapp;package=com.baidu.BaiduMap;end");
            // Without this package installed, a toast asks the user to install a map app and no
            // intent is started; this is the last attempt in the chain.
            if (isAvilible(context, "com.baidu.BaiduMap"))// 传入指定应用包名
            {
                context.startActivity(intent); // 启动调用
                UtilToast.show("打开百度地图");
                Log.e("百度地图客户端已经安装", "百度地图客户端已经安装");
            } else// 未安装
            {
                Log.e("没有安装百度地图客户端", "没有安装地图");
                UtilToast.show("请下载高德地图或百度地图后继续导航");
            }

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }


    /**
     * 调用高德
     */
    private void setUpGaodeAppByMine(String addresss) {

        // The route goes from the device's own position (sname) to the address as the destination
        // name, and the address is URI-encoded so spaces or symbols in it stay inside the dname
        // parameter.
        try {
            //我自己的位置到这个定位点
            Intent intent = Intent.getIntent("androidamap://route?sourceApplication=softname&sname=我的位置&dname=" + Uri.encode(addresss) + "&dev=0&m=0&t=1");
            if (isAvilible(context, "com.autonavi.minimap"))// 传入指定应用包名
            {
                context.startActivity(intent); // 启动调用
                Log.e("高德地图客户端已经安装", "高德地图客户端已经安装");
                UtilToast.show("打开高德地图");

            } else {//没安装显示百度
                Log.e("没有安装高德地图客户端", "没有安装高德地图客户端");
                // Control passes to setBaiDuMapApp only when the package is absent; a
                // URISyntaxException here ends the chain without trying it.
                setBaiDuMapApp(addresss);
            }

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }


    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param packageName：应用包名
     * @return
     */
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Every installed package name is collected, so the final contains is a linear scan of
            // the whole list; if getInstalledPackages returns null the list stays empty and the
            // result is false for any name.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }


    //初始化AMap对象
    private void init() {
        // The null check makes setup happen once; without it a second call would add the two
        // markers again and reset the camera.
        if (aMap == null) {
            aMap = mapView.getMap();
            mUiSettings = aMap.getUiSettings();
            // This zoom of 17 is temporary: setfromandtoMarker later moves the camera to the store
            // at zoom 12.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));//设置地图缩放级别
            aMap.setTrafficEnabled(true);
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);

            setUpMap();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //初始化定位
        AMapLocationClient mLocationClient = new AMapLocationClient(context);
        //设置返回地址信息，默认为true
        mLocationOption.setNeedAddress(true);

        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        // LOCATION_TYPE_LOCATE asks for a single fix; the same style object is changed further
        // below.
        myLocationStyle = myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);//定位一次，且将视角移动到地图中心点
        aMap.setMyLocationStyle(myLocationStyle);
        mUiSettings.setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示，非必需设置。
        mUiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
        aMap.setMyLocationEnabled(false);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.
                fromResource(R.mipmap.icon_point));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.argb(255, 118, 217, 126));// 设置圆形的边框颜色
        // Alpha 13 out of 255 makes the accuracy circle's fill about 5% opaque, while the stroke
        // above is fully opaque at 255.
        myLocationStyle.radiusFillColor(Color.argb(13, 31, 174, 126));// 设置圆形的填充颜色
        // The style is applied a second time because the icon, stroke and fill were set after the
        // first setMyLocationStyle call.
        aMap.setMyLocationStyle(myLocationStyle);
        setfromandtoMarker();
    }

    /**
     * 定两点的位置标记
     */
    private void setfromandtoMarker() {
        // The inflated marker_view layout is turned into a bitmap by fromView for the store
        // marker; the second marker uses the icon_point resource.
        View inflate = LayoutInflater.from(context).inflate(R.layout.marker_view, null);
        LatLonPoint mStartPoint = new LatLonPoint(lat, lng);
        // The second point comes from coordinates stored as strings in
        // BaseApplication.BasePreferences; they must parse as numbers, or Double.valueOf throws
        // NumberFormatException during onCreate.
        LatLonPoint mEndPoint = new LatLonPoint(Double.valueOf(BaseApplication.BasePreferences.readLat()),
                Double.valueOf(BaseApplication.BasePreferences.readLng()));
        aMap.addMarker(new MarkerOptions().position(convertToLatLng(mStartPoint)).icon(BitmapDescriptorFactory.fromView(inflate)));
        aMap.addMarker(new MarkerOptions().position(convertToLatLng(mEndPoint)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point)));
        LatLng latLng1 = new LatLng(lat, lng);
        // The camera centers on the store point, not on the saved point, and zoom 12 replaces the
        // earlier 17.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng1, 12));

    }

    /**
     * 将LatLonPoint转化成LatLng类型
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        // Latitude and longitude are copied unchanged in the same order.
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * Queries a single package instead of listing them all; NameNotFoundException means the
     * package is not installed, which leaves packageInfo null and returns false.
     */
    private boolean isAppInstalled(Context context, String packagename) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo != null;
    }


    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }


    @Override
    protected void onDestroy() {
        // The MapView is destroyed before super.onDestroy(), which reverses the order used in
        // onCreate and onPause.
        mapView.onDestroy();
        super.onDestroy();
    }


}
