/*
 * Holds an account record: identity and profile fields, three credential ids with matching lists,
 * balance, a location given as lat and lng, status fields and message fields. Each field has a
 * plain getter and setter. Every value is kept exactly as set, as a String or a List<String>, with
 * no parsing or checks. Callers must convert numeric-looking fields such as balance, score, lat
 * and lng themselves. The class implements IUser, and it answers getDis_id from delivery_id.
 */
package com.milatec.ricenicedistribution.config;

import com.milatec.frame.config.IUser;

import java.util.List;

public class User implements IUser {

    /**
     * getDis_id also returns this value, so setting it changes the id that IUser callers see.
     */
    private String delivery_id;
    private String login_account;
    private String account;
    private String name;
    private String head;
    /**
     * Each *_id field sits beside the list with the same prefix, such as credentials_f_id and
     * credentials_f. The two are set separately, and nothing here keeps them in step.
     */
    private String credentials_f_id;
    private String credentials_b_id;
    private String credentials_inhand_id;
    /**
     * The balance is kept as text, so a value like "12.50" must be parsed before any arithmetic.
     */
    private String balance;
    private String safeword;
    /**
     * Coordinates are strings, and an empty or null value is kept as it is, so parse them with
     * care.
     */
    private String lat;
    private String lng;
    /**
     * The status, work_status and mess_status values are opaque strings here, and this class never
     * checks what they contain.
     */
    private String status;
    private String work_status;
    private String dis_mess_id;
    private String message_time;
    private String result;
    private String score;
    private String message;
    private String mess_status;

    /**
     * Lists are held by reference. The getter returns the same List that was passed to the setter,
     * so a change made through either one is seen by both. Each list is null until it is set.
     */
    private List<String> credentials_f;
    private List<String> credentials_b;
    private List<String> credentials_inhand;

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getLogin_account() {
        return login_account;
    }

    public void setLogin_account(String login_account) {
        this.login_account = login_account;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getSafeword() {
        return safeword;
    }

    public void setSafeword(String safeword) {
        this.safeword = safeword;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWork_status() {
        return work_status;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }

    public String getMessage_time() {
        return message_time;
    }

    public void setMessage_time(String message_time) {
        this.message_time = message_time;
    }

    public String getDis_mess_id() {
        return dis_mess_id;
    }

    public void setDis_mess_id(String dis_mess_id) {
        this.dis_mess_id = dis_mess_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCredentials_f_id() {
        return credentials_f_id;
    }

    public void setCredentials_f_id(String credentials_f_id) {
        this.credentials_f_id = credentials_f_id;
    }

    public String getCredentials_b_id() {
        return credentials_b_id;
    }

    public void setCredentials_b_id(String credentials_b_id) {
        this.credentials_b_id = credentials_b_id;
    }

    public String getCredentials_inhand_id() {
        return credentials_inhand_id;
    }

    public void setCredentials_inhand_id(String credentials_inhand_id) {
        this.credentials_inhand_id = credentials_inhand_id;
    }

    public String getMess_status() {
        return mess_status;
    }

    public void setMess_status(String mess_status) {
        this.mess_status = mess_status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public List<String> getCredentials_f() {
        return credentials_f;
    }

    public void setCredentials_f(List<String> credentials_f) {
        this.credentials_f = credentials_f;
    }

    public List<String> getCredentials_b() {
        return credentials_b;
    }

    public void setCredentials_b(List<String> credentials_b) {
        this.credentials_b = credentials_b;
    }

    public List<String> getCredentials_inhand() {
        return credentials_inhand;
    }

    public void setCredentials_inhand(List<String> credentials_inhand) {
        this.credentials_inhand = credentials_inhand;
    }

    /**
     * The IUser id is read through getDelivery_id, so it is null until a delivery id is set.
     */
    @Override
    public String getDis_id() {
        return getDelivery_id();
    }
}
