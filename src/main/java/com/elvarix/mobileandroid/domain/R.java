package com.elvarix.mobileandroid.domain;

public final class R {
  private  R() {
    // Do not instantiate
  }

  public static final class string {

    private string() {
    }

    /**
     * This for auth0
     */
    public static final int AUTH0_DOMAIN = 2131951616;

    public static final int country_code = 2131952076;
    
  }
}
