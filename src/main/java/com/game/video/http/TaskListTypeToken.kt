/*
 * Subclassing keeps TaskList as TypeToken's generic argument despite erasure.
 */
package com.game.video.http

import com.drake.net.reflect.TypeToken
import com.game.video.bean.TaskList

class TaskListTypeToken : TypeToken<TaskList>()
