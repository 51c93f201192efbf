package com.milatec.frame.config;

/**
 * The logged-in user as the frame sees it: only its id.
 */
public interface IUser {
    String getDis_id();
}
