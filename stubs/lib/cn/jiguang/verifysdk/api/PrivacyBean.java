// Stand-in for JVerification's PrivacyBean (cn.jiguang.verifysdk.api): one agreement link shown
// on the one-tap login screen. Only the constructor the app calls.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {

    final String name;
    final String url;
    final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }
}
