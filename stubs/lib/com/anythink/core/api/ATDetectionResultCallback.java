// Stand-in for TopOn's ATDetectionResultCallback (com.anythink.core.api): the result of the
// SDK's integration check. "onSucess" is spelt as the app calls it.
package com.anythink.core.api;

public interface ATDetectionResultCallback {
    void onSucess(String message);

    void onError(String message);
}
