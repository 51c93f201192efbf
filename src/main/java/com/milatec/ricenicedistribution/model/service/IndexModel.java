/*
 * Plain string holder for help_id and name, each reached through a getter and setter with no
 * checks or defaults.
 */
package com.milatec.ricenicedistribution.model.service;

/**
 * 联系客服
 */
public class IndexModel {

    private String help_id;
    private String name;

    public String getHelp_id() {
        return help_id;
    }

    public void setHelp_id(String help_id) {
        this.help_id = help_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
