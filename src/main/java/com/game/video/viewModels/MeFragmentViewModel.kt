/*
 * Builds five cashing options in code and posts them to c_data. The two selection positions and
 * the two item lists are LiveData that this class declares but never fills.
 */
package com.game.video.viewModels

import androidx.lifecycle.MutableLiveData
import com.game.video.base.BaseViewModel
import com.game.video.bean.CashingBean
import com.game.video.bean.RedpacketItem
import com.game.video.bean.YuanbaoItem

class MeFragmentViewModel : BaseViewModel() {
    val c_data = MutableLiveData<List<CashingBean>>()
    /**
     * Starts at -1 rather than null.
     */
    val c_selec_position = MutableLiveData<Int>(-1)
    val c_selec_position2 = MutableLiveData<Int>(-1)
    var redpacketItems:MutableLiveData<MutableList<RedpacketItem>> = MutableLiveData()
    var yuanbaoItems:MutableLiveData<MutableList<YuanbaoItem>> = MutableLiveData()
    fun loadData(){
        val list = mutableListOf<CashingBean>()
        for(i in 1..5){
            val bean = CashingBean()
            bean.goldValue = "${i*10}"
            list.add(bean)
            // Every pass rewrites the first entry, so only the first entry (gold value 10) ends up
            // selected and labelled.
            list[0].isSelect = true
            list[0].activityValue = "新手专享"
        }
        c_data.value = list
    }
}
