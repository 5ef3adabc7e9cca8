// Stand-in for AppLovin MAX's MaxError (not served by any registry here).
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
