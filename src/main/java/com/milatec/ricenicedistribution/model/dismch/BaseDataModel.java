/*
 * Holds one delivery_id's account data as plain fields, each read or written by a single accessor
 * without conversion or checks. The fields include the login and account strings, safeword,
 * balance, position, dis_status and work_status. They also include the same audit fields as
 * AuditEdModel, a score and a message, and four string lists. Numbers such as balance, score, lat
 * and lng arrive as text, and an unset value reads as null.
 */
package com.milatec.ricenicedistribution.model.dismch;

import java.util.List;

public class BaseDataModel {

    private String delivery_id;
    private String login_account;
    private String account;
    private String safeword;
    /**
     * balance is a string, so any sum, comparison or display formatting needs parsing first, and a
     * null or non-numeric value fails at that point.
     */
    private String balance;
    /**
     * lat and lng are stored as given, with no parsing or range check.
     */
    private String lat;
    private String lng;
    /**
     * dis_status, work_status and status are three independent fields; setting one never changes
     * the others.
     */
    private String dis_status;
    private String work_status;
    private String name;
    /**
     * These audit fields repeat AuditEdModel's names, but the two classes share no type, so data
     * moves between them only field by field.
     */
    private String credentials_f_id;
    private String credentials_b_id;
    private String credentials_inhand_id;
    private String status;
    private String result;
    /**
     * score is text like balance, so ranking or averaging it needs parsing by the caller.
     */
    private String score;
    private String message;
    /**
     * head and the three credential lists stay null until set and are held by reference, so a
     * caller that changes a list after setting it also changes this model.
     */
    private List<String> head;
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

    public String getDis_status() {
        return dis_status;
    }

    public void setDis_status(String dis_status) {
        this.dis_status = dis_status;
    }

    public String getWork_status() {
        return work_status;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public List<String> getHead() {
        return head;
    }

    /**
     * Stores the given list reference, including null, without copying it.
     */
    public void setHead(List<String> head) {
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
}
