/*
 * Shows one delivery order: on every resume it fetches the order detail for the "bill_sn" intent
 * extra, fills the text fields and goods list, puts merchant and customer markers on a Baidu map
 * and asks for a riding route between them. The order's status string decides what the two buttons
 * do: accept, confirm pickup with navigation to the merchant, confirm delivery with navigation to
 * the customer, or nothing. Each of those actions calls onResume when its server reply arrives, so
 * the detail is fetched again and the buttons move on to the next status. A location client
 * started in onCreateActivity sends fixes to the map and to mNowLat/mNowLon, which the navigation
 * buttons use as the route origin.
 */
package com.milatec.ricenicedistribution.ui.orderDetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zero.android.common.util.ListUtils;
import cn.zero.android.common.view.FButton;
import cn.zero.android.common.view.linearlistview.LinearListView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteLine;
import com.baidu.mapapi.search.route.BikingRoutePlanOption;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.milatec.frame.ui.BasePresenter;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.DataSet;
import com.milatec.ricenicedistribution.model.bill.GetDetailModel;
import com.milatec.ricenicedistribution.myinterface.BillInterface;
import com.milatec.ricenicedistribution.overlayutil.BikingRouteOverlay;
import com.milatec.ricenicedistribution.ui.BaseAty;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements BDLocationListener so the activity itself gets the fixes from mLocationClient in
 * onReceiveLocation.
 */
public class OrderDetailAty extends BaseAty implements BDLocationListener {

    @BindView(R.id.order_scroll)
    ScrollView mScrollView;
    @BindView(R.id.order_mapview)
    MapView mMapview;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.n_order_detail_goods_list)
    LinearListView mGoodsList;
    @BindView(R.id.freight_time_tv)
    TextView mFreightTimeTv;
    @BindView(R.id.distance_tv)
    TextView mDistanceTv;
    @BindView(R.id.dismch_name_tv)
    TextView mDismchNameTv;
    @BindView(R.id.dismch_ress_tv)
    TextView mDismchRessTv;
    @BindView(R.id.ress_tv)
    TextView mRessTv;
    @BindView(R.id.freight_price_tv)
    TextView mFreightPriceTv;
    @BindView(R.id.prefer_tv)
    TextView mPreferTv;
    @BindView(R.id.coupon_price_tv)
    TextView mCouponPriceTv;
    @BindView(R.id.pub_coupon_price_tv)
    TextView mPubCouponPriceTv;
    @BindView(R.id.integral_money_tv)
    TextView mIntegralMoneyTv;
    @BindView(R.id.price_after_tv)
    TextView mPriceAfterTv;
    @BindView(R.id.fbtn1)
    FButton fbtn1;
    @BindView(R.id.fbtn2)
    FButton fbtn2;
    @BindView(R.id.count_tv)
    TextView count_tv;
    @BindView(R.id.num_tv)
    TextView num_tv;

    /**
     * Created in onCreateActivity; each detail load replaces its list.
     */
    private MyGoodsAdapter mAdapter;
    private BillInterface mBillInterface;
    /**
     * Built by initLocation, started in onCreateActivity and stopped in onDestroy.
     */
    private LocationClient mLocationClient;
    // 百度地图相关
    private BaiduMap mMapviewMap;
    /**
     * Recreated on each detail load after the previous instance is destroyed, so only the newest
     * search reports to mListener.
     */
    private RoutePlanSearch mSearch;
    /**
     * Merchant and customer positions parsed from the detail; they are also the start and end of
     * the route searches.
     */
    private LatLng mMerchantPoint;
    private LatLng mCustomerPoint;
    /**
     * The latest fix as text, set only by onReceiveLocation. These stay null until a fix with an
     * address arrives, which the navigation buttons check before building a URI.
     */
    private String mNowLat;
    private String mNowLon;

    @Override
    protected int getLayoutResId() {
        // The Baidu map SDK is initialized here, before the layout holding the MapView is returned
        // for inflation.
        SDKInitializer.initialize(getApplicationContext());
        return R.layout.aty_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the activity's content view.
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter getPresenter() {
        // No presenter; the screen talks to BillInterface directly.
        return null;
    }

    @Override
    protected void onCreateActivity(@Nullable Bundle savedInstanceState) {
        setTitle("订单详情");
        mAdapter = new MyGoodsAdapter();
        mGoodsList.setAdapter(mAdapter);
        // The map's first child gets the touches. While a finger is down or moving, the ScrollView
        // is told not to intercept, so vertical drags pan the map instead of scrolling the page.
        mMapview.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            //拦截scrolliview 事件，
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // On lift the ScrollView may intercept again, so later drags outside the map
                    // scroll normally.
                    mScrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    mScrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false lets the map still handle the same event for its own gestures.
                return false;
            }
        });

        mMapviewMap = mMapview.getMap();
        mMapviewMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mMapview.showZoomControls(true);
        UiSettings settings = mMapviewMap.getUiSettings();
        settings.setZoomGesturesEnabled(true);
        settings.setOverlookingGesturesEnabled(false);
        //开启定位图层
        mMapviewMap.setMyLocationEnabled(true);

        // Starts at zoom level 16; route drawing and the location follow mode may move the view
        // later.
        MapStatus mapStatus = new MapStatus.Builder().zoom(16).build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mMapviewMap.setMapStatus(mapStatusUpdate);

        // initLocation must come first, because it creates mLocationClient, which the next two
        // lines use.
        initLocation();
        mLocationClient.registerLocationListener(this);
        mLocationClient.start();

        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.address_1);
        // FOLLOWING keeps the map centred on each new fix and draws it with the address_1 icon.
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, false, bitmapDescriptor);
        mMapviewMap.setMyLocationConfiguration(myLocationConfiguration);
    }

    @Override
    protected void initialized() {
        // doInterface uses this client for the detail request and for all three button actions.
        mBillInterface = new BillInterface();
    }

    @Override
    protected void requestData() {

    }

    /**
     * Asks for the detail with the user's dis_id and the bill_sn extra. The callback fills the
     * views, sets up the buttons for the current status and rebuilds the map markers and route.
     */
    public void doInterface() {
        mBillInterface.getDetail(DataSet.getInstance().getUser().getDis_id(), getIntent().getStringExtra("bill_sn"), new BillInterface.onGetDetailFinished() {
            @Override
            public void getDetail(final GetDetailModel model) {
                mFreightTimeTv.setText(model.getFreight_time());
                // The distance is shown as sent with "Km" appended, e.g. "3.2" becomes "3.2Km".
                mDistanceTv.setText(model.getDistance() + "Km");
                mDismchNameTv.setText(model.getDismch_name());
                // Tapping the merchant name passes dis_tel to toTel; tapping the customer name
                // below passes tel.
                mDismchNameTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toTel(model.getDis_tel());
                    }
                });
                // Reports the number of goods in the list, e.g. three goods show "共3件商品，实付".
                count_tv.setText("共" + ListUtils.getSize(model.getGoods()) + "件商品，实付");
                mDismchRessTv.setText(model.getDismch_ress());
                mName.setText(model.getName());
                mName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toTel(model.getTel());
                    }
                });
                mRessTv.setText(model.getRess());
                mFreightPriceTv.setText("￥" + model.getFreight_price());
                // The four deductions are shown with a leading minus, e.g. a prefer of "5" shows
                // "-￥5".
                mPreferTv.setText("-￥" + model.getPrefer());
                mCouponPriceTv.setText("-￥" + model.getCoupon_price());
                mPubCouponPriceTv.setText("-￥" + model.getPub_coupon_price());
                mIntegralMoneyTv.setText("-￥" + model.getIntegral_money());
                mPriceAfterTv.setText("￥" + model.getPrice_after());
                // Swaps the goods list and redraws the LinearListView rows.
                mAdapter.replace(model.getGoods());
                num_tv.setText(model.getBill_number());
                // The status is compared as a string. "0", "1" and any value not listed leave both
                // buttons as they already are.
                switch (model.getStatus()) {
                    case "0":
                    case "1":
                        break;
                    case "2":
                        // Status "2": one accept button. After the server reply, onResume fetches
                        // again and shows the next status.
                        fbtn1.setVisibility(View.VISIBLE);
                        fbtn2.setVisibility(View.GONE);
                        fbtn1.setText("接单");
                        fbtn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showProgress();
                                mBillInterface.accept(DataSet.getInstance().getUser().getDis_id(), model.getBill_sn(), new BillInterface.onAcceptFinished() {
                                    @Override
                                    public void accept(String msg) {
                                        showToast(msg);
                                        // Calling onResume directly reloads the detail, so the new
                                        // status drives the buttons and map.
                                        onResume();
                                    }
                                });
                            }
                        });
                        break;
                    case "3":
                        // Status "3": fbtn1 confirms pickup and fbtn2 starts riding navigation
                        // from the current fix to the merchant.
                        fbtn1.setVisibility(View.VISIBLE);
                        fbtn2.setVisibility(View.VISIBLE);
                        fbtn1.setText("确认取货");
                        fbtn2.setText("导航到商家");
                        fbtn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showProgress();
                                mBillInterface.toGet(DataSet.getInstance().getUser().getDis_id(), model.getBill_sn(), new BillInterface.onToGetFinished() {
                                    @Override
                                    public void toGet(String msg) {
                                        showToast(msg);
                                        onResume();
                                    }
                                });
                            }
                        });

                        fbtn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isInstalled()) {
                                    // No fix with an address yet: there is no origin to give.
                                    if (mNowLat == null) {
                                        showToast("定位信息获取失败。。。");
                                        return;
                                    }
                                    Intent intent = new Intent();
                                    // Each coordinate is cut to five decimals by formatLoc, e.g.
                                    // origin 31.2304123,121.4737 becomes "31.23041,121.47370".
                                    intent.setData(Uri.parse("baidumap://map/bikenavi?origin=" +
                                            formatLoc(mNowLat)
                                            + "," + formatLoc(mNowLon)
                                            + "&destination=" + formatLoc(model.getDismch_lat()) + "," + formatLoc(model.getDismch_lng())));
                                    startActivity(intent);
                                } else {
                                    showToast("请先安装百度地图");
                                }
                            }
                        });
                        break;
                    case "4":
                        // Status "4": fbtn1 confirms delivery and fbtn2 starts riding navigation
                        // from the current fix to the customer.
                        fbtn1.setVisibility(View.VISIBLE);
                        fbtn2.setVisibility(View.VISIBLE);
                        fbtn1.setText("确认送达");
                        fbtn2.setText("导航送餐");
                        fbtn1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showProgress();
                                mBillInterface.toDoen(DataSet.getInstance().getUser().getDis_id(), model.getBill_sn(), new BillInterface.onToDoenFinished() {
                                    @Override
                                    public void toDoen(String msg) {
                                        showToast(msg);
                                        onResume();
                                    }
                                });
                            }
                        });

                        fbtn2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isInstalled()) {
                                    if (mNowLat == null) {
                                        showToast("定位信息获取失败。。。");
                                        return;
                                    }
                                    Intent intent = new Intent();
                                    // Same URI as the pickup case, but the destination is the
                                    // customer's lat/lng instead of the merchant's.
                                    intent.setData(Uri.parse("baidumap://map/bikenavi?origin="
                                            + formatLoc(mNowLat)
                                            + "," + formatLoc(mNowLon)
                                            + "&destination=" + formatLoc(model.getLat()) + "," + formatLoc(model.getLng())));
                                    startActivity(intent);
                                } else {
                                    showToast("请先安装百度地图");
                                }
                            }
                        });
                        break;
                    case "5":
                    case "6":
                    case "7":
                    case "8":
                    case "9":
                    case "10":
                    case "11":
                        // Statuses "5" to "11" hide both buttons, so no action is offered.
                        fbtn1.setVisibility(View.GONE);
                        fbtn2.setVisibility(View.GONE);
                        break;

                }
                try {
                    // A non-numeric coordinate string throws NumberFormatException, and the
                    // catch then shows a toast with no markers and no route.
                    mMerchantPoint = new LatLng(Double.valueOf(model.getDismch_lat()), Double.valueOf(model.getDismch_lng()));
                    // The customer point is parsed after the merchant point. If it fails,
                    // mMerchantPoint has already been set, but nothing has been drawn yet.
                    mCustomerPoint = new LatLng(Double.valueOf(model.getLat()), Double.valueOf(model.getLng()));
                    //构建Marker图标
                    BitmapDescriptor merchantIcon = BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_q);
                    BitmapDescriptor customerIcon = BitmapDescriptorFactory
                            .fromResource(R.drawable.icon_s);
                    //构建MarkerOption，用于在地图上添加Marker
                    OverlayOptions merchantMarker = new MarkerOptions()
                            .position(mMerchantPoint)
                            .icon(merchantIcon);
                    OverlayOptions customerMarker = new MarkerOptions()
                            .position(mCustomerPoint)
                            .icon(customerIcon);
                    //在地图上添加Marker，并显示
                    // The markers and route of the previous load are cleared first.
                    mMapviewMap.clear();
                    mMapviewMap.addOverlay(merchantMarker);
                    mMapviewMap.addOverlay(customerMarker);
                    // 加载路线
                    // 初始化搜索模块，注册事件监听
                    if (mSearch != null) {
                        // The previous search is released before a new one is made, since each
                        // reload creates its own.
                        mSearch.destroy();
                    }
                    mSearch = RoutePlanSearch.newInstance();
                    // mListener handles the results of both searches below.
                    mSearch.setOnGetRoutePlanResultListener(mListener);
                    PlanNode stNode = PlanNode.withLocation(mMerchantPoint);
                    PlanNode enNode = PlanNode.withLocation(mCustomerPoint);
                    // Both a driving and a riding search are sent. mListener only logs the driving
                    // result; the riding result is the one drawn on the map.
                    mSearch.drivingSearch(new DrivingRoutePlanOption().from(stNode).to(enNode));
                    mSearch.bikingSearch(new BikingRoutePlanOption().from(stNode).to(enNode).ridingType(1));
                } catch (NumberFormatException e) {
                    showToast("定位信息获取失败。。。");
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates stop with the screen.
        mLocationClient.stop();
        // The MapView is destroyed here along with the activity.
        mMapview.onDestroy();
        // mSearch stays null if the detail never loaded or its coordinates failed to parse.
        if (mSearch != null) {
            mSearch.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched before the map resumes. This is also the path the button callbacks
        // use to refresh after an action.
        doInterface();
        mMapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapview.onPause();
    }

    /**
     * Only onGetBikingRouteResult acts; each other route type only writes a log line.
     */
    OnGetRoutePlanResultListener mListener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
            Log.e("***", "onGetWalkingRouteResult");
        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
            Log.e("***", "onGetTransitRouteResult");
        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
            Log.e("***", "onGetMassTransitRouteResult");
        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            Log.e("***", "onGetDrivingRouteResult");
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
            Log.e("***", "onGetIndoorRouteResult");
        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult result) {
            // A null result or any error shows a "no result" toast. A null result stops here,
            // while an error object still reaches the checks below.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                Toast.makeText(OrderDetailAty.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
                if (result == null) {
                    return;
                }
            }
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                result.getSuggestAddrInfo();
            } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                // Only the first riding route line is drawn. An empty list logs and draws nothing.
                if (result.getRouteLines().size() >= 1) {
                    BikingRouteLine line = result.getRouteLines().get(0);
                    MyBikingRouteOverlay overlay = new MyBikingRouteOverlay(mMapviewMap);
                    // The overlay is set as the map's marker click listener, so clicks on its
                    // markers go to it.
                    mMapviewMap.setOnMarkerClickListener(overlay);
                    overlay.setData(line);
                    overlay.addToMap();
                    // Moves and zooms the map so the whole route is in view.
                    overlay.zoomToSpan();
                } else {
                    Log.d("route result", "结果数<0");
                    return;
                }
            }
        }
    };

    /**
     * Configures mLocationClient: high-accuracy mode with GPS, bd09ll coordinates so fixes match
     * the map's LatLng without conversion, a request every 10000 ms, and address, description and
     * nearby-POI data.
     */
    private void initLocation() {
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");
        //可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        option.setScanSpan(10000);
        //可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效

        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息

        option.setOpenGps(true);
        //可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true

        option.setLocationNotify(true);
        //可选，设置是否当gps有效时按照1S/1次频率输出GPS结果，默认false

        option.setIsNeedLocationDescribe(true);
        //可选，设置是否需要位置语义化结果

        option.setIsNeedLocationPoiList(true);
        //可选，设置是否需要周边POI信息

        option.setIgnoreKillProcess(false);
        //可选，设置stop的时候是否不杀死定位服务进程，这里为false即杀死

        option.SetIgnoreCacheException(false);
        //可选，设置是否收集Crash信息，默认收集，即参数为false

        option.setEnableSimulateGps(true);
        //可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false

        mLocationClient.setLocOption(option);
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Fixes without an address string are ignored entirely, so mNowLat stays null until an
        // address-bearing fix comes in.
        if (bdLocation.getAddrStr() != null) {
            // The location dot uses the fix's radius as its accuracy circle and a fixed direction
            // of 100 degrees.
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(100)
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude())
                    .build();
            mMapviewMap.setMyLocationData(locData);
            LatLng ll = new LatLng(
                    bdLocation.getLatitude(),
                    bdLocation.getLongitude());
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(ll);
            // Re-centres the map on the fix with an animation on each accepted update.
            mMapviewMap.animateMapStatus(mapStatusUpdate);
            // Stored as text because the navigation buttons feed these into formatLoc.
            mNowLat = String.valueOf(bdLocation.getLatitude());
            mNowLon = String.valueOf(bdLocation.getLongitude());
        }
    }

    /**
     * Feeds the goods rows to the LinearListView from the list given to replace.
     */
    public class MyGoodsAdapter extends BaseAdapter {
        private List<GetDetailModel.GoodsBean> mGoodsBeans = new ArrayList<>();
        private ViewHolder holder;

        /**
         * Keeps the given list itself, not a copy, and redraws. Row count comes from
         * ListUtils.getSize on it.
         */
        public void replace(List<GetDetailModel.GoodsBean> goodsList) {
            mGoodsBeans = goodsList;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return ListUtils.getSize(mGoodsBeans);
        }

        @Override
        public Object getItem(int position) {
            // No item object or id is provided; rows are read directly from mGoodsBeans by
            // position.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated only when there is nothing to reuse. A reused row gets its
            // holder back from the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(OrderDetailAty.this).inflate(R.layout.listitem_n_order_detail, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // A row shows name, "x" plus quantity and "￥" plus amount, e.g. quantity 2 and amount
            // 18.00 show "x2" and "￥18.00".
            holder.mGoodsNameTv.setText(mGoodsBeans.get(position).getGoods_name());
            holder.mGoodsNumTv.setText("x" + mGoodsBeans.get(position).getGoods_num());
            holder.mGoodsAmountPriceTv.setText("￥" + mGoodsBeans.get(position).getGoods_amount_price());
            return convertView;
        }

        /**
         * Holds the three text views of one row, bound by ButterKnife from the row view.
         */
        public class ViewHolder {
            @BindView(R.id.goods_name_tv)
            TextView mGoodsNameTv;
            @BindView(R.id.goods_num_tv)
            TextView mGoodsNumTv;
            @BindView(R.id.goods_amount_price_tv)
            TextView mGoodsAmountPriceTv;

            public ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
                // Scales the row's views with the autolayout library after binding.
                AutoUtils.auto(itemView);
            }
        }
    }

    /**
     * Treats Baidu Map as installed when its package data directory exists on the device.
     */
    public static boolean isInstalled() {
        File file = new File("/data/data/com.baidu.BaiduMap");
        return file.exists();
    }

    /**
     * Parses the string and formats it with at most five decimals, padding with zeros, e.g.
     * "121.4737" gives "121.47370" and "30.1234567" gives "30.12346".
     */
    public String formatLoc(String data) {
        double changeLoc = Double.parseDouble(data);
        DecimalFormat fnum = new DecimalFormat("#.00000");
        return fnum.format(changeLoc);
    }

    /**
     * 自定义骑行路线的起点和终点图标
     */
    private class MyBikingRouteOverlay extends BikingRouteOverlay {

        /**
         * Draws a riding route on the given map with its own start and end icons.
         */
        public MyBikingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            // Same icon as the merchant marker, since the route starts at the merchant.
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_q);
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            // Same icon as the customer marker, since the route ends at the customer.
            return BitmapDescriptorFactory.fromResource(R.drawable.icon_s);
        }
    }
}
