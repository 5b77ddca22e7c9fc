package com.evvevia.chatframework.bean

/**
 * The box a post shares: its picture, up to three product pictures, prices (text, "59.00"), buyers and label
 * ("1" limited time, "2" chance, "3" hot).
 */
class ForumBoxBean {
    var id: String = ""
    var image: String = ""
    var productImage: List<String>? = null
    var boxName: String = ""
    var priceRange: String = ""
    var boxPrice: String = ""
    var costPrice: String = ""
    var quantity: String = ""
    var desc: String = ""
    var labelId: String = ""
}
