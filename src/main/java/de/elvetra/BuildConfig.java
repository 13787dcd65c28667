package de.elvetra;

public final class BuildConfig {
    public static final boolean Abi = true;
    public static final String APPLICATION_ID = "de.lecommsulting.elvetra";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "abi";
    public static final boolean Paid = false;
    public static final String Platform = "School";
    public static final boolean Pro = false;
    public static final boolean Uni = false;
    public static final int VERSION_CODE = 4108006;
    public static final String VERSION_NAME = "4.10.8+6";
}
