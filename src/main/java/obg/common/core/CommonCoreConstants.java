package obg.common.core;

public interface CommonCoreConstants {


  /**
   * Keys under which common state values are stored.
   */
  interface state {


    /**
     * Current language key.
     */
    String CURRENT_LANGUAGE = "common_currentLanguage";


    /**
     * GTM init brand key.
     */
    String GTM_INIT_BRAND = "common_gtmInitBrand";

  }

}
