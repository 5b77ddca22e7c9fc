/*
 * Reads launch arguments into a MyForumActivity: inject casts the target and copies the intent's
 * openComment boolean extra onto it.
 */
package com.evvevia.chatframework.forum

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyForumActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MyForumActivity
    // The field's current value is passed as the default, so a missing extra leaves the field
    // unchanged.
    substitute.openComment = substitute.getIntent().getBooleanExtra("openComment", substitute.openComment)
  }
}
