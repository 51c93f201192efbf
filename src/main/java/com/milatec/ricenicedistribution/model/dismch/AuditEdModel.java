/*
 * Holds an audit record keyed by dis_mess_id and delivery_id. It carries a name, a status and a
 * result string, and three credential groups, each given both as an id string and as a list of
 * strings. Every accessor reads or writes exactly one field, with no checks or conversions.
 */
package com.milatec.ricenicedistribution.model.dismch;

import java.util.List;

public class AuditEdModel {

    private String dis_mess_id;
    private String delivery_id;
    private String name;
    /**
     * Each credential comes in two forms, such as credentials_f_id and credentials_f, which are
     * set separately. Nothing keeps the id string and the list in agreement, so a caller that
     * updates one must update the other.
     */
    private String credentials_f_id;
    private String credentials_b_id;
    private String credentials_inhand_id;
    /**
     * status and result are independent strings; neither is derived from the other.
     */
    private String status;
    private String result;
    /**
     * The three lists stay null until set. Their setters keep the caller's list and their getters
     * return that same list, so edits through either side are shared, and null and empty must be
     * told apart.
     */
    private List<String> credentials_f;
    private List<String> credentials_b;
    private List<String> credentials_inhand;

    public String getDis_mess_id() {
        return dis_mess_id;
    }

    public void setDis_mess_id(String dis_mess_id) {
        this.dis_mess_id = dis_mess_id;
    }

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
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
