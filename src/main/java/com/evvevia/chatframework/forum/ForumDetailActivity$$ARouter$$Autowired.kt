/*
 * Copies the "forumId" string extra from the launching intent into a ForumDetailActivity when
 * ARouter injects it, and logs an error if the extra is missing.
 */
package com.evvevia.chatframework.forum

import android.util.Log
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForumDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is any other type.
        val substitute: ForumDetailActivity = target as ForumDetailActivity
        substitute.forumId = substitute.getIntent().getStringExtra("forumId")
        // A missing extra leaves forumId null and only logs.
        if (null == substitute.forumId) Log.e(
            "ARouter::", "The field 'forumId' is null, in class '" + ForumDetailActivity::class.java.getName().toString() + "!"
        )
    }
}
