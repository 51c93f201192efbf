/*
 * Holds the full name of the app's custom push-receive permission.
 */
package com.milatec.ricenicedistribution;

public final class Manifest {
  public static final class permission {
    public static final String MIPUSH_RECEIVE = "com.milatec.ricenicedistribution.permission.MIPUSH_RECEIVE";
  }
}
