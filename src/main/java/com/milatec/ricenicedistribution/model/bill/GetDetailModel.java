/*
 * Holds one bill's detail as plain fields, plus a nested list of goods lines, with one getter and
 * one setter per field and no other logic. Every scalar value is kept as a String, including the
 * amounts, coordinates and times, so the caller must parse a value before doing arithmetic,
 * comparing it or placing it on a map. An unset field reads back as null. The goods list is stored
 * and returned by reference, so the caller that set it and any reader share one list. Nothing is
 * validated, and the accessors can be called in any order.
 */
package com.milatec.ricenicedistribution.model.bill;

import java.util.List;

public class GetDetailModel {

    /**
     * bill_id, bill_number and bill_sn are three separate fields with separate accessors; setting
     * one never fills in or checks another.
     */
    private String bill_id;
    private String bill_number;
    private String bill_sn;
    private String is_dis;
    private String dismch_id;
    /**
     * status and status_name are set independently, and nothing keeps the name in step with the
     * code, so updating status alone leaves a stale status_name.
     */
    private String status;
    private String status_name;
    /**
     * The amount fields from freight_price through price_after are unrelated strings here. The
     * class never derives price_after from freight_price, prefer, coupon_price, pub_coupon_price
     * or integral_money, so a caller that changes one must keep the others consistent itself.
     */
    private String pay_type;
    private String freight_price;
    private String prefer;
    private String coupon_price;
    private String pub_coupon_price;
    private String integral_money;
    private String price_after;
    private String freight_time;
    private String name;
    private String tel;
    /**
     * lat and lng are plain text. A caller that computes a distance or places a marker must parse
     * both and handle null or non-numeric values, because these setters accept any string.
     */
    private String lat;
    private String lng;
    private String ress;
    private String information;
    private String create_time;
    private String dismch_name;
    private String dismch_local;
    private String dismch_ress;
    /**
     * dismch_lat and dismch_lng form a second coordinate pair, held the same way as lat and lng
     * and not tied to them.
     */
    private String dismch_lat;
    private String dismch_lng;
    private String cover;
    private String dis_tel;
    /**
     * distance is stored as given. It is never recomputed from either coordinate pair, so changing
     * lat, lng, dismch_lat or dismch_lng leaves it as it was.
     */
    private String distance;
    /**
     * goods stays null until setGoods is called, so a reader must check for null as well as for an
     * empty list.
     */
    private List<GoodsBean> goods;




    public String getBill_number() {
        return bill_number;
    }

    public void setBill_number(String bill_number) {
        this.bill_number = bill_number;
    }

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getIs_dis() {
        return is_dis;
    }

    public void setIs_dis(String is_dis) {
        this.is_dis = is_dis;
    }

    public String getDismch_id() {
        return dismch_id;
    }

    public void setDismch_id(String dismch_id) {
        this.dismch_id = dismch_id;
    }

    public String getBill_sn() {
        return bill_sn;
    }

    public void setBill_sn(String bill_sn) {
        this.bill_sn = bill_sn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public String getPrefer() {
        return prefer;
    }

    public void setPrefer(String prefer) {
        this.prefer = prefer;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getPub_coupon_price() {
        return pub_coupon_price;
    }

    public void setPub_coupon_price(String pub_coupon_price) {
        this.pub_coupon_price = pub_coupon_price;
    }

    public String getIntegral_money() {
        return integral_money;
    }

    public void setIntegral_money(String integral_money) {
        this.integral_money = integral_money;
    }

    public String getPrice_after() {
        return price_after;
    }

    public void setPrice_after(String price_after) {
        this.price_after = price_after;
    }

    public String getFreight_time() {
        return freight_time;
    }

    public void setFreight_time(String freight_time) {
        this.freight_time = freight_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getRess() {
        return ress;
    }

    public void setRess(String ress) {
        this.ress = ress;
    }

    public String getInformation() {
        return information;
    }

    public void setInformation(String information) {
        this.information = information;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDismch_name() {
        return dismch_name;
    }

    public void setDismch_name(String dismch_name) {
        this.dismch_name = dismch_name;
    }

    public String getDismch_local() {
        return dismch_local;
    }

    public void setDismch_local(String dismch_local) {
        this.dismch_local = dismch_local;
    }

    public String getDismch_ress() {
        return dismch_ress;
    }

    public void setDismch_ress(String dismch_ress) {
        this.dismch_ress = dismch_ress;
    }

    public String getDismch_lat() {
        return dismch_lat;
    }

    public void setDismch_lat(String dismch_lat) {
        this.dismch_lat = dismch_lat;
    }

    public String getDismch_lng() {
        return dismch_lng;
    }

    public void setDismch_lng(String dismch_lng) {
        this.dismch_lng = dismch_lng;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDis_tel() {
        return dis_tel;
    }

    public void setDis_tel(String dis_tel) {
        this.dis_tel = dis_tel;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this model.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Keeps the given reference as is, including null, so later changes the caller makes to that
     * list show up here.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * One goods line of the bill. Because the class is static, it can be built on its own and
     * attached through setGoods.
     */
    public static class GoodsBean {

        private String goods_id;
        private String goods_name;
        /**
         * goods_amount_price and goods_num are independent strings. The class neither multiplies
         * nor cross-checks them, so it does not fix how the amount relates to the count.
         */
        private String goods_amount_price;
        private String goods_num;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_amount_price() {
            return goods_amount_price;
        }

        public void setGoods_amount_price(String goods_amount_price) {
            this.goods_amount_price = goods_amount_price;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }
    }
}
