package qualelor.royalresortsguest;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "qualelor.royalresortsguest.caribbean";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "QualeLorCaribbean";
  public static final int VERSION_CODE = 9;
  public static final String VERSION_NAME = "1.0.5";
}
