package com.quaranix.airx3proconfig;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String TEST_FAIRY_API_KEY = "null";

  public static final String APPLICATION_ID = "com.quaranix.airx3proconfig";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "market";

  public static final int VERSION_CODE = 23;

  public static final String VERSION_NAME = "2.01.65";

  public static final String ADOBE_APPLICATION_ID = "ADOBE_APPLICATION_ID_PLACEHOLDER";

  public static final String API_BASE_URL = System.getProperty("x3.api_base_url", "https://api.vendor.example/api/");

  public static final String API_ENVIRONMENT = "apiprod";

  public static final String AUTH_BASE_URL = System.getProperty("x3.auth_base_url", "https://auth.vendor.example/te/TENANT_ID_PLACEHOLDER");

  public static final String CLIENT_ID = "CLIENT_ID_PLACEHOLDER";

  public static final String PRODUCT_JSON_URL = System.getProperty("x3.product_json_url", "https://content.vendor.example/mobileapps/x3pro/prod/mobile_packages/main_json/settings.json");

  public static final String REDIRECT_URI = "com.quaranix.vision-C5://oauth/redirect";

  public static final String RESET_PWD_END_POINT = "B2C_1_VC5_PasswordReset";

  public static final int SALEM_APP_ID = 22;

  public static final String SIGN_IN_END_POINT = "B2C_1_VC5_PROD_SignUpSignIn";

  public static final String SW_GUID = "SW_GUID_PLACEHOLDER";
}
