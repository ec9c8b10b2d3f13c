/*
 * Shows a store's location on a Baidu map and offers navigation to it. onCreate reads the
 * destination and labels from the launching intent, lists the installed map apps, prepares a route
 * planner and then, once runtime permissions are granted where needed, registers with the
 * application-wide location helper. The route button either opens a bottom sheet of the installed
 * map apps or, when none is installed, opens a web navigation link. The MapView follows the
 * activity's resume, pause and destroy callbacks, and the location listener is unregistered again
 * in onDestroy.
 */
package com.fenreren.dstore.ui.business;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.fenreren.dstore.R;
import com.fenreren.dstore.app.BaseActivity;
import com.fenreren.dstore.engine.MyApplication;
import com.fenreren.dstore.util.BaiduLocationHelper;
import com.fenreren.dstore.util.MapAppUtils;
import com.fenreren.dstore.util.MapUtils;
import com.fenreren.dstore.util.ToastUtil;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class BaiduMapAct extends BaseActivity {
    private static final String KEY_ADDRESS = "ADDRESS";
    private static final String KEY_LAT = "TOLAT";
    private static final String KEY_LONG = "TOLONG";
    private static final String KEY_STORE_NAME = "storeName";
    private static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";
    BaiduMap baiduMap;
    Context activityContext;
    /**
     * Destination, built from the intent extras in readIntentExtras.
     */
    LatLng endPoint;
    private BDAbstractLocationListener locationListener = new BaiduMapLocationListener(this);
    BaiduLocationHelper locationService;
    MapView mapView = null;
    /**
     * Filled once in onCreate; whether it is empty decides what the route button does.
     */
    private List<MapAppUtils.MapApp> mapApps = new ArrayList();
    TextView nameView;
    TextView addressView;
    private MapNavigationTarget target;
    /**
     * Read by the route button, which falls back to endPoint while this is null.
     */
    LatLng startPoint;
    String storeName;
    RoutePlanSearch routeSearch;
    boolean firstLoad = true;

    /**
     * Pairs a display name with an Intent; an empty instance is created in onCreate.
     */
    static class MapNavigationTarget {
        private Intent intent;
        private String name;

        MapNavigationTarget() {
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public Intent getIntent() {
            return this.intent;
        }

        public void setIntent(Intent intent) {
            this.intent = intent;
        }
    }

    /**
     * Coordinates travel as text and are parsed only when the activity reads its extras.
     */
    public static void start(Context context, String lat, String lng,String address, String storeName) {
        Intent intent = new Intent(context, BaiduMapAct.class);
        intent.putExtra(KEY_LONG, lng);
        intent.putExtra(KEY_LAT, lat);
        intent.putExtra(KEY_ADDRESS, address);
        intent.putExtra(KEY_STORE_NAME, storeName);
        context.startActivity(intent);
    }

    /**
     * Same as start: the callers pass the coordinates of a "lng,lat" position as lat, lng.
     */
    public static void start3(Context context, String lat, String lng, String address, String storeName) {
        start(context, lat, lng, address, storeName);
    }

    /**
     * Same as start, for callers that hold the position as separate latitude and longitude text.
     */
    public static void startWithLocation(Context context, String lat, String lng, String address, String storeName) {
        start(context, lat, lng, address, storeName);
    }

    private void readIntentExtras() {
        Intent mIntent = getIntent();
        String longString = mIntent.getStringExtra(KEY_LONG);
        String latString = mIntent.getStringExtra(KEY_LAT);
        String address = mIntent.getStringExtra(KEY_ADDRESS);
        storeName = mIntent.getStringExtra(KEY_STORE_NAME);
        // Both extras must be numeric text: Double.parseDouble throws on null or non-numeric
        // input, and that would abort onCreate.
        double lng = Double.parseDouble(longString);
        double lat = Double.parseDouble(latString);
        // LatLng takes latitude first, so the values go in the reverse of the order they were
        // read.
        endPoint = new LatLng(lat, lng);
        TextView tv_address = (TextView) findViewById(R.id.act_location_tv_address);
        tv_address.setText(address);
        TextView tv_name = (TextView) findViewById(R.id.store_name);
        tv_name.setText(storeName);
    }

    /**
     * Checks four map apps in a fixed order (Baidu, Amap, Google, Tencent), and that order becomes
     * the order of the grid in the bottom sheet. Each entry carries the package name, label and
     * icon, with its remaining fields left empty, zero or false.
     */
    private void addAvailableMaps() {
        if (MapUtils.isBaiduMapInstalled()) {
            this.mapApps.add(new MapAppUtils.MapApp(PACKAGE_BAIDU, getString(R.string.BaiduMap), MapAppUtils.getAppIcon(this.context, PACKAGE_BAIDU),
                    "", "", 0, false));
        }
        if (MapUtils.isAmapInstalled()) {
            this.mapApps.add(new MapAppUtils.MapApp("com.autonavi.minimap", getString(R.string.GaodeMap), MapAppUtils.getAppIcon(this.context,
                    "com.autonavi.minimap"), "", "", 0, false));
        }
        if (MapUtils.isGoogleMapsInstalled()) {
            this.mapApps.add(new MapAppUtils.MapApp("com.google.android.apps.maps", getString(R.string.GoogleMap), MapAppUtils.getAppIcon(this.context,
                    "com.google.android.apps.maps"), "", "", 0, false));
        }
        if (MapUtils.isTencentMapInstalled()) {
            this.mapApps.add(new MapAppUtils.MapApp("com.tencent.map", getString(R.string.TencentMap), MapAppUtils.getAppIcon(this.context,
                    "com.tencent.map"), "", "", 0, false));
        }
    }

    /**
     * Results of searches made through routeSearch arrive at RoutePlanResultListener.
     */
    private void initRoutePlanner() {
        routeSearch = RoutePlanSearch.newInstance();
        OnGetRoutePlanResultListener dReturnBack = new RoutePlanResultListener(this);
        routeSearch.setOnGetRoutePlanResultListener(dReturnBack);
    }

    /**
     * The pass-by list is empty, so the driving route goes straight from start to end with no
     * intermediate stops.
     */
    DrivingRoutePlanOption buildDrivingOption(LatLng start, LatLng end) {
        DrivingRoutePlanOption drivingOption = new DrivingRoutePlanOption();
        ArrayList<PlanNode> drivingPlanNodeList = new ArrayList();
        drivingOption.from(PlanNode.withLocation(start));
        drivingOption.passBy(drivingPlanNodeList);
        drivingOption.to(PlanNode.withLocation(end));
        return drivingOption;
    }

    private void showMapListDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this.context);
        dialog.setContentView(R.layout.dialog_map_list);
        RecyclerView rvMapApps = (RecyclerView) dialog.findViewById(R.id.rv_map);
        // Four spans per row, not reversed.
        rvMapApps.setLayoutManager(new GridLayoutManager(this.context, 4, 1, false));
        MapAppAdapter mAdapter = new MapAppAdapter(this, this.context, R.layout.item_map, this.mapApps, 
                dialog);
        rvMapApps.setAdapter(mAdapter);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and every findViewById below, because
        // they search the inflated views.
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        // Runs before any click can reach onClick, so the route button already sees the final
        // list.
        addAvailableMaps();
        this.activityContext = this;
        this.mapView = (MapView) findViewById(R.id.bmapView);
        this.nameView = (TextView) findViewById(R.id.textView1);
        this.addressView = (TextView) findViewById(R.id.textView2);
        this.baiduMap = this.mapView.getMap();
        this.baiduMap.setMyLocationEnabled(true);
        this.baiduMap.setMapType(1);
        this.target = new MapNavigationTarget();
        // Needs the layout set above, since it also writes the address and store name into their
        // text views.
        readIntentExtras();
        initRoutePlanner();
        // Location starts last, after the route planner exists.
        requestPermissionsAndStart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        // MapView must receive the activity's lifecycle calls. Resume and pause are forwarded here
        // and destroy in onDestroy.
        this.mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        this.mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // locationService stays null if permissions were refused, hence the check. The helper
        // belongs to the application and outlives this activity, so the listener is removed to
        // stop callbacks to a destroyed screen.
        if (this.locationService != null) {
            this.locationService.stopLocation();
            this.locationService.unregisterListener(this.locationListener);
        }
        this.mapView.onDestroy();
        super.onDestroy();
    }

    public void requestAddress(String myLocation, final int type) {
        try {
            if (this.nameView != null) {
                // The work runs on a new thread in LocationMessageRunnable with type and
                // myLocation; nothing starts while nameView is null. The catch covers only
                // creating and starting the thread, not failures inside it.
                new Thread(new LocationMessageRunnable(this, type, myLocation)).start();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void requestPermissionsAndStart() {
        // Before Android 6 these permissions are granted at install, so locating starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions request = new RxPermissions(this);
            request.setLogging(true);
            // RxPermissions emits true only if every listed permission is granted; if any is
            // denied, startLocating is never called.
            request.request("android.permission.ACCESS_NETWORK_STATE", "android.permission.INTERNET",
                    "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_WIFI_STATE").subscribe(granted -> {
                if (granted)
                    startLocating();
            });
            return;
        }
        startLocating();
    }

    private void startLocating() {
        // Takes the shared helper from the application object rather than creating one per
        // activity.
        locationService = ((MyApplication) getApplication()).pushManager;
        locationService.registerListener(locationListener);
        // The "from" extra, 0 when absent, decides whether the helper's default client option is
        // applied first.
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            BaiduLocationHelper.setClientOption(locationService.getDefaultOption());
        } else if (type == 1) {
            locationService.startLocation();
        }
        locationService.startLocation();
    }

    @Override
    @OnClick({R.id.act_location_iv_back, R.id.route})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.act_location_iv_back:
                finish();
                break;
            case R.id.route:
                // With at least one map app installed the user picks from them; otherwise a web
                // navigation link is built.
                if (mapApps.size() > 0) {
                    showMapListDialog();
                } else {
                    // The start is startPoint when known, else endPoint, in which case the link
                    // starts and ends at the store.
                    LatLng ll = startPoint != null ? startPoint : endPoint;
                    // Both points are converted with bd09ToGcj02Alt before they go into the web link.
                    double[] startGcJ02 = MapUtils.bd09ToGcj02Alt(ll.latitude, ll.longitude);
                    ll = endPoint;
                    double[] bdPointGcJ02 = MapUtils.bd09ToGcj02Alt(ll.latitude, ll.longitude);
                    Intent i = new Intent("android.intent.action.VIEW");
                    i.addCategory("android.intent.category.BROWSABLE");
                    // Each converted array is passed as entry 0, then entry 1, with labels for the
                    // start point, the store name and the app name.
                    i.setData(Uri.parse(MapUtils.buildAmapNavigationUrl(String.valueOf(startGcJ02[0]), String.valueOf(startGcJ02[1]),
                            getString(R.string.my_position), String.valueOf(bdPointGcJ02[0]), String.valueOf(bdPointGcJ02[1]),
                            storeName, getString(R.string.app_name))));
                    // resolveActivity checks that something can open the link first, because
                    // startActivity would otherwise throw ActivityNotFoundException; when nothing
                    // can, a toast is shown instead.
                    if (i.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(i, getString(R.string.please_choose_browser)));
                        break;
                    } else {
                        ToastUtil.showShortToast(this.context, getString(R.string.no_browser_and_map));
                        break;
                    }
                }
                break;
        }
    }
}
