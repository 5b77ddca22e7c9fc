// Stand-in for JVerification's VerifyListener (cn.jiguang.verifysdk.api): the result of the one-tap login.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    /** code 6000 = a login token in content; any other code = no token (content says why). */
    void onResult(int code, String content, String operator);
}
