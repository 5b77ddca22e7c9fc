package com.evvevia.chatframework.utils.loading;

/**
 * Kinds of loading dialog LoadingDialogUtil makes.
 */
public enum LoadingType {
    /**
     * The spinner with "加载中..." (CustomProgressDialog).
     */
    GENERAL
}
