/*
 * Holds one bill's summary as String fields, each with a plain getter and setter. The fields cover
 * the bill ids, status, price_after, freight_time, the name, tel, lat, lng and ress fields, and a
 * matching set of dismch fields. Unlike GetDetailModel, it has no goods list and adds delivery_id,
 * dismch_tel, dismch_distance and m_distance. No value is parsed, derived or validated, so an
 * unset field reads as null.
 */
package com.milatec.ricenicedistribution.model.bill;

public class IndexModel {

    private String bill_id;
    private String dismch_id;
    /**
     * delivery_id exists here but not in GetDetailModel, so copying field by field from this class
     * into GetDetailModel has nowhere to put it.
     */
    private String delivery_id;
    private String bill_sn;
    /**
     * status and status_name are stored separately, so setting one leaves the other unchanged.
     */
    private String status;
    private String status_name;
    /**
     * price_after is text; the caller must parse it before any arithmetic or sorting, and a null
     * or non-numeric value fails there rather than in this class.
     */
    private String price_after;
    private String freight_time;
    private String name;
    private String tel;
    /**
     * lat and lng are kept as strings, with no parsing or range check, so any caller that measures
     * or maps them must convert them and handle null itself.
     */
    private String lat;
    private String lng;
    private String ress;
    private String dismch_name;
    private String dismch_local;
    private String dismch_ress;
    private String dismch_lat;
    private String dismch_lng;
    private String dismch_tel;
    /**
     * dismch_distance and m_distance are two separate distance strings. Neither is computed from
     * any coordinate field, and the class does not relate them to each other, so moving a
     * coordinate does not refresh either one.
     */
    private String dismch_distance;
    private String m_distance;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getDismch_id() {
        return dismch_id;
    }

    public void setDismch_id(String dismch_id) {
        this.dismch_id = dismch_id;
    }

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getBill_sn() {
        return bill_sn;
    }

    public void setBill_sn(String bill_sn) {
        this.bill_sn = bill_sn;
    }

    public String getPrice_after() {
        return price_after;
    }

    public void setPrice_after(String price_after) {
        this.price_after = price_after;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getFreight_time() {
        return freight_time;
    }

    public void setFreight_time(String freight_time) {
        this.freight_time = freight_time;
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

    public String getDismch_tel() {
        return dismch_tel;
    }

    public void setDismch_tel(String dismch_tel) {
        this.dismch_tel = dismch_tel;
    }

    public String getDismch_distance() {
        return dismch_distance;
    }

    public void setDismch_distance(String dismch_distance) {
        this.dismch_distance = dismch_distance;
    }

    public String getM_distance() {
        return m_distance;
    }

    public void setM_distance(String m_distance) {
        this.m_distance = m_distance;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
