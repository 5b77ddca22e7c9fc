/*
 * Read-only holder for a box card's content: it has no constructor or setters, so its fields stay
 * null until something fills them by reflection, as Gson does when it parses message content.
 */
package com.evvevia.chatframework.models;

import java.util.List;

/**
 * Content of a box (blind-box product) card message, type "6". labelId "1" limited, "2" chance,
 * "3" hot; prices are yuan strings like "12.00".
 */
public class BoxBean {
    private String id;
    private String boxImage;
    /**
     * The getter returns this same list, so a caller that changes it changes the bean; it is null
     * when the content has no such array.
     */
    private List<String> productImage;
    private String boxName;
    private String priceRange;
    private String boxPrice;
    private String costPrice;
    private String quantity;
    private String desc;
    private String labelId;

    public String getId() {
        return id;
    }

    public String getBoxImage() {
        return boxImage;
    }

    public List<String> getProductImage() {
        return productImage;
    }

    public String getBoxName() {
        return boxName;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public String getBoxPrice() {
        return boxPrice;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getDesc() {
        return desc;
    }

    public String getLabelId() {
        return labelId;
    }
}
