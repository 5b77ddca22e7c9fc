/*
 * Fills c_data with five sample cashing records built in code; observers see nothing until
 * loadData runs.
 */
package com.game.video.viewModels

import androidx.lifecycle.MutableLiveData
import com.game.video.base.BaseViewModel
import com.game.video.bean.CashingRecordBean

class CashingRecordViewModel : BaseViewModel() {
    val c_data = MutableLiveData<List<CashingRecordBean>>()
    fun loadData(){
        val list = mutableListOf<CashingRecordBean>()
        // Entry i gets value i*10, so values run from 10 to 50.
        for(i in 1..5){
            val bean = CashingRecordBean()
            bean.value = "${i*10}"
            bean.title = "标题${i}"
            bean.creatTime = "2022-06-1${i}  19:37:05"
            list.add(bean)
        }
        c_data.value = list
    }
}
