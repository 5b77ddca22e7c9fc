/*
 * Holds the fragment reward items as a concrete ArrayList subclass whose element type is fixed by
 * the superclass. Each override only forwards to ArrayList, so size, lookup and removal behave
 * exactly as in a plain ArrayList.
 */
package com.game.video.bean

class NewUserFragmentRewardChildConfig : ArrayList<NewUserFragmentRewardChildConfigItem>(){
    /**
     * Matching uses the data class equality of the items, so two items with the same four strings
     * count as equal.
     */
    override fun contains(element: NewUserFragmentRewardChildConfigItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: NewUserFragmentRewardChildConfigItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: NewUserFragmentRewardChildConfigItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): NewUserFragmentRewardChildConfigItem {
        return super.removeAt(index)
    }

    override fun remove(element: NewUserFragmentRewardChildConfigItem): Boolean {
        return super.remove(element)
    }
}
