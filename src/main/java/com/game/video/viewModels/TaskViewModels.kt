/*
 * Fills taskData with ten sample tasks built in code, all sharing one title.
 */
package com.game.video.viewModels

import androidx.lifecycle.MutableLiveData
import com.game.video.base.BaseViewModel
import com.game.video.bean.TaskBean

class TaskViewModels :BaseViewModel() {
    val taskData = MutableLiveData<List<TaskBean>>()
    fun loadData(){
        val list = mutableListOf<TaskBean>()
        for(i in 1..10){
            val task = TaskBean()
            task.title = "美容答对1首"
            task.goldSize = "${i}元"
            // Task i shows i*10 progress, so task 10 reaches 100, and a gold label such as "5元"
            // for i=5.
            task.progressValue = i*10
            list.add(task)
        }
        taskData.value = list
    }
}
