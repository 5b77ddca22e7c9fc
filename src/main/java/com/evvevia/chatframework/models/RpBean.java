package com.evvevia.chatframework.models;

/**
 * Content of a red packet message, type "5": red packet id, total amount in cents, number of
 * shares, seconds it stays open, greeting.
 */
public class RpBean {
    private String id;
    private String amount;
    private String number;
    private String forecastDuration;
    private String remarks;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getForecastDuration() {
        return forecastDuration;
    }

    public void setForecastDuration(String forecastDuration) {
        this.forecastDuration = forecastDuration;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
