/*
 * Builds an InfoPush from an app type and token, with the language code taken from the default
 * locale's country.
 */
package com.melsatra.dongsdk;

import com.melsatra.jnisdk.InfoPush;

import java.util.Locale;

public class PushInfo extends InfoPush {
    public InfoPush mInfoPush = null;

    public PushInfo(int appType , String token ){
        mInfoPush = new InfoPush( appType , 1 , getLanguageType() , token );
    }

    /**
     * Returns 0 for a country ending in CN, 1 for TW or HK, else 2; Locale.US gives "US" and so 2,
     * and an empty country also gives 2.
     */
    public static int getLanguageType(){
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        if(country.endsWith("CN")){
            return 0;
        }else if(country.endsWith("TW") || country.endsWith("HK")){
            return 1;
        }
        return 2;
    }
}
