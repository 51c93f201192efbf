/*
 * Tests the order tabs, the order detail screen and push handling, starting the app the way a user
 * does. launch() stores a logged-in user and a GPS fix, starts LoadingAty and follows it to
 * MainAty. Tab lists are found by fragment tag and read once their adapter holds the expected
 * count. open() turns a row click into the bill_sn handed to OrderDetailAty. The detail test walks
 * one order through accept, pickup and delivery while checking its map, and other tests cover
 * paging, an empty list, missing coordinates and both push paths.
 */
package com.milatec.ricenicedistribution.ui.order;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zero.android.common.util.PreferencesUtils;
import cn.zero.android.common.view.swipetoloadlayout.view.SwipeToLoadRecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.milatec.frame.config.LoginStatus;
import com.milatec.frame.config.WeApplication;
import com.milatec.ricenicedistribution.AppTestBase;
import com.milatec.ricenicedistribution.R;
import com.milatec.ricenicedistribution.config.User;
import com.milatec.ricenicedistribution.ui.MainAty;
import com.milatec.ricenicedistribution.ui.MipushTestActivity;
import com.milatec.ricenicedistribution.ui.loading.LoadingAty;
import com.milatec.ricenicedistribution.ui.mineOrder.MineOrderFgt;
import com.milatec.ricenicedistribution.ui.newOrder.NewOrderFgt;
import com.milatec.ricenicedistribution.ui.orderDetail.OrderDetailAty;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrdersTest extends AppTestBase {

    /** The app from its launcher, the rider logged in and standing at merchant 101. */
    private static MainAty launch(String deliveryId) {
        Application app = RuntimeEnvironment.getApplication();
        User user = new User();
        user.setDelivery_id(deliveryId);
        ((WeApplication) app).setUserInfo(user);
        LoginStatus.setLogin(true);
        PreferencesUtils.putBoolean(app, "isFirst5", false);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1632);
        // The fix is set before any screen starts; it is where the 0.00Km merchant distance in the
        // first test comes from.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        LoadingAty loading = start(LoadingAty.class);
        // Advances the clock 2100 ms so LoadingAty has moved on to MainAty before next() looks for
        // it.
        idleFor(2100);
        return next(loading, MainAty.class);
    }

    private static SwipeToLoadRecyclerView list(MainAty main, Class<?> tab) {
        // Fragments are found by their class name used as tag. If MainAty adds one under another
        // tag, this gives a NullPointerException.
        return main.getSupportFragmentManager().findFragmentByTag(tab.getName()).getView().findViewById(R.id.order_list);
    }

    private static View awaitRows(SwipeToLoadRecyclerView list, int count) {
        RecyclerView rows = list.getRecyclerView();
        // Both checks are needed: the count shows the page arrived, and a child shows the
        // RecyclerView has laid out a row that can be returned.
        await(() -> rows.getAdapter().getItemCount() == count && rows.getChildCount() > 0);
        return rows.getChildAt(0);
    }

    private static String text(View view, int id) {
        // Reads a TextView inside a given row or view, unlike the activity-based text() used for
        // whole screens.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the row and returns the bill_sn the detail screen is opened with. */
    private static String open(MainAty main, View row) {
        assertTrue(row.performClick());
        // The row click starts the detail through MainAty, so the intent is read from the
        // activity's shadow rather than the application's.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailAty.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("bill_sn");
    }

    @Test
    public void newOrdersTabListsTheNearestFirstAndOpensTheDetail() {
        MainAty main = launch("10001");
        // The first page holds 10 rows, ordered so that the nearest order comes first.
        View first = awaitRows(list(main, NewOrderFgt.class), 10);
        assertEquals("老杭帮菜馆（武林店）", text(first, R.id.order_shop_name));
        assertEquals("杭州市下城区体育场路218号", text(first, R.id.order_shop_ress));
        assertEquals("杭州市下城区中山北路200号", text(first, R.id.order_ress));
        // The distance text joins the distance to the merchant and the delivery distance, each
        // with two decimals and Km.
        assertEquals("距商家0.00Km，送货0.51Km", text(first, R.id.order_distance));
        assertEquals("尽快送达", text(first, R.id.order_time));
        assertTrue(text(first, R.id.order_price).startsWith("￥"));
        assertEquals(View.GONE, main.findViewById(R.id.order_empty).getVisibility());
        assertEquals("8810009", open(main, first));
    }

    @Test
    public void refreshStartsAgainFromPageOneAndLoadMoreAppends() {
        SwipeToLoadRecyclerView list = list(launch("10001"), NewOrderFgt.class);
        awaitRows(list, 10);
        // A first loadMore appends the two remaining orders, 10 to 12. A second one ends with no
        // rows added, so the count stays 12.
        list.loadMore();
        awaitRows(list, 12);
        list.loadMore();
        await(() -> !list.isLoadingMore());
        assertEquals(12, list.getRecyclerView().getAdapter().getItemCount());
        // Refresh replaces the appended rows with page one again instead of keeping them.
        list.refresh();
        awaitRows(list, 10);

        // A rider with no orders sees the empty view on the my-order tab.
        MainAty main = launch("10004");
        click(main, R.id.main_item2);
        SwipeToLoadRecyclerView mine = list(main, MineOrderFgt.class);
        mine.refresh();
        await(() -> !mine.isRefreshing());
        assertEquals(View.GONE, mine.getVisibility());
        // On an empty result the list itself is hidden and the sibling order_empty view is shown
        // instead.
        assertEquals(View.VISIBLE, ((View) mine.getParent()).findViewById(R.id.order_empty).getVisibility());
    }

    @Test
    public void mineOrdersTabListsTheRidersOrdersAndOpensTheDetail() {
        MainAty main = launch("10001");
        click(main, R.id.main_item2);
        // Rider 10001's own tab holds six orders, and the first opens 8810105.
        View first = awaitRows(list(main, MineOrderFgt.class), 6);
        assertEquals("8810105", open(main, first));
    }

    @Test
    public void detailShowsTheOrderAndRouteAndMovesItToDelivered() {
        MainAty main = launch("10001");
        // The detail is built with a controller rather than by the row click, so the test can
        // later pause, stop and destroy it.
        ActivityController<OrderDetailAty> shown = Robolectric.buildActivity(OrderDetailAty.class,
                new Intent(main, OrderDetailAty.class).putExtra("bill_sn", open(main, awaitRows(list(main, NewOrderFgt.class), 10)))).setup();
        OrderDetailAty detail = shown.get();
        BaiduMap map = ((MapView) detail.findViewById(R.id.order_mapview)).getMap();
        // Waits for all five overlays; the test then treats index 2 as the route Polyline and
        // indexes 0 and 4 as Markers.
        await(() -> map.getOverlays().size() == 5);
        List<Overlay> overlays = map.getOverlays();
        assertEquals("#9", text(detail, R.id.num_tv));
        assertTrue(text(detail, R.id.count_tv).startsWith("共1件商品"));
        assertEquals("片儿川", text(((ViewGroup) detail.findViewById(R.id.n_order_detail_goods_list)).getChildAt(0), R.id.goods_name_tv));
        assertTrue(overlays.get(2) instanceof Polyline);
        // The camera update carries bounds, so the map is fitted to an area rather than centred on
        // one point.
        assertNotNull(map.getMapStatusUpdate().getBounds().northeast);
        // The marker at index 4 reports its click handled and the one at index 0 does not, so only
        // some markers react to taps.
        assertTrue(map.getOnMarkerClickListener().onMarkerClick((Marker) overlays.get(4)));
        assertFalse(map.getOnMarkerClickListener().onMarkerClick((Marker) overlays.get(0)));

        click(detail, R.id.name);
        // Tapping the customer name must start a dial intent whose tel: number starts with 139.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().startsWith("tel:139"));

        // fbtn1 moves the order on: accept, then confirm pickup, then confirm delivery, after
        // which both buttons are hidden.
        click(detail, R.id.fbtn1);
        awaitToast("接单成功");
        await(() -> "确认取货".equals(text(detail, R.id.fbtn1)));
        click(detail, R.id.fbtn2);
        // fbtn2 wants the Baidu map app; with none installed here it only shows a toast.
        assertEquals("请先安装百度地图", ShadowToast.getTextOfLatestToast());
        click(detail, R.id.fbtn1);
        await(() -> "确认送达".equals(text(detail, R.id.fbtn1)));
        click(detail, R.id.fbtn1);
        await(() -> detail.findViewById(R.id.fbtn1).getVisibility() == View.GONE);
        assertEquals(View.GONE, detail.findViewById(R.id.fbtn2).getVisibility());

        // Closed, the screen gets no more location fixes.
        idle();
        // idle() first lets pending work settle, so last is the final map update while the screen
        // is open.
        MapStatusUpdate last = map.getMapStatusUpdate();
        shown.pause().stop().destroy();
        idleFor(20000);
        // Twenty seconds of clock after destroy must bring no new map status, showing location
        // updates stop with the screen.
        assertSame(last, map.getMapStatusUpdate());
    }

    @Test
    public void badCoordinatesShowTheLocationToastAndNoRoute() throws Exception {
        // Clearing lat on every order before launch means whichever order opens has no usable
        // coordinates.
        for (Object order : data("orders")) {
            set(order, "lat", "");
        }
        launch("10001");
        // Opens the detail directly with a bill_sn, without going through a list click.
        OrderDetailAty detail = start(OrderDetailAty.class, new Intent().putExtra("bill_sn", "8810105"));
        awaitToast("定位信息获取失败。。。");
        // Without coordinates no marker or route is added, only the toast.
        assertTrue(((MapView) detail.findViewById(R.id.order_mapview)).getMap().getOverlays().isEmpty());
    }

    @Test
    public void pushShowsTheNotificationAndOpensTheOrder() {
        launch("10001");
        Application app = RuntimeEnvironment.getApplication();
        UMessage msg = new UMessage();
        msg.title = "新订单";
        msg.text = "您有新的订单";
        msg.custom = "8810105";
        msg.after_open = "go_custom";
        // Delivers the message to the push handler as if it had arrived. custom carries the
        // bill_sn, and after_open is go_custom.
        PushAgent.getInstance(app).getMessageHandler().dealWithNotificationMessage(app, msg);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        Uri clock = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.clock);
        // The notification must be posted on channel 2, and that channel must use the raw clock
        // sound.
        assertEquals("2", notification.getChannelId());
        assertEquals(clock, manager.getNotificationChannel("2").getSound());

        // A click on the notification must start OrderDetailAty from the application context with
        // the same bill_sn.
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, msg);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailAty.class.getName(), open.getComponent().getClassName());
        assertEquals("8810105", open.getStringExtra("bill_sn"));

        // The body extra holds JSON whose inner body is itself JSON text, so custom sits two
        // levels deep and is escaped twice.
        Activity mipush = start(MipushTestActivity.class, new Intent().putExtra("body", "{\"body\": \"{\\\"custom\\\":\\\"8810105\\\"}\"}"));
        OrderDetailAty detail = next(mipush, OrderDetailAty.class);
        assertEquals("8810105", detail.getIntent().getStringExtra("bill_sn"));
        // The number #17 shows once this order's detail has loaded from the backend.
        await(() -> "#17".equals(text(detail, R.id.num_tv)));
    }
}
